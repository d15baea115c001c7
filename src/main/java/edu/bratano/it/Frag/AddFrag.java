/*
 * Lists the entries of VersionModel.data in a vertical RecyclerView through an
 * EditRecyclerAdapter. The adapter is kept in a field when the view is rebuilt, so each fragment
 * instance builds it once, in its first onCreateView.
 */
package edu.bratano.it.Frag;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import edu.bratano.it.R;
import edu.bratano.it.adapter.EditRecyclerAdapter;
import edu.bratano.it.model.VersionModel;

import java.util.ArrayList;
import java.util.Collections;

public class AddFrag extends Fragment {
    /**
     * Lives longer than the fragment's view. It is null until the first onCreateView.
     */
    private EditRecyclerAdapter editRecyclerAdapter;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w("!--AddFrag--!", "onCreate");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        Log.w("!--AddFrag--!", "onCreateView");

        // A new list is filled on every call. Collections.addAll keeps the array's order, and an
        // empty array gives an empty list.
        final ArrayList<String> versionData = new ArrayList<>();
        Collections.addAll(versionData, VersionModel.data);
        final FragmentActivity activity=getActivity();
        final View fragView=inflater.inflate(R.layout.frag_add,container,false);
        final RecyclerView recyclerView= fragView.findViewById(R.id.scrollableview_add_icon);
        // The RecyclerView's own size does not depend on the adapter's content, so item changes do
        // not force the whole view to be measured again.
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager=new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter outlives the view. A recreated view reuses it, so the new versionData list
        // is only used when the adapter is first built.
        if (editRecyclerAdapter == null) {
            Log.w("!--AddFrag--!", "editRecyclerAdapter == null");
            editRecyclerAdapter = new EditRecyclerAdapter(versionData, activity);
        }
        recyclerView.setAdapter(editRecyclerAdapter);
        return fragView;
    }

}

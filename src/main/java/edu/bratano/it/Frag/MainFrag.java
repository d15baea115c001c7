/*
 * Builds the main screen: a vertical RecyclerView filled by MainViewThreeRecyclerAdapter from a
 * list copy of the VersionModel.data array. Each inflation gets a fresh layout manager, while the
 * adapter kept in the field is reused.
 */
package edu.bratano.it.Frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import edu.bratano.it.R;
import edu.bratano.it.adapter.MainViewThreeRecyclerAdapter;
import edu.bratano.it.model.VersionModel;

import java.util.ArrayList;
import java.util.Collections;

public class MainFrag extends Fragment {

    private MainViewThreeRecyclerAdapter mainViewRecyclerAdapter;

    public MainFrag(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<String> versionData = new ArrayList<>();
        // Copies the array into a list the adapter can take; an empty array gives an empty list.
        Collections.addAll(versionData, VersionModel.data);

        FragmentActivity activity = getActivity();


        final View v = inflater.inflate(R.layout.frag_main, container, false);
        final RecyclerView recyclerView = v.findViewById(R.id.scrollableview_main_j);
        // Tells the RecyclerView its own size does not depend on adapter contents, so it can skip
        // re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter survives view recreation and is built only once. Later copies of versionData are
        // not given to it.
        if(mainViewRecyclerAdapter == null){
            mainViewRecyclerAdapter = new MainViewThreeRecyclerAdapter(versionData,activity);
        }
        recyclerView.setAdapter(mainViewRecyclerAdapter);
        return v;
    }
}

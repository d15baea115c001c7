/*
 * Shows a two-level list: categories first, then, after the first category row is tapped, a list
 * of locations, and other taps open DetailedMapActivity. One list, data, is shared with the
 * adapter and refilled in place from the VersionModel arrays whenever the page changes.
 * currentPage records which array it holds, so item clicks and the back key know what to do.
 * onCreate must fill data before onCreateView wraps it in the adapter, and onResume takes focus so
 * the view receives the back key.
 */
package edu.bratano.it.Frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import edu.bratano.it.R;
import edu.bratano.it.activities.DetailedMapActivity;
import edu.bratano.it.model.VersionModel;

import java.util.ArrayList;

public class LocationMapFrag extends Fragment {
    private ListView lv;
    private ArrayAdapter<String> adapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled rather than replaced, so the
     * adapter always shows whatever it currently holds.
     */
    private ArrayList<String> data;
    /**
     * Holds the value of CATEGORIES or LOCATIONS; it is compared with equals and switched on, so
     * it must be one of the two.
     */
    private String currentPage;

    private final static String CATEGORIES = "Categories";
    private final static String LOCATIONS = "Locations";

    public LocationMapFrag (){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = new ArrayList<>();
        for(int i =0;i<VersionModel.categories.length;i++){
            data.add(i,VersionModel.categories[i]);
        }
        currentPage = CATEGORIES;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The view has to be focusable and focused to receive key events; without this the back
        // key would never reach the listener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( (v, keyCode, event) -> {
            // Only the key release is handled, so one press acts once. Back on the locations page
            // swaps back to categories and consumes the event; any other key or page returns
            // false, so normal back handling runs.
            if(event.getAction() == KeyEvent.ACTION_UP){
                if( keyCode == KeyEvent.KEYCODE_BACK ){
                    if(currentPage.equals(LOCATIONS)){
                        data.clear();
                        for(int i =0;i<VersionModel.categories.length;i++){
                            data.add(i,VersionModel.categories[i]);
                        }
                        // Setting the same adapter again makes the list redraw from the refilled
                        // data.
                        lv.setAdapter(adapter);
                        currentPage = CATEGORIES;
                        return true;
                    }else{
                        return false;
                    }
                } else {
                    return false;
                }

            } else {
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_listview, container, false);
        lv = view.findViewById(R.id.lv_frag);

        adapter = new ArrayAdapter<>(
                getContext(),
                R.layout.listitem_oneline,
                R.id.listitem_oneline_text,
                data);

        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view1, position, id) -> PageControl(position));
        return view;
    }

    private void PageControl(int position){
        switch(currentPage){
            case CATEGORIES:
                CategoriesControl(position);
                break;
            case LOCATIONS:
                // On the locations page the tapped location name goes out as buildingCode with
                // mode direction.
                Intent intent = new Intent(getContext(), DetailedMapActivity.class);
                intent.putExtra("toLowerCase",false);
                intent.putExtra("buildingCode", data.get(position));
                intent.putExtra("mode","direction");
                startActivity(intent);
                break;
        }
    }

    private void CategoriesControl(int position){
        // Row 0 drills into the locations list; any other row opens the map in categories mode for
        // that category name. With categories {A, B, C}, tapping B sends buildingCode B.
        if(position == 0){
                data.clear();
                for(int i =0;i<VersionModel.locations.length;i++){
                    data.add(i,VersionModel.locations[i]);
                }
                currentPage=LOCATIONS;
                lv.setAdapter(adapter);
        }
        if(position!=0){
            Intent intent = new Intent(getContext(),DetailedMapActivity.class);
            intent.putExtra("toLowerCase",false);
            intent.putExtra("buildingCode", data.get(position));
            intent.putExtra("mode","categories");
            startActivity(intent);
        }
    }
}

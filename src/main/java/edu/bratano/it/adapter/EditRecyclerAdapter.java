/*
 * Builds toggle rows that choose which items are added, and stores the choices as a
 * comma-separated string of model indexes in SharedPreferences. Rows start SKIP_COUNT entries into
 * the model list, so row p shows model p + 14, and that index is also the switch tag. Binding
 * ticks a switch when its index is found in the stored list. Toggling a switch appends or removes
 * ",index", commits at once, and re-splits the cached array so later binds see the change.
 */
package edu.bratano.it.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import edu.bratano.it.R;

import java.util.List;

public class EditRecyclerAdapter extends RecyclerView.Adapter<EditRecyclerAdapter.DisplayViewHolder> {
    private final List<String> versionModels;
    private final SharedPreferences sharedPreferences;
    /**
     * The raw stored string; itemSettingArray and itemSettingCount are derived from it and must be
     * refreshed together after each change, as the switch listener does.
     */
    private String itemSetting;
    private String[] itemSettingArray;
    private int itemSettingCount;
    /**
     * The offset between row position and model index. getItemCount subtracts it, so 20 models
     * give 6 rows showing models 14 to 19.
     */
    private final int SKIP_COUNT = 14;

    public EditRecyclerAdapter(List<String> models, Context context) {
        versionModels = models;
            sharedPreferences = context.getSharedPreferences("edu.bratano.it", Context.MODE_PRIVATE);

        // When nothing is stored, the default lists every index from 0 to 17, which splits into 18
        // entries.
        itemSetting = sharedPreferences.getString("edu.bratano.it.itemSetting", "0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17");
        itemSettingArray = itemSetting.split(",");
    itemSettingCount = itemSettingArray.length;

    }



    @Override
    public DisplayViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recyclerlist_add_icon, viewGroup, false);

        return new DisplayViewHolder(view);
    }


    @Override
    public void  onBindViewHolder(DisplayViewHolder vh, int position) {

        // Only row 0 can be blanked, and only when model 0 has exactly this label. This check
        // reads the unshifted position 0, while the else branch reads position + SKIP_COUNT.
        if(position == 0 && versionModels.get(position).equals("iTuffy"))
        {
            vh.addSwitch.setVisibility(View.INVISIBLE);
            vh.textAdd.setVisibility(View.INVISIBLE);
            vh.iconAdd.setVisibility(View.INVISIBLE);
        }
        else{
            // A recycled row may have been hidden by the branch above, so its visibility is
            // restored on every bind.
            vh.addSwitch.setVisibility(View.VISIBLE);
            vh.textAdd.setVisibility(View.VISIBLE);
            vh.iconAdd.setVisibility(View.VISIBLE);
        // Cleared first so that a reused row is ticked only if the scan below finds its index.
        vh.addSwitch.setChecked(false);
        vh.textAdd.setText(versionModels.get(position + SKIP_COUNT));
        vh.iconAdd.setImageResource(GetIcon(versionModels.get(position + SKIP_COUNT)));
        // The tag carries the model index to the switch listener, which adds it to or removes it
        // from the stored string.
        vh.addSwitch.setTag(position + SKIP_COUNT);
            // The scan starts at array index 7, so earlier entries never tick a switch. With the
            // default string, row 0 gets tag 14, which equals the entry at index 14, so that
            // switch is ticked.
            for (int j = 7; j < itemSettingCount; j++) {
                if (Integer.parseInt(itemSettingArray[j]) == position + SKIP_COUNT) {
                    vh.addSwitch.setChecked(true);
                    }

        }
        }
    }
/**
 * Matches the label exactly and case-sensitively; any unlisted label returns 0, which goes
 * straight to setImageResource.
 */
private int GetIcon(String label)
{
    switch (label)
    {
        case "Portal":
            return R.drawable.portal;
        case "TitanCard ID":
            return R.drawable.titiancard;
        case "U.S Bank":
            return R.drawable.usband;
        case "Canvas":
            return R.drawable.canvas_logo;
        case "Student Email":
            return R.drawable.titianapp;
        case "TitanNet Student":
            return R.drawable.navigate3x;
        case "Technology Services":
            return R.drawable.sts;
        case "Calendars":
            return R.drawable.calendar;
        case "YOU@bratano":
            return R.drawable.youlogo_circle_background_02;
        case "Student Financial Services":
            return R.drawable.student_financial;
        case "Service Request":
            return R.drawable.maintenance;
        case "Housing":
            return R.drawable.housing;
        case "Webcams":
            return R.drawable.webcam;
        case "Irvine":
            return R.drawable.irvine;
        case "Computer Availability":
            return R.drawable.computers;
        case "Software":
            return R.drawable.software;
        case "Smart Rooms Reservation":
            return R.drawable.smart_group_study_rooms;
        case "Library":
            return R.drawable.library;
        case "News":
            return R.drawable.news;
        case "Associated Students":
            return R.drawable.asi;
        case "Career":
            return R.drawable.career_center;
        case "Social Media":
            return R.drawable.social_media;
        case "Titanium":
            return R.drawable.titanium;
        case "Daily Titan":
            return R.drawable.canvas;
        case "Compass":
            return R.drawable.compass_ifullerton;
        case "HIPs":
            return R.drawable.hips;
        case "Titan Tender":
            return R.drawable.titantender;
        case "Titan Bites":
            return R.drawable.titanbites;
        case "Business Card":
            return R.drawable.business_card;
        case "Wellness Walk":
            return R.drawable.wellness_walk;
        case "TITANium Communities":
            return R.drawable.titanium_communities;
        case "Veterans":
            return R.drawable.veterans;
        case "Maps":
            return R.drawable.map;
        case "Academic Advising":
            return R.drawable.academic_advising;
        case "Class Activities":
            return R.drawable.class_activities;
        case "Titan Media Hub":
            return R.drawable.titan_radio;
        case "Report Wireless Issue":
            return R.drawable.wifi;
    }
return 0;
}

    @Override
    public int getItemCount() {
        return versionModels == null ? 0 : (versionModels.size() - SKIP_COUNT);
    }

    class DisplayViewHolder extends RecyclerView.ViewHolder {
        final Switch addSwitch;
        final TextView textAdd;
        final ImageView iconAdd;
        public DisplayViewHolder(View itemView) {
            super(itemView);
           addSwitch = itemView.findViewById(R.id.switch_add);
           textAdd = itemView.findViewById(R.id.text_title_add);
            iconAdd = itemView.findViewById(R.id.image_icon_add);
            addSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if(compoundButton.isShown()) { //Ignore changes while the switch is not shown
                    if (isChecked) {
                        // For example, tag 20 turns the default string into "0,1,...,17,20".
                        itemSetting += ("," + compoundButton.getTag());
                    } else {
                        // String.replace removes every occurrence of the comma-plus-tag text.
                        itemSetting = itemSetting.replace("," + compoundButton.getTag(), "");
                    }
                    sharedPreferences.edit().putString("edu.bratano.it.itemSetting", itemSetting).commit();
                    // Re-splitting keeps the array that onBindViewHolder scans in step with the
                    // string just saved.
                    itemSettingArray = itemSetting.split(",");
                    itemSettingCount = itemSettingArray.length;
                }
            });


        }
    }
}

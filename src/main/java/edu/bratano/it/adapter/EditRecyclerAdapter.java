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

/**
 * Lists every model entry after the first SKIP_COUNT, each with a switch that adds its index to,
 * or removes it from, the stored item setting string.
 */
public class EditRecyclerAdapter extends RecyclerView.Adapter<EditRecyclerAdapter.DisplayViewHolder> {
    private final List<String> versionModels;
    private final SharedPreferences sharedPreferences;
    private String itemSetting;
    private String[] itemSettingArray;
    private int index;
    /**
     * Row i shows model entry i + SKIP_COUNT and tags its switch with that index; for example, row
     * 0 shows entry 14 with tag 14.
     */
    private final int SKIP_COUNT = 14;

    public EditRecyclerAdapter(List<String> models, Context context) {
        versionModels = models;
            sharedPreferences = context.getSharedPreferences("edu.bratano.it", Context.MODE_PRIVATE);

        // The setting is a comma-separated list of model indexes. With nothing stored, it defaults
        // to 0 through 17.
        itemSetting = sharedPreferences.getString("edu.bratano.it.itemSetting", "0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17");
        itemSettingArray = itemSetting.split(",");
    index = itemSettingArray.length;

    }



    @Override
    public DisplayViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recyclerlist_add_icon, viewGroup, false);

        return new DisplayViewHolder(view);
    }


    @Override
    public void  onBindViewHolder(DisplayViewHolder vh, int i) {

        // This checks entry 0 itself, not entry 0 + SKIP_COUNT. When that entry is "iTuffy", row 0
        // is left with all its views hidden.
        if(i == 0 && versionModels.get(i).equals("iTuffy"))
        {
            vh.addSwitch.setVisibility(View.INVISIBLE);
            vh.textAdd.setVisibility(View.INVISIBLE);
            vh.iconAdd.setVisibility(View.INVISIBLE);
        }
        else{
            vh.addSwitch.setVisibility(View.VISIBLE);
            vh.textAdd.setVisibility(View.VISIBLE);
            vh.iconAdd.setVisibility(View.VISIBLE);
        // Views are recycled, so the switch is cleared before the search below. Setting it here
        // also fires the change listener, which only writes when the switch is shown.
        vh.addSwitch.setChecked(false);
        vh.textAdd.setText(versionModels.get(i + SKIP_COUNT));
        vh.iconAdd.setImageResource(SetIcon(versionModels.get(i + SKIP_COUNT)));
        vh.addSwitch.setTag(i + SKIP_COUNT);
            // The search starts at stored entry 7, so a match in the first seven entries never
            // turns a switch on. A setting with eight or fewer entries leaves every switch off.
            for (int j = 7; j < index; j++) {
                if (Integer.parseInt(itemSettingArray[j]) == i + SKIP_COUNT) {
                    vh.addSwitch.setChecked(true);
                    }

        }
        }
    }
/**
 * Maps a display name to its drawable. Matching is exact and case-sensitive, and any name not
 * listed gives 0.
 */
private int SetIcon(String s)
{
    int icon;
    switch (s)
    {
        case "Portal":
            icon = R.drawable.portal;
            return icon;
        case "TitanCard ID":
            icon = R.drawable.titiancard;
            return icon;
        case "U.S Bank":
            icon = R.drawable.usband;
            return icon;
        case "Canvas":
            icon = R.drawable.canvas_logo;
            return icon;
        case "Student Email":
            icon = R.drawable.titianapp;
            return icon;
        case "TitanNet Student":
            icon = R.drawable.navigate3x;
            return icon;
        case "Technology Services":
            icon = R.drawable.sts;
            return icon;
        case "Calendars":
            icon = R.drawable.calendar;
            return icon;
        case "YOU@bratano":
            icon = R.drawable.youlogo_circle_background_02;
            return icon;
        case "Student Financial Services":
            icon = R.drawable.student_financial;
            return icon;
        case "Service Request":
            icon = R.drawable.maintenance;
            return icon;
        case "Housing":
            icon = R.drawable.housing;
            return icon;
        case "Webcams":
            icon = R.drawable.webcam;
            return icon;
        case "Irvine":
            icon = R.drawable.irvine;
            return icon;
        case "Computer Availability":
            icon = R.drawable.computers;
            return icon;
        case "Software":
            icon = R.drawable.software;
            return icon;
        case "Smart Rooms Reservation":
            icon = R.drawable.smart_group_study_rooms;
            return icon;
        case "Library":
            icon = R.drawable.library;
            return icon;
        case "News":
            icon = R.drawable.news;
            return icon;
        case "Associated Students":
            icon = R.drawable.asi;
            return icon;
        case "Career":
            icon = R.drawable.career_center;
            return icon;
        case "Social Media":
            icon = R.drawable.social_media;
            return icon;
        case "Titanium":
            icon = R.drawable.titanium;
            return icon;
        case "Daily Titan":
            icon = R.drawable.canvas;
            return icon;
        case "Compass":
            icon = R.drawable.compass_ifullerton;
            return icon;
        case "HIPs":
            icon = R.drawable.hips;
            return icon;
        case "Titan Tender":
            icon = R.drawable.titantender;
            return icon;
        case "Titan Bites":
            icon = R.drawable.titanbites;
            return icon;
        case "Business Card":
            icon = R.drawable.business_card;
            return icon;
        case "Wellness Walk":
            icon = R.drawable.wellness_walk;
            return icon;
        case "TITANium Communities":
            icon = R.drawable.titanium_communities;
            return icon;
        case "Veterans":
            icon = R.drawable.veterans;
            return icon;
        case "Maps":
            icon = R.drawable.map;
            return icon;
        case "Academic Advising":
            icon = R.drawable.academic_advising;
            return icon;
        case "Class Activities":
            icon = R.drawable.class_activities;
            return icon;
        case "Titan Media Hub":
            icon = R.drawable.titan_radio;
            return icon;
        case "Report Wireless Issue":
            icon = R.drawable.wifi;
            return icon;
    }
return 0;
}

    @Override
    public int getItemCount() {
        // A null list gives no rows. Otherwise the first SKIP_COUNT entries are left out; for
        // example, 40 models give 26 rows.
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
                        // Turning a switch on appends ",<tag>", for example ",15", to the end of
                        // the setting.
                        itemSetting += ("," + compoundButton.getTag());
                    } else {
                        itemSetting = itemSetting.replace("," + compoundButton.getTag(), "");
                    }
                    // commit() writes before returning. The array and count are then rebuilt so
                    // that later binds see the change.
                    sharedPreferences.edit().putString("edu.bratano.it.itemSetting", itemSetting).commit();
                    itemSettingArray = itemSetting.split(",");
                    index = itemSettingArray.length;
                }
            });


        }
    }
}

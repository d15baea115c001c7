/*
 * Builds the Titan Bites notification settings screen. It reads the whole raw topics resource into
 * one string and hands it, with the subscribe box, to a NotificationListAdapter. The box starts
 * checked or unchecked from a boolean saved in the app's shared preference file. Tapping the box
 * makes the adapter select or clear every topic, a second button opens
 * NotificationHistoryActivity, and the admin-settings button is hidden.
 */
package edu.bratano.it.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import edu.bratano.it.R;
import edu.bratano.it.activities.BaseMenuActivity;
import edu.bratano.it.adapter.NotificationListAdapter;

import java.util.Scanner;

/**
 * Titan Bites settings: one box subscribes to (or unsubscribes from) every topic of
 * res/raw/titan_bites_topics, and a button opens the notification history.
 */
public class TitanBitesActivity extends BaseMenuActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_setting);

        Toolbar toolbar = findViewById(R.id.social_toolbar);
        toolbar.setTitle("Titan Bites");
        setSupportActionBar(toolbar);

        // The \A delimiter matches only at the start of input, so next() returns the entire
        // resource, read as UTF-8, as one token.
        String topics = new Scanner(getResources().openRawResource(R.raw.titan_bites_topics), "UTF-8").useDelimiter("\\A").next();
        CheckBox subCheckbox = findViewById(R.id.sub_checkbox);
        NotificationListAdapter adapter = new NotificationListAdapter(topics, this, subCheckbox);
        subCheckbox.setChecked(getSharedPreferences(getString(R.string.shared_preference), MODE_PRIVATE)
                .getBoolean(getString(R.string.sub_titan_bites), false));
        // The click listener runs after the box has toggled, so isChecked() is already the new
        // state: checked calls SelectAll and unchecked calls ClearAll.
        subCheckbox.setOnClickListener(v -> {
            if (subCheckbox.isChecked()) {
                adapter.SelectAll();
            } else {
                adapter.ClearAll();
            }
        });

        findViewById(R.id.notif_history_bt).setOnClickListener(v ->
                startActivity(new Intent(this, NotificationHistoryActivity.class)));
        findViewById(R.id.notif_admin_setting_bt).setVisibility(View.GONE);
    }
}

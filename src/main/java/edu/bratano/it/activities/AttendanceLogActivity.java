/*
 * Displays an attendance log once an entry has been added. It sets the toolbar title and a fixed
 * success message, then hands the JSON string from the "result" extra to AttendanceLogAdapter,
 * which fills a vertical list.
 */
package edu.bratano.it.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import edu.bratano.it.R;
import edu.bratano.it.adapter.AttendanceLogAdapter;

/**
 * Shows the attendance log handed over in the extra "result".
 */
public class AttendanceLogActivity extends BaseMenuActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendancelog);

        Toolbar toolbar = findViewById(R.id.social_toolbar);
        toolbar.setTitle("Attendance Log");
        setSupportActionBar(toolbar);

        TextView successLogText = findViewById(R.id.successLogText);
        successLogText.setText("Attendance added");

        RecyclerView rView = findViewById(R.id.attendancelog_recyclerview);
        rView.setLayoutManager(new LinearLayoutManager(this));
        // A missing "result" extra passes null to the adapter, and what the list then shows is up
        // to AttendanceLogAdapter.
        rView.setAdapter(new AttendanceLogAdapter(getIntent().getStringExtra("result")));
    }
}

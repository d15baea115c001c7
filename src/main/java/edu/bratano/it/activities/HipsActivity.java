/*
 * Lists the courses for the signed-in student and opens a course's evaluation screen on tap.
 * onCreate reads the "class_activities" flag, which picks the title, the back-end call and the
 * next activity, then asks MSALToken for a token. GetTokenSuccess starts AsyncLoadCourses, which
 * fetches the course text off the main thread and then fills the list from each course's "Name".
 * If no token arrives, GetTokenSuccess never runs and the list stays empty.
 */
package edu.bratano.it.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import edu.bratano.it.R;
import edu.bratano.it.api.MSALToken;
import edu.bratano.it.api.RESTApi;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The student's HIPS courses, or with the extra "class_activities" the Class Activities courses.
 * A tap opens the course's categories.
 */
public class HipsActivity extends MSALToken {

    private ListView mListView;
    private boolean classActivities;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hips);
        classActivities = getIntent().getBooleanExtra("class_activities", false);
        mListView = findViewById(R.id.lv_course);
        Toolbar toolbar = findViewById(R.id.social_toolbar);
        toolbar.setTitle(classActivities ? "Class Activities" : "HIPs");
        setSupportActionBar(toolbar);
        GetToken();
    }

    @Override
    protected void GetTokenSuccess() {
        super.GetTokenSuccess();
        new AsyncLoadCourses().execute();
    }

    protected class AsyncLoadCourses extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            RESTApi conn = new RESTApi();
            // The reply is raw text. "connection_error" or any other text that is not a JSON array
            // makes the parse in onPostExecute throw, and that shows the alert.
            return classActivities ? conn.GetClassActivityCourses(token) : conn.GetHipsCourses(token);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                JSONArray courses = new JSONArray(result);
                ArrayList<String> names = new ArrayList<>();
                for (int i = 0; i < courses.length(); i++) names.add(courses.getJSONObject(i).getString("Name"));
                mListView.setAdapter(new ArrayAdapter<>(HipsActivity.this, android.R.layout.simple_list_item_1, names));
                mListView.setOnItemClickListener((parent, view, position, id) -> {
                    // The tapped position indexes both names and courses, which were filled in the
                    // same order.
                    Intent i = new Intent(HipsActivity.this, classActivities ? ClassActivityEvalActivity.class : HipsEvalActivity.class);
                    i.putExtra("Name", names.get(position));
                    // optInt gives 0 when a course has no "hips_id".
                    i.putExtra("hips_id", courses.optJSONObject(position).optInt("hips_id"));
                    startActivity(i);
                });
            } catch (JSONException e) {
                new AlertDialog.Builder(HipsActivity.this).setMessage("Unable to obtain result. Check internet connection.")
                        .setNegativeButton("OK", (dialogInterface, i) -> finish()).show();
            }
        }
    }
}

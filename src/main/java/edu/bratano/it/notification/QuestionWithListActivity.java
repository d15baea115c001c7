/*
 * Shows a title and description from intent extras above a one-line list. The list's JSON array is
 * read from shared preferences under "extractedString" rather than from the intent, so some
 * earlier screen must have stored it there for the list to have rows.
 */
package edu.bratano.it.notification;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import edu.bratano.it.R;
import edu.bratano.it.activities.BaseMenuActivity;
import edu.bratano.it.adapter.SingleLineListAdapter;

import org.json.JSONArray;
import org.json.JSONException;

public class QuestionWithListActivity extends BaseMenuActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_with_list);

        Bundle extras = getIntent().getExtras();

        SetUpActivity();

        TextView titleName = findViewById(R.id.description_title);
        TextView description = findViewById(R.id.position_description);

        // "nothing" is shown when the extra is absent.
        titleName.setText(extras.getString("title", "nothing"));
        description.setText(extras.getString("description", "nothing"));

    }


    private void SetUpActivity() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(getString(R.string.shared_preference), MODE_PRIVATE);
        // An absent key gives "", which JSONArray rejects, so the caught exception leaves an empty
        // list.
        String extractedData = pref.getString("extractedString", "");
        JSONArray array;

        try {
            array = new JSONArray(extractedData);
        } catch (JSONException e) {
            array = new JSONArray();
            e.printStackTrace();
        }

        RecyclerView rv = findViewById(R.id.single_row_recycler_view);
        RecyclerView.LayoutManager rvLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(rvLayoutManager);

        // Gets the parsed array, or an empty one after any parse failure, so the adapter always
        // receives a non-null array.
        SingleLineListAdapter singleLineListAdapter = new SingleLineListAdapter(this, array);

        rv.setAdapter(singleLineListAdapter);
    }
}

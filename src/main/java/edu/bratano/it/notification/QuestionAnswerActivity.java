/*
 * Shows a title and description read from the JSON object passed as the "data" extra. Parsing
 * failures are caught, so the views keep whatever text the layout sets.
 */
package edu.bratano.it.notification;

import android.os.Bundle;
import android.widget.TextView;

import edu.bratano.it.R;
import edu.bratano.it.activities.BaseMenuActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionAnswerActivity extends BaseMenuActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer);

        Bundle extras = getIntent().getExtras();

        try {
            // A missing extra yields "", which throws here. If "position" is present but
            // "description" is missing, only the title is set before getString throws.
            JSONObject data = new JSONObject(extras.getString("data", ""));
            TextView titleName = findViewById(R.id.question_title);
            TextView description = findViewById(R.id.answer_description);
            titleName.setText(data.getString("position"));
            description.setText(data.getString("description"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

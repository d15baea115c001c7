/*
 * Fetches notification history on a worker thread and shows it as a list. The network call runs in
 * GetNotificationHistory. Its result string goes back to the UI thread, which picks one of three
 * outcomes: "none" changes nothing, "connection_error" or "wrong_parameter" swaps the spinner for
 * error text, and anything else is parsed as JSON whose "result" array feeds
 * NotificationHistoryAdapter.
 */
package edu.bratano.it.notification;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import edu.bratano.it.R;
import edu.bratano.it.activities.BaseMenuActivity;
import edu.bratano.it.adapter.NotificationHistoryAdapter;
import edu.bratano.it.api.RESTApi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationHistoryActivity extends BaseMenuActivity {

    private RecyclerView rView;
    private final String TAG = "Notification History";

    /**
     * Set only after a successful parse; until then the RecyclerView has no adapter.
     */
    private  NotificationHistoryAdapter notificationHistoryAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_history);

        rView = findViewById(R.id.executive_recycler_view);
        RecyclerView.LayoutManager rvLayoutManager = new LinearLayoutManager(this);
        rView.setLayoutManager(rvLayoutManager);

        getSharedPreferences(getString(R.string.shared_preference), MODE_PRIVATE);
        // The thread touches views only through runOnUiThread, so starting it before the toolbar
        // is set up does not matter.
        new GetNotificationHistory().start();

        Toolbar toolbar = findViewById(R.id.social_toolbar);
        toolbar.setTitle("Titan Bites Notifications");
        setSupportActionBar(toolbar);
    }


    /**
     * A non-static inner class, so it can reach rView, TAG and runOnUiThread on the activity that
     * started it.
     */
    class GetNotificationHistory extends Thread{

        String response;

        @Override
        public void run(){
            RESTApi api = new RESTApi();
            try {
                // Blocks this worker thread until the request returns.
                response = api.GetHistory();
            } catch (Exception e) {
                e.printStackTrace();
                // An exception is shown as a failed request: the error text replaces the spinner.
                response = "connection_error";
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.w(TAG, response);
                    // With "none", the spinner stays visible and no list or error text appears.
                    if (!response.equals("none")) {
                        if (response.equals("connection_error") || response.equals("wrong_parameter")) {
                            ProgressBar progressBar = findViewById(R.id.list_progress_bar);
                            progressBar.setVisibility(View.GONE);
                            TextView errorText = findViewById(R.id.error_text);
                            errorText.setVisibility(View.VISIBLE);
                        } else {
                            ProgressBar progressBar = findViewById(R.id.list_progress_bar);
                            progressBar.setVisibility(View.GONE);

                            // Stays null when the response is not a JSON object or has no "result"
                            // array. In that case the spinner is already hidden, no error text is
                            // shown, and the list stays empty.
                            JSONArray array = null;
                            try {
                                JSONObject data = new JSONObject(response);
                                array = data.getJSONArray("result");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (array != null) {

                                notificationHistoryAdapter = new NotificationHistoryAdapter(NotificationHistoryActivity.this,  array);
                                rView.setAdapter(notificationHistoryAdapter);
                            }
                        }
                    }
                }
            });
        }

    }

}

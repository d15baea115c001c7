/*
 * Lists the signed-in user's private messages. onCreate sets up the toolbar and a hold banner,
 * which starts hidden, then requests a token. GetTokenSuccess starts a thread that calls
 * RESTApi.GetPrivateMessage with the inherited token. On the UI thread, that thread passes the raw
 * response string to PrivateMessageAdapter for the RecyclerView. It then scans the same string as
 * a JSON array to decide whether to show the banner.
 */
package edu.bratano.it.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import edu.bratano.it.R;
import edu.bratano.it.adapter.PrivateMessageAdapter;
import edu.bratano.it.api.MSALToken;
import edu.bratano.it.api.RESTApi;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * this activity displays the private messages of the current user
 * sets up recyclerview and utilizes PrivateMessageAdapter
 */
public class PrivateMessageActivity extends MSALToken {

    private Context mContext;
    private PrivateMessageAdapter mResultAdapter;
    private Button viewHoldBt;
    private LinearLayout hasHoldLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_pmessage);

        Toolbar toolbar = findViewById(R.id.social_toolbar);
        toolbar.setTitle("Private Messages");
        setSupportActionBar(toolbar);

        viewHoldBt = findViewById(R.id.pmessage_viewHoldBt);
        hasHoldLayout = findViewById(R.id.pmessage_holdLayout);
        // Hidden until a message with postId "1" is found in the response.
        hasHoldLayout.setVisibility(View.GONE);
        // The banner's button opens HoldMessageActivity.
        viewHoldBt.setOnClickListener(v -> startActivity(new Intent(mContext, HoldMessageActivity.class)));
        GetToken();

    }

    @Override
    protected void GetTokenSuccess() {
        super.GetTokenSuccess();
        GetPrivateMessagesThread getPrivateMsgThread =
                new GetPrivateMessagesThread();
        getPrivateMsgThread.start();

    }


    /**
     * The network call happens here, and every view update is posted back with runOnUiThread.
     */
    private class GetPrivateMessagesThread extends Thread {
        final RESTApi rest = new RESTApi();
        String result = null;

        public void run() {
            try {
                result = rest.GetPrivateMessage(token);
            } catch (Exception e) {
                e.printStackTrace();
            }

            runOnUiThread(() -> {
                // A null result, meaning the call threw, and either sentinel string all leave the
                // list empty and show no message.
                if (result != null && !result.equals("wrong_parameter") && !result.equals("connection_error")) {
                    RecyclerView recyclerView = findViewById(R.id.pmessage_recyclerview);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

                    // Built only once, so later results reuse the first adapter and its data.
                    if (mResultAdapter == null) {
                        mResultAdapter = new PrivateMessageAdapter(result, mContext, false);
                    }
                    recyclerView.setAdapter(mResultAdapter);

                    try {
                        JSONArray messages = new JSONArray(result);
                        for (int i = 0; i < messages.length(); i++) {
                            // Any one matching entry shows the banner. Later matches just set
                            // VISIBLE again.
                            if (messages.getJSONObject(i).getString("postId").equals("1")) {
                                hasHoldLayout.setVisibility(View.VISIBLE);
                            }
                        }

                    } catch (JSONException e) {
                        // A parse error leaves the banner hidden, but the list adapter has already
                        // been attached.
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}

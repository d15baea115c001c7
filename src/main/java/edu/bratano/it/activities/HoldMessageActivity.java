/*
 * Fetches the user's hold messages once a token is obtained and lists them in a RecyclerView.
 * onCreate sets the layout and hides the hold layout, then asks for a token. GetTokenSuccess
 * starts GetHoldMessages, which fetches the messages as a string in the background and, on the UI
 * thread, passes any usable result to a PrivateMessageAdapter.
 */
package edu.bratano.it.activities;

import android.content.Context;
import android.os.AsyncTask;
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

public class HoldMessageActivity extends MSALToken {
    private Context mContext;
    private Button viewHoldBt;
    private LinearLayout hasHoldLayout;
    private PrivateMessageAdapter mResultAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // set the layout
        setContentView(R.layout.activity_pmessage);
        Toolbar mToolbar = findViewById(R.id.social_toolbar);
        mToolbar.setTitle("Hold Messages");
        setSupportActionBar(mToolbar);

        // set the view 
        viewHoldBt = findViewById(R.id.pmessage_viewHoldBt);
        hasHoldLayout = findViewById(R.id.pmessage_holdLayout);
        // The hold layout starts hidden and is not shown anywhere in this class.
        hasHoldLayout.setVisibility(View.GONE);
        // get the token
        GetToken();
    }

    @Override
    protected void GetTokenSuccess() {
        super.GetTokenSuccess();
        // The fetch needs the token, so it starts only after the token request succeeds.
        new GetHoldMessages().execute((Void) null);
    }

    public class GetHoldMessages extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            RESTApi api = new RESTApi();
            String result = null;
            try {
                // An exception is printed and leaves result null, which onPostExecute ignores.
                result = api.GetHoldMessage(token);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Null and the two error replies "wrong_parameter" and "connection_error" leave the
            // list empty; anything else is handed to the adapter as message data.
            if (result != null && !result.equals("wrong_parameter") &&
                    !result.equals("connection_error")) {
                RecyclerView mRecyclerView = findViewById(R.id.pmessage_recyclerview);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // The adapter is built only once, so a later result would still be shown through
                // the adapter made from the first one.
                if (mResultAdapter == null) {
                    mResultAdapter = new PrivateMessageAdapter(result, mContext, true);
                }
                mRecyclerView.setAdapter(mResultAdapter);
                try {
                    JSONArray jarray = new JSONArray(result);
                    for (int i = 0; i < jarray.length(); i++) {
                        jarray.getJSONObject(i).getString("postId").equals("1");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

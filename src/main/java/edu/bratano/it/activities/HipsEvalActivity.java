/*
 * Loads the evaluation rows for one HIPs item, picked by the "hips_id" extra, and lists their
 * descriptions; tapping a row opens HipsRoomActivity for it. onCreate reads the extras and calls
 * GetToken. When GetTokenSuccess runs, it starts AsyncLoadEvalDetails, which fetches a JSONArray
 * using the inherited token and hips_id, parses it and hands the rows to onPostExecute. There the
 * rows are stored in mResult and the adapter is attached. A null result leaves the list empty and
 * shows a dialog whose OK button restarts MainActivity as a new task.
 */
package edu.bratano.it.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import edu.bratano.it.R;
import edu.bratano.it.api.HipsEvalApi;
import edu.bratano.it.api.HipsJSONParser;
import edu.bratano.it.api.MCrypt;
import edu.bratano.it.api.MSALToken;
import edu.bratano.it.api.SecurePreferences;
import edu.bratano.it.model.HipsEvalListTable;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * This activity displays the possible hips suggestions for the specific course
 * Example breakdown of each HIPS eval(Description)
 * Introductory information
 * Record of attendance (e.g., class participation, demographic)
 * Homework assignments
 * etc.
 * The clicking on the list item will be getting the category id(to see the list of HIPS items)
 */
public class HipsEvalActivity extends MSALToken {

    private static final String TAG = "HipsEvalActivity";

    protected Context context;

    /**
     * Rows from the last load, null until it finishes. The adapter reads this field on every call
     * and keeps no copy, and it is only attached once this field is non-null.
     */
    ArrayList<HipsEvalListTable> mResult;
    private ListView mListView;
    String coursename;
    private android.app.AlertDialog.Builder dialogBuilder;
    private android.app.AlertDialog errorDialog;
    /**
     * Replaced in onCreate by the "hips_id" extra, and getInt gives 0 when that extra is absent.
     * The same value is sent with the API request and passed on to HipsRoomActivity.
     */
    int hips_id = 0; // default

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBuilder = new android.app.AlertDialog.Builder(this);
        Log.w(TAG, "HipsEvalActivity");
        Bundle bundle = getIntent().getExtras();
        coursename = bundle.getString("Name");

        // now reference item id
        hips_id = bundle.getInt("hips_id");

        setContentView(R.layout.activity_hipseval);
        mListView = findViewById(R.id.lv_hipsdetail);
        setTitle("HIPs: " + bundle.getString("Name"));

        // Nothing is fetched here. The list request starts only from GetTokenSuccess, so the list
        // stays empty until a token arrives.
        GetToken();
        Toast.makeText(this, "Loading Please Wait..", Toast.LENGTH_SHORT).show();
      

        //custom toolbar
        Toolbar toolbar = findViewById(R.id.social_toolbar);
        toolbar.setTitle(coursename);
        setSupportActionBar(toolbar);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void GetTokenSuccess() {
        super.GetTokenSuccess();
        new AsyncLoadEvalDetails().execute();
    }

    //Get decrypted cred data
 	 String get_cred2() {

 		    // Reads "cred_two" from SecurePreferences, with "None" when the key is missing,
 		    // decrypts it with MCrypt and returns the trimmed text. If decryption throws, the
 		    // trace is printed and an empty string is returned.
 		    MCrypt crypt = new MCrypt();
 			SecurePreferences prefs = new SecurePreferences(getApplicationContext());
 		    String cred2 = prefs.getString("cred_two","None");
 		
 		    String retStr = "";
 			try {
 				retStr = new String(crypt.decrypt(cred2));
 			} catch (Exception e) {
 				e.printStackTrace();
 			}
 		return retStr.trim();
 	}
 		
 	//Get decrypted cred data
 	 String get_cred1() {

 		    // Same steps as get_cred2, but for the "cred_one" key.
 		    MCrypt crypt = new MCrypt();
 			SecurePreferences prefs = new SecurePreferences(getApplicationContext());
 		    String cred1 = prefs.getString("cred_one","None");
 		
 		    String retStr = "";
 			try {
 				retStr = new String(crypt.decrypt(cred1));
 			} catch (Exception e) {
 				e.printStackTrace();
 			}
 		return retStr.trim();
 	}
    // Load the hips eval details via REST API
    protected class AsyncLoadEvalDetails extends AsyncTask<Void, Void, ArrayList<HipsEvalListTable>> {

        /**
         * Stays null if the request or the parsing throws, because the catch below is empty.
         * onPostExecute then takes its error branch.
         */
        ArrayList<HipsEvalListTable> evalList = null;

        @Override
        protected ArrayList<HipsEvalListTable> doInBackground(Void... params) {
            HipsEvalApi conn = new HipsEvalApi();

            try {
                JSONArray jsonArray = conn.GetEvalDetails(token, hips_id);

                HipsJSONParser parser = new HipsJSONParser();
                evalList = parser.parseEvalList(jsonArray);

            } catch (Exception e) {

            }
            return evalList;
        }

        @Override
        protected void onPostExecute(ArrayList<HipsEvalListTable> result) {
            mResult = result;

            //connection error
            if (mResult == null) {
                //connection error
                if (errorDialog != null) {
                    // Closes a dialog left from an earlier failure before a new one is built from
                    // the shared dialogBuilder, so two dialogs never stack.
                    errorDialog.dismiss();
                }
                dialogBuilder.setMessage("Unable to obtain result. Check internet connection.").setNegativeButton("OK", (dialogInterface, i) -> {
                    Intent intent = new Intent(HipsEvalActivity.this, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK clears the current task, so MainActivity
                    // becomes its only activity and this screen is removed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                });
                errorDialog = dialogBuilder.create();
                errorDialog.show();
            } else {

                // The adapter is attached only in this branch, where mResult is non-null, so its
                // mResult calls never see null.
                AccessoriesAdapter adapter = new AccessoriesAdapter();
                mListView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Caches the row's TextView in the view's tag, so a recycled row skips findViewById.
     */
    private static class AccessoriesViewHolder {
        public TextView content;
    }

    private class AccessoriesAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mResult.size();
        }

        @Override
        public String getItem(int position) {
            return mResult.get(position).Description;
        }

        @Override
        public long getItemId(int position) {
            // The row's position doubles as its id, and the API's own id is sent as "category_id"
            // when the row is tapped.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final AccessoriesViewHolder holder;

            // A new row is inflated only when there is no view to recycle. A recycled view already
            // carries its holder in its tag.
            if (convertView == null) {
                convertView = getLayoutInflater()
                        .inflate(R.layout.listitem_oneline, parent, false);
                holder = new AccessoriesViewHolder();

                holder.content = convertView
                        .findViewById(R.id.listitem_oneline_text);
                convertView.setTag(holder);
            } else {
                //view already defined, retrieve view holder
                holder = (AccessoriesViewHolder) convertView.getTag();
            }
            // Set on every call, so a recycled view opens the row it now shows.
            holder.content.setOnClickListener(v -> {

                // INVALID_POSITION is -1. position is captured when the view is bound, so the
                // click opens the row this view shows at that time.
                if (position != ListView.INVALID_POSITION) {
                    try {
                        Intent i = new Intent(HipsEvalActivity.this, HipsRoomActivity.class);

                        // HipsRoomActivity reads these four keys ("hips_id", "category_id",
                        // "description", "CourseName") by the same names, so a rename must change
                        // both sides.
                        i.putExtra("hips_id", hips_id);

                        i.putExtra("category_id", mResult.get(position).id);
                        i.putExtra("description", mResult.get(position).Description);
                        i.putExtra("CourseName", coursename);

                        // This screen finishes before the next one starts, so Back from
                        // HipsRoomActivity does not return to this list.
                        HipsEvalActivity.this.finish();
                        startActivity(i);

                    } catch (Exception ee) {
                        Log.e("KDebug", "HipsEval.java error: " + ee);

                    }


                }
            });
            holder.content.setText(mResult.get(position).Description);


            return convertView;

        }
    }

}

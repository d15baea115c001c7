/*
 * Reads a course name and hips_id from the launching intent, then loads that course's evaluation
 * entries on a background task using the stored credentials after decrypting them. The entries are
 * parsed into HipsEvalListTable rows, and each row's Description is shown in a one-line list. If
 * the load fails, a dialog appears whose button restarts MainActivity as a fresh task. Tapping a
 * row finishes this screen and opens ClassActivityRoomActivity with the hips id, the row's id and
 * description, and the course name. mResult is shared by the task and the adapter, and the adapter
 * is only attached once mResult holds a list.
 */
package edu.bratano.it.activities;

import android.app.AlertDialog;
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
import edu.bratano.it.api.ClassActivityEvalApi;
import edu.bratano.it.api.HipsJSONParser;
import edu.bratano.it.api.MCrypt;
import edu.bratano.it.api.SecurePreferences;
import edu.bratano.it.model.HipsEvalListTable;

import java.util.ArrayList;

import org.json.JSONArray;

public class ClassActivityEvalActivity extends BaseMenuActivity {
    /**
     * Set in onPostExecute on the UI thread; the adapter reads it for every row, so it is only
     * created after this is non-null.
     */
    private ArrayList<HipsEvalListTable> mResult;
    private AlertDialog.Builder dialogBuilder;
    private ListView mListView;
    /**
     * Kept so that an earlier error dialog can be dismissed before a new one is built from the
     * same builder.
     */
    private AlertDialog errorDialog;
    private int hips_id = 0;
    private String coursename;
    private final String TAG = "ClassActEval";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBuilder = new AlertDialog.Builder(this);
        Log.w(TAG,"HipsEval");
        Bundle extras = getIntent().getExtras();

        // Without extras the title reads "HIPs: null" and the request is sent with hips_id 0.
        if(extras != null){
            coursename = extras.getString("Name");
            hips_id = extras.getInt("hips_id");
            ClassActivityEvalActivity.this.setTitle("HIPs: " + extras.getString("Name"));
        }
        else{
            coursename = "null";
            hips_id = 0;
            ClassActivityEvalActivity.this.setTitle("HIPs: null");
        }
        setContentView(R.layout.activity_hipseval);

        mListView = findViewById(R.id.lv_hipsdetail);

        (new ClassActivityEvalActivity.AsyncLoadEvalDetails()).execute();
        Toast.makeText(this, "Loading Please Wait..", Toast.LENGTH_SHORT).show();

        Toolbar toolbar = findViewById(R.id.social_toolbar);
        toolbar.setTitle(coursename);                  // Define header title
        setSupportActionBar(toolbar);
    }

    @Override
    public void onResume(){ super.onResume();}

    @Override
    public void onPause(){ super.onPause(); }

    /**
     * Reads the "cred_two" entry and decrypts it with MCrypt. A missing key yields "None", which
     * is still passed to decrypt; any exception leaves the result as "". The value is trimmed
     * before it is returned.
     */
    private String get_cred2(){
        MCrypt mcrypt = new MCrypt();
        String password = "";
        SecurePreferences pref2 = new SecurePreferences(getApplicationContext());
        String cred2_e = pref2.getString("cred_two","None");

        try{
            password = new String(mcrypt.decrypt(cred2_e));
        }
        catch (Exception e){
            e.printStackTrace();
        }

        password = password.trim();
        return password;
    }

    /**
     * Same steps as get_cred2, but for the "cred_one" entry.
     */
    private String get_cred1(){
        MCrypt mcrypt = new MCrypt();
        String username = "";
        SecurePreferences pref1 = new SecurePreferences(getApplicationContext());
        String cred1_e = pref1.getString("cred_one", "None");

        //Decrypt username information
        try{
            username = new String(mcrypt.decrypt(cred1_e));
        }
        catch (Exception e){
            e.printStackTrace();
        }

        username = username.trim();
        return username;
    }

    private class AsyncLoadEvalDetails extends AsyncTask<Void,Void,ArrayList<HipsEvalListTable>> {
        /**
         * Stays null if the request or the parsing throws, and onPostExecute treats null as a
         * failed load.
         */
        ArrayList<HipsEvalListTable> result = null;
        @Override
        protected ArrayList<HipsEvalListTable> doInBackground(Void... params)
        {
            ClassActivityEvalApi api = new ClassActivityEvalApi();

            try {
                // Both credential reads and their decryption run here, off the UI thread, each
                // time the task runs.
                JSONArray json = api.GetClassEvalDetails(get_cred1(), get_cred2(), hips_id);
                result = new HipsJSONParser().parseEvalList(json);
            }
            catch(Exception e) { }

            // Any exception above is swallowed, so failure shows only as a null return.
            return result;
        }

        @Override
        protected void onPostExecute(final ArrayList<HipsEvalListTable> result) {
            ClassActivityEvalActivity.this.mResult = result;

            // Only null counts as failure; an empty list still gets an adapter and simply shows no
            // rows.
            if (mResult == null) {

                if (null != errorDialog) {
                    errorDialog.dismiss();
                }
                dialogBuilder.setMessage("Unable to obtain result. Check internet connection.")
                        .setNegativeButton("OK", (dialog, which) -> {
                            Intent intent = new Intent(ClassActivityEvalActivity.this, MainActivity.class);
                            // NEW_TASK with CLEAR_TASK clears the back stack, so MainActivity
                            // starts as the only activity in a new task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        });
                errorDialog = dialogBuilder.create();
                errorDialog.show();
            }
            else
            {
                AccessoriesAdapter adapter = new AccessoriesAdapter();
                mListView.setAdapter(adapter);
                // The adapter reads mResult directly, so this shows the list just stored.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Caches the row's TextView in the view tag, so recycled rows skip findViewById.
     */
    private static class AccessoriesViewHolder
    {
        private TextView content;
    }

    private class AccessoriesAdapter extends BaseAdapter
    {
        @Override
        public int getCount()
        {
            return mResult.size();
        }

        @Override
        public String getItem(int position)
        {
            return mResult.get(position).Description;
        }

        @Override
        public long getItemId(int position)
        {
            // Row ids are simply positions into mResult.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            AccessoriesViewHolder holder;

            if (convertView == null)
            {
                // Inflated against the parent for layout params but not attached; ListView adds
                // the row itself.
                convertView = getLayoutInflater().inflate(R.layout.listitem_oneline, parent, false);
                holder = new ClassActivityEvalActivity.AccessoriesViewHolder();

                holder.content = convertView.findViewById(R.id.listitem_oneline_text);

                convertView.setTag(holder);
            }
            else
            {
                holder = (ClassActivityEvalActivity.AccessoriesViewHolder)convertView.getTag();
            }
            // Set on every call, so a recycled view opens the row it now shows.
            holder.content.setOnClickListener(v -> {
                if(position != ListView.INVALID_POSITION)
                {
                    try{
                        Intent intent = new Intent(ClassActivityEvalActivity.this, ClassActivityRoomActivity.class);

                        intent.putExtra("hips_id",hips_id); //hips_id
                        // The id and description come from the mResult entry at the tapped
                        // position, not from the view's text.
                        intent.putExtra("category_id",mResult.get(position).id); //id
                        intent.putExtra("description",mResult.get(position).Description); //content
                        intent.putExtra("CourseName",coursename);
                        // Finishing first removes this list from the back stack, so Back from the
                        // next screens does not return here.
                        finish();
                        startActivity(intent);
                    }
                    catch(Exception e){
                        Log.e("KDebug","HipsEval.java error: " + e);
                    }
                }
            });
            holder.content.setText(mResult.get(position).Description);

            return convertView;
        }
    }
}

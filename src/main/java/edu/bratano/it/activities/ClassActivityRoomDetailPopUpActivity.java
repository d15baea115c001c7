/*
 * Shows the metrics of one HIPs category for a course as a list with running totals, and lets the
 * user log an add against a metric. onCreate reads the HIPs id, category, description, course name
 * and optional classroom from the intent extras, then starts TopAsyncLoadEvalSingle, which fetches
 * and parses the list using the decrypted stored credentials and installs TopHipsLogAdapter. An
 * add button tap stores that view in clickedView and opens ClassActivityRoomAddPopUpActivity for a
 * result. When that returns RESULT_FIRST_USER, onActivityResult builds a HipsEvalAdd, and
 * TopAsyncPostEvalAddnRemove posts it with either the room or the GPS position before Refresh
 * restarts the screen. The clickable flag and clickedView are shared by the listener,
 * onActivityResult and the post task.
 */
package edu.bratano.it.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import edu.bratano.it.R;
import edu.bratano.it.api.HipsJSONParser;
import edu.bratano.it.api.MCrypt;
import edu.bratano.it.api.MyLocationNew;
import edu.bratano.it.api.RESTApi;
import edu.bratano.it.api.SecurePreferences;
import edu.bratano.it.model.HipsEvalAdd;
import edu.bratano.it.model.HipsEvalListTable;

import java.util.ArrayList;

import org.json.JSONArray;

public class ClassActivityRoomDetailPopUpActivity extends BaseMenuActivity {
    /**
     * Last answer from MyLocationNew; GetResultLocation overwrites it on every add.
     */
    private Location resultLocation;
    private int hip_id = 0;
    private int category_id = 0;
    private int activity_id = 0;
    private String description;
    private String coursename;
    private String classroom;
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Set in onPause, so every onResume after a pause reloads the list; onCreate sets it false so
     * the first resume does not load twice.
     */
    private boolean paused;
    private boolean clickable = true;
    private MyLocationNew myLocation;
    private Toast mToast;
    /**
     * Add button last tapped, set by the listener and read in onActivityResult; its tags carry the
     * metric id, and its parent must be the row's LinearLayout.
     */
    private View clickedView;
    private String activityTitle;
    protected Context context;
    private AlertDialog.Builder dialogBuilder;
    /**
     * Kept so that a previous error dialog can be dismissed before another is shown.
     */
    private AlertDialog errorDialog;

    /**
     * List from the latest successful or failed load; the adapter reads it directly, and each load
     * replaces it.
     */
    ArrayList<HipsEvalListTable> mTopResult;
    private ListView mListView;

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.w("ClassDetailPopUp", "Create");

        // One builder reused for every error dialog this screen shows.
        dialogBuilder = new AlertDialog.Builder(this);

        // Taps on add are accepted only while this is true; it is cleared when a post starts and
        // comes back when the post fails or through Refresh, which restarts the screen.
        clickable = true;
        setContentView(R.layout.activity_hipsroomdetail);
        TextView title = findViewById(R.id.content);

        // The location read here is only an early answer; the position actually posted comes from
        // GetResultLocation at add time.
        myLocation = new MyLocationNew(this);
        resultLocation = myLocation.getLocation();
        // One Toast is reused for every message, and setText changes its text before each show.
        mToast = Toast.makeText(this, null, Toast.LENGTH_SHORT);
        mToast.setDuration(Toast.LENGTH_SHORT);

        // Assumes the starting intent carries extras; a missing key gives null for the strings and
        // 0 for the ints below.
        Bundle extras = getIntent().getExtras();

        classroom = extras.getString("classroom");
        coursename = extras.getString("CourseName");

        // Concatenation uses the Spanned's plain text, so the title is the parsed prefix text
        // followed by the course name.
        setTitle(Html.fromHtml("<xlarge>HIPs:  </xlarge>") + extras.getString("CourseName"));
        hip_id = extras.getInt("hips_id");
        category_id = extras.getInt("category_id");
        description = extras.getString("description");

        title.setText(extras.getString("description"));

        this.mListView = findViewById(R.id.lv_hipsdetail);
        // The result arrives later on the UI thread; until then the list is empty.
        new TopAsyncLoadEvalSingle().execute();

        Toolbar social_toolbar = findViewById(R.id.social_toolbar);
        social_toolbar.setTitle(coursename);
        setSupportActionBar(social_toolbar);

        this.paused = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the totals after another screen closes, for example the add pop-up or the detail
        // screen; onActivityResult runs before this onResume.
        if(paused) {
            new TopAsyncLoadEvalSingle().execute();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.w("HipsRoomDPopU", "pause!!!!!!!!!!!!!!!!!!");
        paused = true;
    }
    @Override
    public void onStop() {
        super.onStop();
        Log.w("HipsRoomDPopU", "STOPPED!!!!!!!!!!!!!!!!!!!");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        Log.w("HipsRoomDPopU", "Windows Focus Changed: " + hasFocus);
    }

    /*
    * After Add to HIPs is clicked
    * onActivityResult is called
    */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the listener's startActivityForResult; any other result, such as
        // a cancel, logs nothing. The returned extras must hold "hipsCount", which becomes the
        // posted value.
        if (requestCode == 0 && resultCode == RESULT_FIRST_USER) {
            Log.w("!--hipsevallayout--!", ""+clickedView.getTag(R.string.hips_clickedCategory));
            Bundle extras = data.getExtras();

            // The tapped row's id goes into the new log only; later loads keep category_id.
            int metric_id = (Integer) clickedView.getTag(R.string.hips_clickedCategory);
            // Refreshes latitude and longitude before the room check; the room branch still posts
            // "0", "0" in place of them.
            GetResultLocation();
            // If the tapped row is no longer attached to the list, the position is
            // INVALID_POSITION and nothing is posted.
            int listLocation = this.mListView.getPositionForView((LinearLayout)clickedView.getParent());
            if (listLocation != ListView.INVALID_POSITION) {
                if(clickable) {
                    // Without a room the GPS position is required
                    if(this.classroom == null || this.classroom.equals("")){
                        // GetResultLocation leaves 0 when there is no fix, so any other latitude,
                        // south of the equator too, counts as a position.
                        if(this.latitude != 0) {
                            mToast.setText("Loading Please Wait..");
                            mToast.show();
                            // Blocks further adds until the post fails or Refresh restarts the
                            // screen.
                            clickable = false;
                            HipsEvalAdd newHipsAdd = new HipsEvalAdd(hip_id, metric_id, "A", latitude, longitude, "", extras.getInt("hipsCount"));
                            new TopAsyncPostEvalAddnRemove().execute(newHipsAdd);
                        }else{
                            mToast.setText("No GPS found! Please try again.");
                            mToast.show();
                        }
                    } else {
                        mToast.setText("Loading Please Wait..");
                        mToast.show();
                        clickable = false;
                        HipsEvalAdd newHipsAdd = new HipsEvalAdd(hip_id, metric_id, "A", latitude, longitude, "", extras.getInt("hipsCount"));
                        new TopAsyncPostEvalAddnRemove().execute(newHipsAdd);
                    }
                }
            }
        }
    }

    /**
     * Restarts this screen with the same intent, so onCreate runs again with clickable true and a
     * fresh load, and finish removes the old instance.
     */
    private void Refresh(){
        Intent intent = getIntent();
        startActivity(intent);
        finish();
    }

    /**
     * Reads "cred_two" from SecurePreferences, falling back to "None" when it is absent, decrypts
     * it with MCrypt and trims the result.
     */
    String get_cred2() { //retrieve the decrypted secret password from shared preferences
        MCrypt mcrypt = new MCrypt();
        SecurePreferences e_sPref = new SecurePreferences(getApplicationContext());
        String e_cred_two = e_sPref.getString("cred_two", "None"); //returns none if there is no value
        String u_cred_two = "";
        try {
            // If decryption throws, the stack trace is printed and callers get the empty string.
            u_cred_two = new String(mcrypt.decrypt(e_cred_two));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return u_cred_two.trim();
    }

    /**
     * Same steps as get_cred2, but reads the "cred_one" key.
     */
    String get_cred1() { //retrieve the decrypted username from shared preferences
        MCrypt mcrypt = new MCrypt();
        SecurePreferences e_sPref = new SecurePreferences(getApplicationContext());
        String e_cred_one = e_sPref.getString("cred_one", "None"); //returns none if there is no value
        String u_cred_one = "";
        try {
            u_cred_one = new String(mcrypt.decrypt(e_cred_one));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return u_cred_one.trim();
    }
    /*
    * if user clicks on Back button, goes back to the class evaluation screen
    */
    @Override
    public void onBackPressed() {
        // Opens a new ClassActivityEvalActivity carrying hips_id and Name, and finish removes this
        // screen rather than returning to whatever was beneath it.
        Intent intent = new Intent(this,ClassActivityEvalActivity.class);
        intent.putExtra("hips_id", this.hip_id);
        intent.putExtra("Name", this.coursename);
        startActivity(intent);
        finish();
        Log.w("HipsRoomDPopUp", "finished-------------");
    }

    /**
     * Stores 0, 0 when no location is available; callers test latitude != 0 for a fix.
     */
    private void GetResultLocation()
    {
        // Asks MyLocationNew again on every call, so each add uses the newest answer.
        resultLocation = myLocation.getLocation();
        if (resultLocation != null) {
            this.latitude = resultLocation.getLatitude();
            this.longitude = resultLocation.getLongitude();

        } else {
            this.latitude = 0;
            this.longitude = 0;
        }
    }

    /**
     * Loads the metric rows for hip_id and category_id. Any exception from the request or the
     * parser is logged and leaves the result null, which onPostExecute turns into an error dialog.
     */
    protected class TopAsyncLoadEvalSingle extends AsyncTask<Void, Void, ArrayList<HipsEvalListTable>> {
        ArrayList<HipsEvalListTable> result = null;

        @Override
        protected ArrayList<HipsEvalListTable> doInBackground(Void... params) {
            RESTApi client = new RESTApi();

            try{
                // Runs on the background thread, so both credentials are decrypted there before
                // the request.
                JSONArray jsonResult = client.GetClassEvalMetricDetails(get_cred1(), get_cred2(), hip_id, category_id);

                result = new HipsJSONParser().parseEval(jsonResult);
            } catch (Exception e) {
                Log.d("AsyncLoadDeptDetails","" + e.getMessage());
            }

            return result;

        }

        @Override
        protected void onPostExecute(ArrayList<HipsEvalListTable> result) {
            mTopResult = result;
            if (mTopResult == null) {
                // Dismisses an earlier error dialog, so repeated failed loads, such as a reload on
                // resume, do not stack dialogs.
                if (errorDialog != null){
                    errorDialog.dismiss();
                }
                dialogBuilder.setMessage("Unable to obtain result. Check internet connection.").setNegativeButton("OK", (dialog, id) -> {
                    Intent intent = new Intent(ClassActivityRoomDetailPopUpActivity.this, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK empties the back stack, so MainActivity
                    // becomes the only screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                });
                errorDialog = dialogBuilder.create();
                errorDialog.show();
            } else {
                // The adapter is set only for a non-null result, which is what lets getCount call
                // size without a null check.
                TopHipsLogAdapter adapter = new TopHipsLogAdapter();
                mListView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Holds a row's two text views in the row's tag, so recycled rows skip the findViewById
     * lookups.
     */
    private static class TopViewHolder {
        public TextView content;
        public TextView viewResult;
    }


    /**
     * Reads mTopResult in place; item ids are positions, and getItem returns the row's
     * description.
     */
    private class TopHipsLogAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mTopResult.size();
        }

        @Override
        public String getItem(int position) {
            return mTopResult.get(position).Description;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View row = convertView;

            Log.w("!--HipsRoomDPopUp--!", "mTopResult: " + mTopResult.get(position).id);
            TopViewHolder holder;
            // Inflates only when no view is recycled; the count text set here is set again below
            // for every bind.
            if (convertView == null) {
                LayoutInflater inflater = getLayoutInflater();
                row = inflater.inflate(R.layout.listitem_hipsroomdetail, parent, false);
                holder = new TopViewHolder();
                holder.viewResult = row.findViewById(R.id.count);
                holder.content = row.findViewById(R.id.content_detail);

                holder.viewResult.setText(Integer.toString(mTopResult.get(position).Total));
                // A single listener serves every add button and tells rows apart only through the
                // tags set below.
                row.findViewById(R.id.btn_add).setOnClickListener(mTopAddButtonClickListener);
                row.setTag(holder);
            } else {
                holder = (TopViewHolder) row.getTag();
            }
            // Tagged on every bind, so a recycled row's add button carries the row it now shows.
            row.findViewById(R.id.btn_add).setTag(R.string.hips_clickedCategory, mTopResult.get(position).id);
            row.findViewById(R.id.btn_add).setTag(R.string.hips_clickedTitle, mTopResult.get(position).Description);
            row.findViewById(R.id.btn_add).setTag(R.string.hips_clickedCount, mTopResult.get(position).Total);

            // The listener is replaced on every bind, so it captures the position this row
            // currently shows.
            row.findViewById(R.id.content_detail).setOnClickListener(v -> {
                try {
                    Bundle extras = getIntent().getExtras();
                    Intent intent = new Intent(ClassActivityRoomDetailPopUpActivity.this, ClassActivityRoomDetailAddPopUpActivity.class);
                    intent.putExtra("hips_id", hip_id);
                    intent.putExtra("category_id", category_id);
                    // Overwrites the activity_id field with the tapped metric's id before passing
                    // it on.
                    activity_id = mTopResult.get(position).id;
                    intent.putExtra("activity_id", activity_id);
                    intent.putExtra("description", mTopResult.get(position).Description);
                    intent.putExtra("CourseName", coursename);
                    // Re-reads the classroom from this screen's extras, which may be null.
                    intent.putExtra("classroom", extras.getString("classroom"));
                    startActivity(intent);
                }
                catch (Exception e){
                    Log.e("!!!Exception!!!", "HipsEval.java error: " + e);
                }
            });
            holder.content.setText(mTopResult.get(position).Description);
            holder.viewResult.setTag(position);
            holder.viewResult.setText(Integer.toString(mTopResult.get(position).Total));
            Log.w("HipsRoomDPopUp", "text length: "+holder.viewResult.getText().length());
            // Shrinks long totals: 1234 gives "1234" with length 4, so size 14; 999 has length 3,
            // so size 18. The plain setTextSize overload uses sp.
            if(holder.viewResult.getText().length() > 3){
                holder.viewResult.setTextSize(14);
            }else{
                holder.viewResult.setTextSize(18);
            }

            return row;
        }

        /**
         * Returns the position it is given.
         */
        public int getListView(int position){
            return position;
        }
    }

    /**
     * Posts one add; onPostExecute refreshes once it is posted, and says so when it is not.
     */
    protected class TopAsyncPostEvalAddnRemove extends AsyncTask<HipsEvalAdd, Void, Void> {
        /**
         * False by default; it becomes true only when CreateClassActivityLog returns without
         * throwing.
         */
        private boolean posted;

        @Override
        protected Void doInBackground(HipsEvalAdd... params) {
            // Calling Web API
            RESTApi client = new RESTApi();

            try{
                String usrN = get_cred1();
                String pwd = get_cred2();

                // Getting room from the intent extras
                Bundle extras = getIntent().getExtras();
                // Overwrites the classroom field from the extras, on the background thread.
                classroom = extras.getString("classroom");
                Log.w("!--hipsevallayout--!", "AsyncPostEvalAdded "+classroom);

                // With no room, the HipsEvalAdd coordinates go out as strings, for example 33.88
                // as "33.88", with an empty room.
                if (classroom == null || classroom.equals("")) {
                    Log.w("!--hipsevallayout--!", "NO ROOM");
                    client.CreateClassActivityLog(usrN, pwd, params[0].getId(), params[0].getMetricId(),
                            params[0].getlogType(), String.valueOf(params[0].getlatitude()), String.valueOf(params[0].getlongitude()), "", "", params[0].getValue());
                } else {
                    Log.w("!--hipsevallayout--!", "Yes ROOM "+classroom);
                    // With a room, the coordinates are sent as "0", "0" and the room name is
                    // passed instead.
                    client.CreateClassActivityLog(usrN, pwd, params[0].getId(), params[0].getMetricId(),
                            params[0].getlogType(), "0", "0", "", classroom, params[0].getValue());
                }
                posted = true;

            } catch (Exception e) {
                //If the application is unable to add the HIPs counter
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the UI thread; after a thrown request posted stays false and
            // this branch shows the error.
            if (posted) {
                Refresh();
            } else {
                mToast.setText("Unable to save the log. Check internet connection.");
                mToast.show();
                clickable = true;
            }
        }
    }


    /**
     * Acts only while clickable. It stores the tapped button for onActivityResult and opens the
     * add pop-up with request code 0, passing the row's title and count along with the screen's
     * description, ids and course name.
     */
    private final View.OnClickListener mTopAddButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(clickable) {
                clickedView = view;
                activityTitle = clickedView.getTag(R.string.hips_clickedTitle).toString();
                Intent myIntent = new Intent(ClassActivityRoomDetailPopUpActivity.this, ClassActivityRoomAddPopUpActivity.class);
                myIntent.putExtra("title", activityTitle); //Optional parameters
                // The count tag holds an int boxed as Integer when the row is bound, and the cast
                // unboxes it.
                myIntent.putExtra("currentNumber", (int)clickedView.getTag(R.string.hips_clickedCount));
                myIntent.putExtra("description", description);
                myIntent.putExtra("hips_id", hip_id);
                myIntent.putExtra("category_id", category_id);
                myIntent.putExtra("CourseName", coursename);
                ClassActivityRoomDetailPopUpActivity.this.startActivityForResult(myIntent, 0);
            }
        }
    };
}

/*
 * Shows one HIPs activity in two lists and posts add or remove logs for it. onCreate reads the
 * course, classroom and hip, category and activity ids from the launching Intent, then calls
 * GetToken; the GetTokenSuccess override starts two background loads. One fills the top list, kept
 * to rows whose id equals activity_id, with add and minus buttons; the other fills the bottom list
 * of existing logs. Add opens a pop-up for a count and posts an "A" log in onActivityResult, and
 * minus posts an "R" log of 1; both go through TopAsyncPostEvalAddnRemove, which restarts the
 * screen on success so both lists reload.
 */
package edu.bratano.it.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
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
import edu.bratano.it.api.MSALToken;
import edu.bratano.it.api.MyLocationNew;
import edu.bratano.it.api.RESTApi;
import edu.bratano.it.model.HipsEvalAddDetail;
import edu.bratano.it.model.HipsEvalListTable;
import edu.bratano.it.model.HipsEvalLogTable;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Extends MSALToken, which supplies GetToken, the GetTokenSuccess callback and the token field
 * that the three REST wrappers near the end of this class pass to RESTApi.
 */
public class HipsRoomDetailAddPopUpActivity extends MSALToken{
    private static final String TAG = "HipsRoomDetailAddPop";

    /**
     * Source of the device fix; GetResultLocation asks it again before every post.
     */
    private MyLocationNew myLocation;
    private Location resultLocation;
    /**
     * Read from the launching Intent's extras in onCreate; hip_id with activity_id selects the
     * logs, and hip_id with category_id selects the metric rows.
     */
    private int hip_id=0, category_id=0 , activity_id=0;
    /**
     * Set when a top row view is first inflated and sent to the add pop-up as "currentNumber".
     */
    private int hipsCount;
    private String classroom;
    /**
     * activityTitle is overwritten each time a top row is bound and is sent to the add pop-up as
     * its "title".
     */
    private String description, activityTitle;
    private String coursename;

    /**
     * Set in onCreate, cleared when that screen is destroyed, and read by the static getters. The
     * minus listener uses it to map a button to its row position.
     */
    public static HipsRoomDetailAddPopUpActivity m_sInstance;
    private ListView mTopLisView, mBottomLisView;
    AlertDialog.Builder dialogBuilder;
    private AlertDialog errorDialog;

    protected Context context;
    private MenuItem iconReturn,attendIcon;
    /**
     * A value of 0 means GetResultLocation found no fix; both post paths without a classroom
     * refuse to post while latitude is 0.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Gates the add and minus buttons. It is set to false when a post starts, back to true only if
     * that post fails, and to true again in onCreate of the restarted screen.
     */
    boolean clickable = true;

    private TopHipsLogAdapter mTopAdapter;
    private BottomHipsLogAdapter hBottomLogAdapter;

    /**
     * Only rows whose id equals activity_id; built in TopAsyncLoadEvalSingle.onPostExecute before
     * the top adapter is attached.
     */
    ArrayList<HipsEvalListTable> mTopResult;
    private ArrayList<HipsEvalLogTable> logBottomResult;

    Toast mToast;
    ArrayList<String> data;

    /**
     * Both getters dereference m_sInstance, so calling them before onCreate or after onDestroy
     * throws a NullPointerException.
     */
    public static ListView getTopListView() {
        return m_sInstance.mTopLisView;
    }
    public static ListView getBottomListView() {
        return m_sInstance.mBottomLisView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w(TAG,TAG);

        dialogBuilder = new AlertDialog.Builder(this);
        clickable=true;
        myLocation = new MyLocationNew(this);
        resultLocation= myLocation.getLocation();
        // One Toast object is reused, so every status message goes through it with setText and
        // show.
        mToast = Toast.makeText(this,null,Toast.LENGTH_SHORT);
        mToast.setDuration(Toast.LENGTH_SHORT);

        Bundle extras = getIntent().getExtras();
        classroom = extras.getString("classroom");
        coursename = extras.getString("CourseName");
        description = extras.getString("description");
        hip_id = extras.getInt("hips_id");
        category_id = extras.getInt("category_id");
        activity_id = extras.getInt("activity_id");

        // These list views are replaced by the layout's lists found after setContentView; only the
        // layout ones receive adapters.
        mTopLisView = new ListView(this);
        mBottomLisView = new ListView(this);
        m_sInstance=this;

        setContentView(R.layout.activity_hipsroomdetailadd);

        mTopLisView = findViewById(R.id.hipsactivity_top);
        mBottomLisView= findViewById(R.id.hipsactivity_bottom);

        // Loading waits for the token: both async loads start from GetTokenSuccess and use the
        // views found above.
        GetToken();

        Toolbar toolbar = findViewById(R.id.social_toolbar);
        toolbar.setTitle(extras.getString("CourseName"));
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
    protected void onDestroy() {
        super.onDestroy();
        // The check leaves m_sInstance alone when this screen is destroyed after its restarted
        // copy has already set it, so the newer screen keeps its static reference.
        if (m_sInstance == this)
            m_sInstance = null;
    }

    @Override
    protected void GetTokenSuccess(){
        super.GetTokenSuccess();
        // The two loads run independently and may finish in either order; each one shows the
        // shared error dialog if its result is null.
        new TopAsyncLoadEvalSingle().execute();
        new BottomAsyncLoadLog().execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one the add listener uses; the pop-up must answer with
        // RESULT_FIRST_USER, and any other result posts nothing.
        if( requestCode == 0) {
            if(resultCode == RESULT_FIRST_USER){
                // The pop-up's result extras carry "hipsCount", which becomes the value of the "A"
                // log.
                Bundle extras = data.getExtras();
                GetResultLocation();

                // With a classroom, the log is posted even without a GPS fix, because the
                // coordinates are sent as "0" and the room goes with them. Without a classroom, a
                // latitude other than 0 is required, and GetResultLocation leaves 0 when there is no
                // fix.
                if (classroom != null && !classroom.equals("")) {
                    mToast.setText("Loading Please Wait..");
                    mToast.show();
                    // Further add and minus taps are blocked until the post fails or the screen
                    // restarts. This keeps one tap from becoming several posted logs.
                    clickable = false;
                    HipsEvalAddDetail detail = new HipsEvalAddDetail(hip_id, activity_id, "A", latitude, longitude,
                            "", extras.getInt("hipsCount"));
                    new TopAsyncPostEvalAddnRemove().execute(detail);
                } else {
                    if(latitude != 0) {
                        mToast.setText("Loading Please Wait....");
                        mToast.show();
                        clickable = false;
                        HipsEvalAddDetail detail = new HipsEvalAddDetail(hip_id, activity_id, "A", latitude, longitude,
                                "", extras.getInt("hipsCount"));
                        new TopAsyncPostEvalAddnRemove().execute(detail);
                    }
                    else{
                        mToast.setText("No GPS found! Please try again..");
                        mToast.show();
                    }
                }
            }
        }
    }

    /**
     * Opens the pop-up named by addPopUp, passing the current title and count, and waits for its
     * result in onActivityResult.
     */
    private final View.OnClickListener mTopAddButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(clickable){
                Intent mIntent = new Intent( HipsRoomDetailAddPopUpActivity.this, addPopUp());
                mIntent.putExtra("title", activityTitle);
                mIntent.putExtra("currentNumber", hipsCount);
                HipsRoomDetailAddPopUpActivity.this.startActivityForResult(mIntent, 0);
            }
        }};

    private final View.OnClickListener mTopMinusButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The minus button's parent is the row's LinearLayout, so its position in the top list
            // identifies the row, or INVALID_POSITION if it is no longer shown.
            int indexPosition = HipsRoomDetailAddPopUpActivity.getTopListView()
                    .getPositionForView((LinearLayout)view.getParent());
            // The fix is refreshed before the checks, so the latitude test below sees the current
            // value rather than one left from an earlier tap.
            GetResultLocation();
            if( indexPosition != ListView.INVALID_POSITION && clickable){
                if (classroom != null && !classroom.equals("")) {
                    mToast.setText("Loading Please Wait..");
                    mToast.show();
                    clickable = false;
                    // A minus tap always posts a removal of exactly 1.
                    HipsEvalAddDetail detail = new HipsEvalAddDetail(hip_id, activity_id, "R", latitude,longitude, "", 1);
                    new TopAsyncPostEvalAddnRemove().execute(detail);
                } else {
                    if(latitude != 0) {
                        mToast.setText("Loading Please Wait..");
                        mToast.show();
                        clickable = false;
                        HipsEvalAddDetail detail = new HipsEvalAddDetail(hip_id, activity_id, "R", latitude,longitude, "", 1);
                        new TopAsyncPostEvalAddnRemove().execute(detail);
                    }
                    else{
                        mToast.setText("No GPS found! Please try again..");
                        mToast.show();
                    }
                }
            }
        }};

    /**
     * Binds mTopResult rows to listitem_classaddpopup; getCount reads mTopResult, which must be
     * set before this adapter is attached.
     */
    private class TopHipsLogAdapter extends BaseAdapter {

        public int getListView(int p) {
            return p;
        }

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
        public View getView(int position, View convertView, ViewGroup parent) {
            TopViewHolder holder = null;

            if (convertView == null) {
                convertView = getLayoutInflater().inflate(
                        R.layout.listitem_classaddpopup, parent, false);
                holder = new TopViewHolder();

                holder.viewResult = convertView.findViewById(R.id.count);
                holder.content = convertView.findViewById(R.id.content);
                holder.describeText = convertView.findViewById(R.id.count_text);
                holder.describeText.setText("Hips Count");
                holder.viewResult.setOnClickListener(null);
                // Only a newly inflated row sets hipsCount; a recycled row view leaves it
                // unchanged.
                hipsCount = mTopResult.get(position).Total;
                holder.viewResult.setText(Integer.toString(mTopResult.get(position).Total));

                convertView.findViewById(R.id.btn_add).setOnClickListener(mTopAddButtonClickListener);
                // The buttons are tagged with their position, though the minus listener finds its
                // row from the view's place in the list instead.
                convertView.findViewById(R.id.btn_add).setTag(position);

                convertView.findViewById(R.id.btn_minus).setOnClickListener(mTopMinusButtonClickListener);
                convertView.findViewById(R.id.btn_minus).setTag(position);

                convertView.setTag(holder);
            } else{
                holder = (TopViewHolder) convertView.getTag();
            }
            holder.content.setText(mTopResult.get(position).Description);
            // Runs on every bind, so activityTitle holds the description of whichever row was
            // bound last.
            activityTitle = mTopResult.get(position).Description;
            holder.viewResult.setTag(position);
            holder.viewResult.setText(Integer.toString(mTopResult.get(position).Total));
            return convertView;
        }
    }

    private static class TopViewHolder{
        public TextView viewResult, describeText;
        public TextView content;
    }

    private static class LogViewHolder {
        public  TextView CreationDate;
        public  TextView LogType;
        public  TextView Latitude;
        public  TextView Longitude;
        public  TextView LogNumber;
    }

    /**
     * Binds logBottomResult entries to listitem_hipsdetailaddbottom; getCount reads
     * logBottomResult, set just before this adapter is attached.
     */
    private class BottomHipsLogAdapter extends BaseAdapter {

        public int getListView(int p) {
            return p;
        }

        @Override
        public int getCount() {
            return logBottomResult.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Holders are created only on inflation; a recycled view's holder is taken back from
            // its tag, so findViewById runs once per row view.
            LogViewHolder holder = null;

            if (convertView == null) {
                convertView = getLayoutInflater().inflate(
                        R.layout.listitem_hipsdetailaddbottom, parent, false);
                holder = new LogViewHolder();
                holder.CreationDate = convertView.findViewById(R.id.CreationDate);
                holder.LogType = convertView.findViewById(R.id.LogType);
                holder.Latitude = convertView.findViewById(R.id.latitude);
                holder.Longitude = convertView.findViewById(R.id.longitude);
                holder.LogNumber = convertView.findViewById(R.id.LogHipNumber);
                convertView.setTag(holder);
            } else{
                holder = (LogViewHolder) convertView.getTag();
            }
            holder.CreationDate.setText(logBottomResult.get(position).CreationDate);
            holder.LogType.setText(logBottomResult.get(position).LogType);
            holder.LogNumber.setText(logBottomResult.get(position).Number);

            // Entries logged from a classroom carry "0" coordinates; show the room instead
            if(logBottomResult.get(position).Latitude.equals("0") && logBottomResult.get(position).Longitude.equals("0")) {
                holder.Latitude.setText(logBottomResult.get(position).Room);
                holder.Longitude.setText(logBottomResult.get(position).Room);
            }
            else{
                holder.Latitude.setText(logBottomResult.get(position).Latitude);
                holder.Longitude.setText(logBottomResult.get(position).Longitude);
            }

            return convertView;
        }
    }

    /**
     * Fetches the logs for hip_id and activity_id on a background thread and shows them in the
     * bottom list.
     */
    protected class BottomAsyncLoadLog extends AsyncTask<Void, Void, ArrayList<HipsEvalLogTable>> {

        ArrayList<HipsEvalLogTable> logList = null;

        @Override
        protected ArrayList<HipsEvalLogTable> doInBackground(Void... params) {
            RESTApi api = new RESTApi();
            try {
                JSONArray logResults = logDetails(api, hip_id, activity_id);
                logList = new HipsJSONParser().parseLog(logResults);
            }
            catch (Exception e) { Log.d("AsyncLoadDeptDetails", "" + e.getMessage()); }

            // Stays null if the request or the parsing throws, because the exception is only
            // logged.
            return logList;
        }

        @Override
        protected void onPostExecute(ArrayList<HipsEvalLogTable> result) {
            logBottomResult = result;

            // A null result shows the error dialog. Its OK button starts MainActivity with
            // NEW_TASK and CLEAR_TASK, which clears this task's back stack, and also finishes this
            // screen.
            if( logBottomResult == null || logBottomResult.equals("connection_error") || logBottomResult.equals("wrong_parameter")) {
                // Both loaders share errorDialog and dialogBuilder, so a second failure dismisses
                // the first dialog before showing its own.
                if( errorDialog != null ) {
                    errorDialog.dismiss();
                }
                dialogBuilder.setMessage("Unable to obtain result. Check internet connection.")
                        .setNegativeButton("OK", (dialogInterface, i) -> {
                            Intent mIntent = new Intent( HipsRoomDetailAddPopUpActivity.this,
                                    MainActivity.class);
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            HipsRoomDetailAddPopUpActivity.this.startActivity(mIntent);
                            finish();
                        });

                errorDialog = dialogBuilder.create();
                errorDialog.show();
            } else {
                // A new adapter is attached on every successful load; the item click listener does
                // nothing.
                hBottomLogAdapter = new BottomHipsLogAdapter();

                mBottomLisView.setAdapter(hBottomLogAdapter);

                mBottomLisView.setOnItemClickListener((parent, view, position, id) -> {

                });

                hBottomLogAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fetches the metric rows for hip_id and category_id on a background thread and fills the top
     * list.
     */
    protected class TopAsyncLoadEvalSingle extends AsyncTask<Void, Void, ArrayList<HipsEvalListTable>> {

        ArrayList<HipsEvalListTable> evalList = null;

        @Override
        protected ArrayList<HipsEvalListTable> doInBackground(Void... params) {
            RESTApi api = new RESTApi();
            try {
                JSONArray metricResults = metricDetails(api, hip_id, category_id);
                evalList = new HipsJSONParser().parseEval(metricResults);
            }
            catch (Exception e) { }

            return evalList;
        }

        @Override
        protected void onPostExecute(ArrayList<HipsEvalListTable> result) {
            // Same dialog as the log loader, except that this OK button opens MainActivity without
            // calling finish.
            if( result == null || result.equals("connection_error") || result.equals("wrong_parameter")) {
                if( errorDialog != null ) {
                    errorDialog.dismiss();
                }
                dialogBuilder.setMessage("Unable to obtain result. Check internet connection.")
                        .setNegativeButton("OK", (dialogInterface, i) -> {
                            Intent mIntent = new Intent( HipsRoomDetailAddPopUpActivity.this,
                                    MainActivity.class);
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            HipsRoomDetailAddPopUpActivity.this.startActivity(mIntent);
                        });

                errorDialog = dialogBuilder.create();
                errorDialog.show();
            } else{
                // Keeps only rows for this activity; for example, with activity_id 3 and result
                // ids 3, 5 and 3, mTopResult holds the two rows with id 3.
                mTopResult = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).id == activity_id) {
                        mTopResult.add(result.get(i));
                    }
                }
                mTopAdapter = new TopHipsLogAdapter();

                mTopLisView.setAdapter(mTopAdapter);
                mTopAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Posts one add or remove log on a background thread, then either restarts the screen or
     * re-enables the buttons.
     */
    protected  class TopAsyncPostEvalAddnRemove extends AsyncTask<HipsEvalAddDetail, Void, Void> {
        /**
         * Set only after createLog returns without throwing, so onPostExecute can tell success
         * from failure.
         */
        private boolean posted;

        @Override
        protected Void doInBackground(HipsEvalAddDetail... params) {
            RESTApi api = new RESTApi();
            try{
                final Intent intent = getIntent();
                final Bundle extras = intent.getExtras();
                // The classroom is read again from the Intent, and the classroom field is
                // overwritten on the background thread.
                classroom = extras.getString("classroom");
                if(classroom != null && !classroom.equals( "")){
                    // In a classroom the detail's coordinates are ignored: an add of 3 sends
                    // logType "A", latitude "0", longitude "0", the comment, the classroom and
                    // value 3.
                    createLog(api,
                            params[0].getHip_id(),
                            params[0].getActivity_id(),
                            params[0].getlogType(),
                            "0",
                            "0",
                            params[0].getComment(),
                            classroom, params[0].getValue());
                } else{
                    // Without a classroom the coordinates are sent as text and the room is empty;
                    // a fix of 40.5 and -74.2 becomes "40.5" and "-74.2".
                    createLog(api,
                            params[0].getHip_id(),
                            params[0].getActivity_id(),
                            params[0].getlogType(),
                            String.valueOf(params[0].getlatitude()),
                            String.valueOf(params[0].getlongitude()),
                            params[0].getComment(),
                            "", params[0].getValue());
                }
                posted = true;
            }
            catch (Exception e) { Log.d("AsyncCreateUser", "" + e.getMessage()); }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // A failed post is said, and the add or minus can be tried again.
            if (!posted) {
                mToast.setText("Unable to save the log. Check internet connection.");
                mToast.show();
                clickable = true;
                return;
            }
            // Restart the screen so both lists are reloaded
            finish();
            // Relaunching with the same Intent creates a new screen that reads the same extras,
            // gets a token again and reloads both lists, with clickable true again.
            startActivity(getIntent());
        }
    }

    /**
     * Names the pop-up that add opens; a subclass can return a different pop-up class.
     */
    protected Class<?> addPopUp() {
        return HipsRoomAddPopUpActivity.class;
    }

    /**
     * These three wrappers are the only places the REST calls are made, and each passes the
     * inherited token.
     */
    protected JSONArray metricDetails(RESTApi api, int hipId, int categoryId) throws Exception {
        return api.GetEvalMetricDetails(token, hipId, categoryId);
    }

    protected JSONArray logDetails(RESTApi api, int hipId, int activityId) throws Exception {
        return api.GetLogMetricDetails(token, hipId, activityId);
    }

    protected void createLog(RESTApi api, int hipId, int activityId, String logType, String latitude, String longitude,
                             String comment, String classroom, int value) throws Exception {
        api.CreateHipLog(token, hipId, activityId, logType, latitude, longitude, comment, classroom, value);
    }

    /**
     * Copies the current fix into latitude and longitude, or sets both to 0 when getLocation
     * returns null, which the no-classroom checks treat as "no GPS".
     */
    private void GetResultLocation(){
        resultLocation = myLocation.getLocation();
        if(resultLocation!= null){
            latitude = resultLocation.getLatitude();
            longitude = resultLocation.getLongitude();
        }
        else
        {
            latitude = 0;
            longitude = 0;
        }
    }

}

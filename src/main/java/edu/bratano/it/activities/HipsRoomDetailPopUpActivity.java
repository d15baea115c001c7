/*
 * Shows the metrics of one HIP category as a list, each row with a running total and an add
 * button, and records a new log entry when an add is confirmed. onCreate reads the course,
 * classroom and ids from the launching intent and requests a token. GetTokenSuccess then starts
 * TopAsyncLoadEvalSingle, whose result fills mTopResult and a new list adapter. Tapping a row's
 * add button opens HipsRoomAddPopUpActivity for a result, and a confirmed result makes
 * onActivityResult build a HipsEvalAdd. TopAsyncPostEvalAddnRemove posts that entry with either
 * the classroom or GPS coordinates, then restarts the activity. The clickable flag, shared by the
 * button listener, onActivityResult and the post task, blocks further adds while one is posting.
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
import edu.bratano.it.api.MSALToken;
import edu.bratano.it.api.MyLocationNew;
import edu.bratano.it.api.RESTApi;
import edu.bratano.it.model.HipsEvalAdd;
import edu.bratano.it.model.HipsEvalListTable;

import java.util.ArrayList;

import org.json.JSONArray;

public class HipsRoomDetailPopUpActivity extends MSALToken{

	Toast mToast;
	private View clickedView;
	String activityTitle;
	String classroom;
	String coursename;
	String description;
	ArrayList<HipsEvalListTable> mTopResult;
	private ListView mListView;
	/**
	 * hip_id and category_id come from the intent extras and pick which metrics are loaded;
	 * activity_id is set only when a row's text is tapped.
	 */
	int hip_id = 0;
	int category_id = 0;
	int activity_id = 0;
	protected Context context;
	private MyLocationNew myLocation;
	private Location resultLocation;
	/**
	 * A latitude of 0 stands for "no fix": GetResultLocation writes 0 when no location is
	 * available, and onActivityResult refuses a GPS-based post in that case.
	 */
	double latitude = 0;
	double longitude = 0;
	boolean clickable = true;
	private AlertDialog errorDialog;
	private AlertDialog.Builder dialogBuilder;
	/**
	 * Set in onPause, so onResume reloads the list only when the user comes back, while the first
	 * load comes from GetTokenSuccess.
	 */
	private boolean paused;
	private static final String TAG = "HipsRoomAddPop";

	@Override
	public void onCreate(Bundle savedStateInstance)
	{
		super.onCreate(savedStateInstance);
		Log.w(TAG, "HipsRoomAddPop");

		dialogBuilder = new AlertDialog.Builder(this);
		clickable = true;

		// Inflate the layout
		setContentView(R.layout.activity_hipsroomdetail);

		TextView tv = findViewById(R.id.content);

		// GPS handling
		myLocation = new MyLocationNew(this);
		// Location is asked for early; the coordinates actually logged are read again by
		// GetResultLocation when an add is confirmed.
		resultLocation = myLocation.getLocation();

		// A single Toast is reused, so each new message replaces the text of the one shown instead
		// of queueing another toast.
		mToast = Toast.makeText(this, null, Toast.LENGTH_SHORT);
		mToast.setDuration(Toast.LENGTH_SHORT);

		Bundle extras = getIntent().getExtras();

		// The launching intent must carry extras, since every read below calls methods on this
		// Bundle.
		classroom = extras.getString("classroom");

		coursename = extras.getString("CourseName");
		setTitle(Html.fromHtml("<xlarge>HIPs:  </xlarge>") + extras.getString("CourseName"));
		hip_id = extras.getInt("hips_id");
		category_id = extras.getInt("category_id");
		description  = extras.getString("description");
		tv.setText(extras.getString("description"));

		mListView = findViewById(R.id.lv_hipsdetail);

		// The token arrives asynchronously, and the list is loaded from GetTokenSuccess, which is
		// why mListView is looked up before this call.
		GetToken();
		Toolbar toolbar = findViewById(R.id.social_toolbar);
		toolbar.setTitle(coursename);
		setSupportActionBar(toolbar);

		paused = false;
	}


	@Override
	public void onResume()
	{
		super.onResume();
		// Skipped on the first resume after onCreate, where the load is left to GetTokenSuccess
		// once a token exists.
		if (paused)
		{
			new TopAsyncLoadEvalSingle().execute();
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		paused = true;
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	protected void GetTokenSuccess()
	{
		super.GetTokenSuccess();
		new TopAsyncLoadEvalSingle().execute();
	}

	@Override
	protected void onActivityResult (int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		String action;

		// Only request 0 with RESULT_FIRST_USER counts as a confirmed add; any other result, such
		// as a cancel, changes nothing.
		if (requestCode == 0 && resultCode == RESULT_FIRST_USER)
		{
			// The returned extras supply the hipsCount value stored in the new log.
			Bundle extras = data.getExtras();
			// The tapped button's tag (the row's id set in getView) goes into the new log only;
			// later loads keep the category id.
			int metric_id = (Integer)clickedView.getTag(R.string.hips_clickedCategory);
			// Coordinates are refreshed here so the branch below tests a current fix, not the one
			// taken in onCreate.
			GetResultLocation();

			// -1 means the row is not part of the list
			int listviewposition = mListView.getPositionForView((LinearLayout)clickedView.getParent());
			// clickable goes false once a post starts, so taps are ignored until the post fails or
			// Refresh restarts the activity and onCreate sets it true again.
			if ((listviewposition != ListView.INVALID_POSITION) && clickable)
			{
				// "A" is passed to the log as its log type.
				action = "A";

				// With a classroom, the post goes ahead even without a fix; the post task then
				// sends the classroom and "0" for both coordinates.
				if ((classroom != null) && (!classroom.equals(""))) {
					mToast.setText("Loading Please Wait..");
					mToast.show();
					clickable = false;

					// create add log object
					final HipsEvalAdd log = new HipsEvalAdd(hip_id, metric_id, action, latitude, longitude, "", extras.getInt("hipsCount"));
					// Add entry asynchronously
					new TopAsyncPostEvalAddnRemove().execute(log);
				} else if(latitude != 0) {
					// Without a classroom, a post is made only when a fix gave a non-zero
					// latitude.
					mToast.setText("Loading Please Wait..");
					mToast.show();
					clickable = false;

					// create add log object
					final HipsEvalAdd log = new HipsEvalAdd(hip_id, metric_id, action, latitude, longitude, "", extras.getInt("hipsCount"));
					// Add entry asynchronously
					new TopAsyncPostEvalAddnRemove().execute(log);
				} else {
					// Nothing is posted and clickable stays true, so the user can tap add again.
					mToast.setText("No GPS found! Please try again.");
					mToast.show();
				}
			}
		}
	}

	/**
	 * Restarts with the same intent, so onCreate re-reads the extras, sets clickable back to true
	 * and reloads the totals including the new log.
	 */
	private void Refresh()
	{
		this.startActivity(getIntent());
		this.finish();
	}

	@Override
	public void onBackPressed()
	{
		// Back always opens HipsEvalActivity with the HIP id and course name and finishes this
		// screen, instead of returning to whatever is under it.
		Intent i = new Intent(HipsRoomDetailPopUpActivity.this, HipsEvalActivity.class);
		i.putExtra("hips_id",hip_id);
		i.putExtra("Name",coursename);
		startActivity(i);
		finish();
	}

	/** View Holder class */
	private static class TopViewHolder
	{
		public TextView viewResult;
		public TextView content;
	}

	private class TopHipsLogAdapter extends BaseAdapter
	{

		/**
		 * Stores the tapped button in clickedView so onActivityResult can later read its tags and
		 * find its row's position in the list.
		 */
		View.OnClickListener mTopAddButtonClickListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (clickable)
				{
					clickedView = v;
					activityTitle = v.getTag(R.string.hips_clickedTitle).toString();

					Intent intent = new Intent(HipsRoomDetailPopUpActivity.this, HipsRoomAddPopUpActivity.class);
					// Title
					intent.putExtra("title", activityTitle);
					// Count for the viewing
					intent.putExtra("currentNumber", (int) v.getTag(R.string.hips_clickedCount));
					// Description
					intent.putExtra("description", description);
					//ID & Category ID for api
					intent.putExtra("hips_id", hip_id);
					intent.putExtra("category_id", category_id);
					intent.putExtra("CourseName", coursename);
					// Request code 0 is the one onActivityResult checks for.
					startActivityForResult(intent, 0);
				}
			}
		};


		public TopHipsLogAdapter()
		{
		}

		@Override
		public int getCount()
		{
			// mTopResult is non-null here, because the adapter is created only after a successful
			// load.
			return mTopResult.size();
		}

		@Override
		public String getItem(int i)
		{
			return mTopResult.get(i).Description;
		}

		@Override
		public long getItemId(int i)
		{
			// The row position doubles as the item id.
			return i;
		}

		@Override
		public View getView(final int position, View view, ViewGroup viewGroup)
		{
			TopViewHolder holder = null;
			// Only a newly inflated row gets a holder and the click listener; a recycled row
			// reuses both from its tag.
			if (view == null)
			{
				LayoutInflater inflator = getLayoutInflater();
				view = inflator.inflate(R.layout.listitem_hipsroomdetail, viewGroup, false);

				// Get holder
				holder = new TopViewHolder();

				holder.viewResult = view.findViewById(R.id.count);
				holder.content = view.findViewById(R.id.content_detail);

				// Set current count
				holder.viewResult.setText(Integer.toString(mTopResult.get(position).Total));

				// Add handler for add button
				view.findViewById(R.id.btn_add).setOnClickListener(mTopAddButtonClickListener);

				// Store holder
				view.setTag(holder);
			}
			else
			{
				// Get holder
				holder = (TopViewHolder)view.getTag();
			}

			// Tagged on every bind, so a recycled row's add button carries the row it now shows.
			view.findViewById(R.id.btn_add).setTag(R.string.hips_clickedCategory, mTopResult.get(position).id);
			view.findViewById(R.id.btn_add).setTag(R.string.hips_clickedTitle, mTopResult.get(position).Description);
			view.findViewById(R.id.btn_add).setTag(R.string.hips_clickedCount, mTopResult.get(position).Total);

			// Reset on every bind so the lambda captures the position the row shows now, and opens
			// the detail pop-up with that row's id as activity_id.
			view.findViewById(R.id.content_detail).setOnClickListener(v -> {
				try {
					Bundle extras = getIntent().getExtras();
					Intent myIntent = new Intent(HipsRoomDetailPopUpActivity.this, HipsRoomDetailAddPopUpActivity.class);
					myIntent.putExtra("hips_id",hip_id);
					myIntent.putExtra("category_id", category_id);
					activity_id = mTopResult.get(position).id;
					myIntent.putExtra("activity_id",activity_id);
					myIntent.putExtra("description", mTopResult.get(position).Description);
					myIntent.putExtra("CourseName", coursename);
					myIntent.putExtra("classroom", extras.getString("classroom"));
					startActivity(myIntent);
				} catch (Exception e) {
					// Any exception from building or starting the intent, for example missing
					// extras, is only logged.
					Log.e("!!!Exception!!!", "HipsEval.java error: " + e);
				}
			});

			holder.content.setText(mTopResult.get(position).Description);
			// Set position
			holder.viewResult.setTag(position);
			holder.viewResult.setText(Integer.toString(mTopResult.get(position).Total));

			// Long totals get a smaller font: "1250" has 4 characters and is drawn at 14, while
			// "999" stays at 18.
			if (holder.viewResult.getText().length() > 3)
			{
				holder.viewResult.setTextSize(14);
			}
			else
			{
				holder.viewResult.setTextSize(18);
			}



			return view;
		}

		/**
		 * Returns the position it is given unchanged.
		 */
		public int getListView(int position) {
			return position;
		}
	}

	// Add eval
	protected class TopAsyncPostEvalAddnRemove extends AsyncTask<HipsEvalAdd, Void, Void>
	{
		/**
		 * Starts false and turns true only when CreateHipLog returns without throwing, which
		 * decides what onPostExecute does.
		 */
		private boolean posted;

		@Override
		protected Void doInBackground(HipsEvalAdd... params)
		{
			// Create api object
			@SuppressWarnings("resource")
			RESTApi api = new RESTApi();

			try
			{
				Bundle extras = getIntent().getExtras();
				// Classroom is read again from the intent extras, so the branch below follows the
				// intent, not the field.
				classroom = extras.getString("classroom");

				// Classroom logs send "0" for both coordinates plus the classroom; otherwise the
				// coordinates go as strings, e.g. 41.5 becomes "41.5", with an empty classroom.
				if ((classroom != null) && (!classroom.equals(""))) {
					// Add entry
					api.CreateHipLog(token, params[0].getId(), params[0].getMetricId(), params[0].getlogType(), "0", "0", "", classroom, params[0].getValue());
				}  else {
					// Add entry
					api.CreateHipLog(token, params[0].getId(), params[0].getMetricId(), params[0].getlogType(), String.valueOf(params[0].getlatitude()), String.valueOf(params[0].getlongitude()), "", "", params[0].getValue());
				}
				posted = true;
			}
			catch (Exception e)
			{
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			// A posted log reloads the screen; a failed post is said and the add can be tried again.
			if (posted)
			{
				// A posted log reloads the whole screen with fresh totals.
				Refresh();
			}
			else
			{
				mToast.setText("Unable to save the log. Check internet connection.");
				mToast.show();
				// Re-enabling taps lets the user retry the same add.
				clickable = true;
			}
		}
	}

	protected class TopAsyncLoadEvalSingle extends AsyncTask<Void, Void, ArrayList<HipsEvalListTable>>
	{
		ArrayList<HipsEvalListTable> evalList = null;
		@Override
		protected ArrayList<HipsEvalListTable> doInBackground(Void... params)
		{
			// RestApi object for getting json string
			@SuppressWarnings("resource")
			RESTApi api = new RESTApi();
			JSONArray jsonArray = null;

			// For result
			evalList = null;
			try
			{
				// Get json data
				jsonArray = api.GetEvalMetricDetails(token, hip_id, category_id);

				// Parse to array object
				HipsJSONParser jparser = new HipsJSONParser();
				evalList = jparser.parseEval(jsonArray);
			}
			catch (Exception e)
			{
				// On failure evalList stays null, which onPostExecute turns into the error dialog.
				Log.d("AsyncLoadDeptDetails", "" + e.getMessage());
			}

			return evalList;
		}

		@Override
		protected void onPostExecute(ArrayList<HipsEvalListTable> results)
		{
			mTopResult = results;

			if (mTopResult == null) {
				// An earlier error dialog is closed first, so repeated failed loads, e.g. after
				// resuming, don't stack dialogs.
				if (errorDialog != null) {
					errorDialog.dismiss();
				}

				dialogBuilder.setMessage("Unable to obtain result. Check internet connection.")
						.setNegativeButton("OK", (dialog, whichButton) -> {
							// OK sends the user to MainActivity in a new cleared task, so this
							// screen can't be reached with back.
							Intent intent = new Intent(HipsRoomDetailPopUpActivity.this, MainActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
							startActivity(intent);
							finish();
						});

				errorDialog = dialogBuilder.create();
				errorDialog.show();
			} else {
				// Set adapter to listview
				TopHipsLogAdapter adapter = new TopHipsLogAdapter();
				mListView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
		}
	}

	//GPS handler start
	private void GetResultLocation() {
		resultLocation = myLocation.getLocation();
		if ( resultLocation != null )
		{
			latitude = resultLocation.getLatitude();
			longitude = resultLocation.getLongitude();
		} else {
			// Zero for both marks the absence of a fix for onActivityResult.
			latitude = 0;
			longitude = 0;
		}
	}
	//for GPS handler end
}

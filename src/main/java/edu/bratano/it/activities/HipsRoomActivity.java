package edu.bratano.it.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import edu.bratano.it.R;
import edu.bratano.it.api.MSALToken;
import edu.bratano.it.api.RESTApi;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This activity starts the hips for the course
 * verifies the current location is in range of classroom
 * if accepted
 * will display a hips overlay of the information for the course
 * if declined
 * will not open hips for course information
 */
public class HipsRoomActivity extends MSALToken {

    private static final String TAG = "HipsRoomActivity";
    String coursename, description;

    int hips_id = 0; // default
    int category_id = 0;

    private ArrayList<String> studentRoomList;

    private AlertDialog.Builder attendBuilder;
    private ProgressDialog progDialog = null;

    /**
     * Once closed is true, BeginActivity and onRoomLookupFailed return without opening the pop-up. Cancel
     * and onPause both set it.
     */
    private boolean closed;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.w(TAG, "HipsRoomActivity");
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_hipseval);

        Bundle bundle = getIntent().getExtras();

        hips_id = bundle.getInt("hips_id");
        description = bundle.getString("description");

        category_id = bundle.getInt("category_id");


        coursename = bundle.getString("CourseName");

        studentRoomList = new ArrayList<>();

        attendBuilder = new AlertDialog.Builder(this);

        // Progress dialog while the student's classroom is looked up:
        progDialog = new ProgressDialog(this);
        progDialog.setMessage("Searching classroom location. Please wait or click 'Cancel' to close");
        // The dialog cannot be dismissed by back or by an outside touch; only Cancel closes it,
        // and Cancel also sets closed.
        progDialog.setCancelable(false);
        progDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> {
            // closed is set before leaving, so a room lookup that finishes later cannot open the
            // pop-up.
            closed=true;
            Intent intent = new Intent(HipsRoomActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        progDialog.show();




        // The following will check the student's schedule for this room
        GetToken();
        closed=false;
    }

    @Override
    protected void GetTokenSuccess() {

        new GetStudentRoomAsync().execute();

    }

    /**
     * Success path. Dismisses the progress dialog and opens the detail pop-up with the four values
     * this activity received; "classroom" is sent as an empty string.
     */
    private void BeginActivity()
    {
        if (closed)
            return;
        if (progDialog != null)
            progDialog.dismiss();
        Intent i = new Intent(HipsRoomActivity.this, HipsRoomDetailPopUpActivity.class);
        i.putExtra("hips_id", hips_id);
        i.putExtra("category_id", category_id);
        i.putExtra("description", description);
        i.putExtra("CourseName", coursename);

        //If not found, change this declaration for another action
        i.putExtra("classroom", "");

        startActivity(i);
    }

    /**
     * Failure path, taken when the room reply is not valid JSON. It opens the same pop-up with the
     * same extras as BeginActivity.
     */
    public void onRoomLookupFailed() {
        if(closed)
            return;
        if (progDialog != null)
            progDialog.dismiss();
        Intent i = new Intent(HipsRoomActivity.this, HipsRoomDetailPopUpActivity.class);
        i.putExtra("hips_id", hips_id);
        i.putExtra("category_id", category_id);
        i.putExtra("description", description);
        i.putExtra("CourseName", coursename);
        //If not found, change this declaration for another action
        i.putExtra("classroom", "");
        startActivity(i);
    }


// Retrieves the rooms of the student through the REST API

    protected class GetStudentRoomAsync extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {

            RESTApi conn = new RESTApi();
            // Any exception leaves result as "". new JSONArray("") throws JSONException, so a
            // failed request ends in onRoomLookupFailed.
            String result = "";
            
            
            try {
                //Call function to get the rooms of the student
                result = conn.GetStudentRoom(token);
            } catch (Exception e) {
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {

            try {

                //Transform the string to JSON format
                JSONArray rooms = new JSONArray(result);
              

                for (int i = 0; i < rooms.length(); i++) {
                    JSONObject room = rooms.getJSONObject(i);
                    // A room with an empty "Room" value is skipped, and other rooms are trimmed.
                    // An entry with no "Room" key throws JSONException and goes to onRoomLookupFailed.
                    if (!room.getString("Room").equals(""))
                        studentRoomList.add(room.getString("Room").trim());
        
                }

                //Once the list of the class rooms/labs is received, open the detail pop up.

                BeginActivity();



            } catch (JSONException e) {

                //If the information received is not correct (i.e. errors) then go here
                onRoomLookupFailed();
            }
        }
    }

   

    @Override
    public void onResume(){
        super.onResume();
     
    }

    @Override
    public void onPause(){
        super.onPause();
        // Any pause finishes this screen, including the pause caused by the pop-up opened here, so
        // back from the pop-up skips it. closed stops a late lookup result from opening a second
        // pop-up. The progress dialog goes with the screen.
        closed =true;
        if (progDialog != null)
            progDialog.dismiss();
        finish(); // can't leave this activity
    }






}

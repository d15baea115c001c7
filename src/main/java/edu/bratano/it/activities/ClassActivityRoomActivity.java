/*
 * Extends MSALToken: it shows a progress dialog, requests a token, and once GetTokenSuccess fires,
 * fetches the student's rooms on a background task using the inherited token. Trimmed, non-empty
 * "Room" values from the JSON array are collected into studentRoomList. Whether parsing succeeds
 * or fails, ClassActivityRoomDetailPopUpActivity is then opened with the extras this screen
 * received and an empty "classroom". The closed flag, set by Cancel or by onPause, stops that
 * navigation once the user has left this screen.
 */
package edu.bratano.it.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import edu.bratano.it.R;
import edu.bratano.it.api.MCrypt;
import edu.bratano.it.api.MSALToken;
import edu.bratano.it.api.RESTApi;
import edu.bratano.it.api.SecurePreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassActivityRoomActivity extends MSALToken {
    private static final String TAG = "ClassRoomActivity";
    private int category_id;
    private String description;
    private int hips_id;
    private boolean closed;
    private String coursename;
    /**
     * Holds the trimmed room names from the response, in response order.
     */
    private ArrayList<String> studentRoomList;

    private ProgressDialog progDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w("ClassActRoomActivity","Create");

        setContentView(R.layout.activity_hipseval);
        Bundle extras = getIntent().getExtras();
        // Without extras, the ids stay 0 and the strings stay null, and those values are passed on
        // to the popup.
        if(extras != null){
            hips_id = extras.getInt("hips_id");
            description = extras.getString("description");
            category_id = extras.getInt("category_id");
            coursename = extras.getString("CourseName");
        }
        studentRoomList = new ArrayList<>();

        //Circle progress dialog
        progDialog = new ProgressDialog(this);
        progDialog.setMessage("Searching classroom location. Please wait or click 'Cancel' to close");
        // The dialog cannot be dismissed by Back or by touching outside it; only its Cancel button
        // leaves.
        progDialog.setCancelable(false);
        progDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> {
            // Set before MainActivity starts, so a response that arrives later does not open the
            // popup over it.
            closed = true;
            Intent intent = new Intent(ClassActivityRoomActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        progDialog.show();

        GetToken();
        closed = false;
    }

    @Override
    protected void GetTokenSuccess(){
        super.GetTokenSuccess();
        // The room request needs the token, so it only starts after the token has been obtained.
        new GetStudentRoomAsync().execute();
    }

    private class GetStudentRoomAsync extends AsyncTask<Void,Void,String>
    {
        @Override
        protected String doInBackground(Void... params)
        {
            RESTApi rest = new RESTApi();
            String data = "";

            // A failed request leaves data as "", which JSONArray rejects, so onRoomLookupFailed takes
            // over.
            try { data = rest.GetStudentRoom(token); }
            catch (Exception e) {}

            return data;
        }

        @Override
        protected void onPostExecute(final String output)
        {
            try
            {
                // Throws JSONException for "" or for any text that is not a JSON array, which
                // sends control to onRoomLookupFailed.
                JSONArray jsonArray = new JSONArray(output);

                for (int i = 0; i < jsonArray.length(); i++)
                {
                    //get the JSON Object
                    JSONObject obj = jsonArray.getJSONObject(i);
                    // The empty check runs before trim, so a whitespace-only room is added as "".
                    // A missing "Room" key throws and moves to onRoomLookupFailed.
                    if (!obj.getString("Room").equals("")) {
                        studentRoomList.add(obj.getString("Room").trim());
                    }
                }
                // Reached only after every element has been read without error.
                BeginActivity();
            }
            catch (JSONException e)
            {
                onRoomLookupFailed();
            }
        }
    }

    /**
     * Does nothing once closed is set. Otherwise it dismisses the progress dialog and opens the
     * popup with the ids, description and course name this screen received.
     */
    private void BeginActivity(){
        if (!closed) {
            if (progDialog != null) {
                progDialog.dismiss();
            }
            Intent intent = new Intent(ClassActivityRoomActivity.this, ClassActivityRoomDetailPopUpActivity.class);
            intent.putExtra("hips_id", hips_id); //hips_id
            intent.putExtra("category_id", category_id); //id
            intent.putExtra("description", description); //content
            intent.putExtra("CourseName", coursename);
            intent.putExtra("classroom", "");
            startActivity(intent);
        }
    }

    /**
     * Same navigation as BeginActivity, so the failure path reaches the same screen with the same
     * extras.
     */
    private void onRoomLookupFailed(){
        if (!closed) {
            if (progDialog != null) {
                progDialog.dismiss();
            }
            Intent intent = new Intent(ClassActivityRoomActivity.this, ClassActivityRoomDetailPopUpActivity.class);
            intent.putExtra("hips_id", hips_id); //hips_id
            intent.putExtra("category_id", category_id); //id
            intent.putExtra("description", description); //content
            intent.putExtra("CourseName", coursename);
            intent.putExtra("classroom", "");
            startActivity(intent);
        }
    }

    /**
     * Decrypts the "cred_one" entry with MCrypt and returns it trimmed; any exception leaves "". A
     * missing key passes "None" to decrypt.
     */
    private String get_cred1(){
        MCrypt mcrypt = new MCrypt();
        String username = "";
        SecurePreferences pref1 = new SecurePreferences(getApplicationContext());
        String cred1_e = pref1.getString("cred_one", "None");
        try{
            username = new String(mcrypt.decrypt(cred1_e));
        }
        catch (Exception e){
            e.printStackTrace();
        }
        username = username.trim();
        return username;
    }

    /**
     * Same steps as get_cred1, for the "cred_two" entry.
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

    @Override
    public void onResume(){ super.onResume();}

    @Override
    public void onPause(){
        super.onPause();
        // Any pause, including starting the popup, finishes this screen and blocks later
        // navigation; the progress dialog goes with it.
        closed = true;
        if (progDialog != null)
            progDialog.dismiss();
        finish();
    }
}

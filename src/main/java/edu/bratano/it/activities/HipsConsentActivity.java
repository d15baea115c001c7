package edu.bratano.it.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import edu.bratano.it.R;
import edu.bratano.it.api.MSALToken;
import edu.bratano.it.api.RESTApi;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity to show consent page for HIPS students before opening HipsActivity
 *
 */

public class HipsConsentActivity extends MSALToken {

    /**
     * asyncTaskConsent stays null until a token arrives, so onPause only sets paused once the
     * consent load has actually started.
     */
    private static final String TAG = "HipsConsentActivity";

    private AsyncTask asyncTaskConsent;
    private boolean paused;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w(TAG, "HipsConsentActivity");

        //pause check is to end activity if app is minimized at Consent Activity Screen
        paused=false;
        setContentView(R.layout.activity_hipsconsent);

        //check permission for location before getting the token and loading the consent
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            // Request code 0 is matched in onRequestPermissionsResult. The token and consent load
            // start only after the permission is granted.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    0);
        } else {
            GetToken();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 0 ) {
            // An empty grantResults array means the request was interrupted. It is treated like a
            // denial and closes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GetToken();
            } else {
                //close, since this cannot work without location permission.
                finish();
            }
        }
    }

    @Override
    protected void GetTokenSuccess()
    {
        super.GetTokenSuccess();
        // The handle is kept so onPause can cancel the load. The task reads token, so it must
        // start only after the token succeeds.
        asyncTaskConsent = new AsyncLoadConsent().execute();
    }

    @Override
    protected void onPause(){
        super.onPause();
        // The permission dialog pauses this screen while the task is still null, so it does not
        // set paused. Starting ConsentActivity does set paused, but onActivityResult runs before
        // onResume, so the answer is handled before the finish.
        if (asyncTaskConsent != null) {
            asyncTaskConsent.cancel(true);
            paused = true;
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        Log.w(TAG, "On Resume");
        //only set when paused after the consent task was started
        if (paused)
            finish();

    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        Log.w(TAG, "activity result sucess: "+requestCode+","+resultCode);

        // Both a yes and a no lead on to HipsActivity. Any other result code, including the
        // default cancel code, only closes this screen.
        if (requestCode == 0) { //check if request, 0 = requesting for consent activity
            if ( resultCode == 10) {//check the result code, 10 = confirm a "yes" input for consent
                // The post runs on its own task and is not awaited. HipsActivity opens whether or
                // not the post succeeds.
                new TopAsyncPostConsent().execute("1");//1 = boolean for true
                Intent i = courseList();
                startActivity(i);
                finish(); //when back from intent, close the pop up
            } else if (resultCode == 11) { //11 = confirm a "no" input for consent
                new TopAsyncPostConsent().execute("0");//0 = boolean for false
                Intent i = courseList();
                startActivity(i);
                finish();
            }
            else { finish(); }
        } else {
        finish();
        }
    }

    protected Intent courseList() {
        return new Intent(this, HipsActivity.class);
    }

    protected class AsyncLoadConsent extends AsyncTask<Void, JSONObject, JSONArray> {
        @Override
        protected JSONArray doInBackground(Void... params) {
            JSONArray result = null;
            RESTApi conn = new RESTApi();
            try {
                result = conn.GetConsent(token);
            } catch (Exception e) {
                Log.d("AsyncLoadDeptDetails", "" + e.getMessage());
            }
            return result;
        }

        @Override
        protected void onPostExecute(JSONArray result) {
            boolean check = false;
            //it is to check if the student has answered consent form before or not.
            if (result != null){
                // check is true exactly when the server returned a non-empty array, whatever the
                // earlier answer was. A null result from a failed request counts as not answered,
                // so the consent form is shown.
                for (int i=0; i < result.length(); i++){
                    check = true;
                }
            }
            //if check means that the student already answered, change activity to HipsActivity
            if (check){
                Intent i = courseList();
                startActivity(i);
                finish();
            }
            else {//start activity for result for Consent Activity
                Intent i = new Intent(HipsConsentActivity.this, ConsentActivity.class);
                startActivityForResult(i,0);//0= intent requesting
            }
                    }
    }

    //async function to post whether the student agree/disagree with the consent
    protected class TopAsyncPostConsent extends AsyncTask<String, Void, Void>{
        @Override
        protected Void doInBackground(String... param){
            RESTApi conn = new RESTApi();

            try {
                // param[0] is "1" or "0", as passed from onActivityResult.
                conn.CreateConsentStudent(token, "", "", param[0]);
            } catch (Exception e) {
                Log.d("AsyncCreateUser", "" + e.getMessage());
            }
            return null;
        }
    }
}

/*
 * Drives a beacon-based check-in screen that records either course attendance or a meeting for a
 * room whose beacon is nearby. On resume it asks for location (and, on newer devices, Bluetooth
 * scan) permission and requests a token; GetTokenSuccess then loads the student's scheduled rooms,
 * and a schedule check reveals the two action buttons. A button press starts the Gimbal SDK, and
 * beacon sightings collect names that are matched against the rooms or offered in a picker. The
 * attendance path checks stored consent, may open ConsentActivity and post its answer, and then
 * adds attendance; the meeting path adds directly. Network calls run on plain threads and post
 * back through runOnUiThread, and all of them share this activity's fields, such as token,
 * classroom and the listener gates.
 */
package edu.bratano.it.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gimbal.android.BeaconEventListener;
import com.gimbal.android.BeaconManager;
import com.gimbal.android.BeaconSighting;
import com.gimbal.android.Gimbal;
import com.google.firebase.analytics.FirebaseAnalytics;

import edu.bratano.it.R;
import edu.bratano.it.api.MSALToken;
import edu.bratano.it.api.RESTApi;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends MSALToken, which supplies the token field, GetToken and the GetTokenSuccess callback
 * that every REST call here depends on.
 */
public class AttendanceGimbalActivity extends MSALToken {

    /**
     * Receives the ConsentActivity result; result code 10 posts consent "1" and code 11 posts "0",
     * and either way ThreadAddAttendance follows if the post succeeds.
     */
    final ActivityResultLauncher<Intent> mStartForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A room is already chosen by this point, so further sightings must not raise
                // another picker.
                if(this.beaconManager != null) {
                    this.beaconManager.stopListening();
                    this.beaconManager.removeListener(this.beaconEventListener);
                }
                // ThreadLoadConsent set this before launching the consent screen; clearing it
                // means the next pause tears the activity down again.
                fromPermission =false;
                // Any other result code starts nothing, so the screen stays on its current text.
                if(result.getResultCode() == 10)
                {
                    new TopPostConsentThread("1").start();
                }
                else if (result.getResultCode() == 11)
                {
                    new TopPostConsentThread("0").start();
                }
    });

    /**
     * Passed to Gimbal.setApiKey before each search starts.
     */
    private static final String GIMBAL_APP_API_KEY = "YOUR_GIMBAL_API_KEY";
    /**
     * HTML markup rendered with Html.fromHtml, so the font tags colour parts of the text.
     */
    private static final String textStarting = "<font color=#e97f37>STUDENTS</font>: Only use the <font color=#e97f37>\"Add Course Attendance\"</font> button for course attendance.";

    private static final String textSearching= "Searching for beacons...";
    private static final String textFailed = "Trouble finding a beacons. Please give it more time or try restarting iBratano.";

    private static final String textConsent = "Getting consent";
    private static final String textAddedSuccess = "Attendance added";
    private static final String textAddedFail = "Failed to add attendance.";
    private static final String textAddedFailNoRoom = "Failed to add attendance. Failed to find room in schedule.";

    private static final String textCheckSchedule = "Checking schedule...";
    private static final String textCheckScheduleFail = "Could not retrieve schedule. Check internet connect and try again later.";

    private TextView buttonCancel;
    /**
     * Switches the search to meeting mode (addMeeting true).
     */
    private TextView buttonMetting;
    /**
     * Starts an attendance search; after a successful add it is relabelled "SHOW LOGS".
     */
    private TextView buttonAttendence;
    private TextView textViewMain;
    private TextView textViewFailed;
    private TextView textGuide;
    private ProgressBar progBar;

    private BeaconManager beaconManager;
    private BeaconEventListener beaconEventListener;

    private Thread sleepThread;
    /**
     * A non-null consent or add thread also tells the sighting listener that a room is chosen, so
     * no more dialogs appear.
     */
    private Thread threadLoadConsent;
    private Thread threadAdd;

    private Handler handler;

    /**
     * Chooses the meeting path (picker, then add) over the attendance path (consent check, then
     * add) in ShowChooseBeaconAlert and ThreadAddAttendance.
     */
    private boolean addMeeting;
    private boolean adding;
    /**
     * Set after a successful add; RetryButtonFunction then opens the log screen instead of
     * searching.
     */
    private boolean showLogs;
    /**
     * True only when this activity called Gimbal.start, so onPause stops the SDK only in that
     * case.
     */
    private boolean gimbalStarted;
    /**
     * Keeps the beacon picker from being created and shown while the activity is paused.
     */
    private boolean isPaused;
    private boolean hasRooms;
    /**
     * Set when a sighted beacon name equals one of the scheduled rooms; in attendance mode it
     * skips the picker.
     */
    private boolean roomMatched;
    /**
     * Cleared after each dialog attempt and set again by a 5-second delayed post and on every
     * resume.
     */
    private boolean canPostAlert;
    /**
     * Allows one search per button press. Only the picker's cancel button and a failed consent post
     * set it back to true.
     */
    private boolean canClickBt;
    /**
     * While true, onPause keeps the activity alive; set around the permission dialog and the
     * consent screen.
     */
    private boolean fromPermission;
    /**
     * Set once the room list is parsed, even when it is empty, so later resumes do not fetch it
     * again.
     */
    private boolean hasStudentRoom;



    /**
     * Trimmed, non-empty Room values from GetStudentRoom; compared with beacon names and used to
     * pick the failure message.
     */
    private ArrayList<String> studentRoomList;

    /**
     * Built once and reused; later picker calls dismiss the previous dialog before building a new
     * one.
     */
    private AlertDialog.Builder builderSingle;
    private AlertDialog beaconDialog;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Room name sent to CreateMeeting or CreateAttendant and handed to ConsentActivity.
     */
    private String classroom;
    /**
     * Response of GetAttendanceLog, passed to AttendanceLogActivity as the "result" extra.
     */
    private String logString;
    private String role;

    /**
     * Distinct beacon names in first-seen order; nothing here clears it, so a new search still
     * lists names from earlier searches.
     */
    private ArrayList<String> beaconArr;

    private static final String TAG = "!--AttendAct--!";

    /**
     * Starts with both action buttons hidden and the progress bar showing "Checking schedule..."
     * until CheckAttendanceScheduleThread reveals the buttons.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_attendance);
        addMeeting = false;
        hasRooms = false;
        adding = false;
        showLogs = false;
        hasStudentRoom = false;
        fromPermission = false;
        canClickBt = true;
        canPostAlert = true;
        gimbalStarted = false;
        studentRoomList = new ArrayList<>();
        beaconArr= new ArrayList<>();

        handler = new Handler();

        buttonCancel = findViewById(R.id.attendance_cancel);
        // Interrupts any worker and stops listening before finishing; the resulting pause stops
        // Gimbal if this activity started it.
        buttonCancel.setOnClickListener(view -> {
            Log.w(TAG, "Cancel activity");
            if(threadLoadConsent != null) {
                threadLoadConsent.interrupt();
            }
            if (threadAdd != null)
                threadAdd.interrupt();
            if(beaconManager != null) {
                beaconManager.stopListening();
                beaconManager.removeListener(beaconEventListener);
            }
            finish();
        });

        buttonMetting = findViewById(R.id.attendance_meeting);
        // Hides the other button so only the chosen mode shows, then starts the search once per
        // press.
        buttonMetting.setOnClickListener(view -> {
            if(canClickBt == true) {
                hasRooms = false;
                textViewFailed.setVisibility(View.GONE);
                addMeeting = true;
                buttonAttendence.setVisibility(View.INVISIBLE);
                RetryButtonFunction();
                canClickBt = false;
            }
        });

        buttonAttendence = findViewById(R.id.attendance_retry);
        buttonAttendence.setOnClickListener(view -> {
            if(canClickBt == true) {
                hasRooms = false;
                textViewFailed.setVisibility(View.GONE);
                addMeeting = false;
                buttonMetting.setVisibility(View.INVISIBLE);
                RetryButtonFunction();
                canClickBt = false;
            }
        });


        textViewMain = findViewById(R.id.attendance_text);

        textViewFailed = findViewById(R.id.fail_text);

        textGuide = findViewById(R.id.attendance_guide);
        // Opens the attendance guide in a custom tab, falling back to a plain browser intent.
        textGuide.setOnClickListener(view -> {
            StartChromeTabActivity("https://guide.example/student-course-attendance","Parking");
        });

        progBar = findViewById(R.id.attendance_progress);

        // Kept hidden until the schedule check finishes.
        buttonMetting.setVisibility(View.INVISIBLE);
        buttonAttendence.setVisibility(View.INVISIBLE);

        progBar.setVisibility(View.VISIBLE);
        textViewMain.setText(textCheckSchedule);

        Toolbar toolbar = findViewById(R.id.social_toolbar);
        toolbar.setTitle("");

        setSupportActionBar(toolbar);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }


    /**
     * Any pause that is not caused by the permission dialog or the consent screen ends the search
     * and finishes the activity, so leaving the app abandons a check-in.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(fromPermission == false) {
            if (threadLoadConsent != null)
                threadLoadConsent.interrupt();
            if (threadAdd != null)
                threadAdd.interrupt();
            if (sleepThread != null)
                sleepThread.interrupt();
            if (beaconManager != null) {
                beaconManager.stopListening();
                beaconManager.removeListener(beaconEventListener);
            }
            if(gimbalStarted == true) {
                Gimbal.stop();
            }
            finish();
        }

        // Set even when finishing, so a sighting arriving afterwards does not show a picker.
        isPaused = true;

        // The picker is dismissed on every pause so it does not outlive the window.
        if (beaconDialog != null)
            beaconDialog.dismiss();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first so pickers can be shown again.
        isPaused = false;

        int permissionLocation = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);

        // The permissions are asked for in one request with code 0, which onRequestPermissionsResult
        // checks. Setting fromPermission keeps the pause caused by the system dialog from finishing
        // the activity.
        // BLUETOOTH_SCAN is a runtime permission only from API 31 (S), so older devices ask for
        // location alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (permissionLocation != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN},
                    0);
            fromPermission = true;
        } else if (permissionLocation != PackageManager.PERMISSION_GRANTED) {
            // If we don't have permissions, ask user for permissions
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    0);
            fromPermission = true;
        }

        // Lets the first sighting after a resume show the picker immediately.
        canPostAlert = true;

        // Runs on every resume; the room lookup starts from GetTokenSuccess until rooms are known.
        GetToken();
    }

    /**
     * Loads the room list only on the first success; each resume requests a token again, but the
     * rooms are already known after that.
     */
    @Override
    protected void GetTokenSuccess() {

        super.GetTokenSuccess();
        if (!hasStudentRoom)
            new GetStudentRoomThread().start();

    }

    /**
     * Only request code 0, used by onResume, is handled.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {

            // A denial of any permission asked for closes the screen.
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults)
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                // Only the text changes here; the buttons stay hidden until the schedule check
                // shows them.
                textViewMain.setText(Html.fromHtml(textStarting));
                fromPermission = false;
            }
            else
            {
                Log.w("AttendanceActivity", "permission denied");
                fromPermission = false;
                finish();
            }
        }
    }

    /**
     * Either starts a beacon search (while not adding and not showing logs) or, once showLogs is
     * set, opens the log screen with logString.
     */
    private void RetryButtonFunction()
    {

        if (!(adding) && !(showLogs)) {
            buttonAttendence.setVisibility(View.INVISIBLE);
            buttonMetting.setVisibility(View.INVISIBLE);
            textViewMain.setText(textSearching);
            progBar.setVisibility(View.VISIBLE);


            // The key is set before the manager is built and before Gimbal.start, so the SDK is
            // configured when sightings begin.
            Gimbal.setApiKey(this.getApplication(), GIMBAL_APP_API_KEY);

            // Each search builds a new manager and listener, replacing the fields the stop calls
            // elsewhere use.
            setupGimbalBeaconManager();

            // Starts the SDK only if it is not already running and logs one analytics event per
            // start.
            if(Gimbal.isStarted()==false) {
                Gimbal.start();
                gimbalStarted = true;

                LogAnalytics("Attendance","Attendance","activity");
            }
        }

        if (showLogs)
        {
            Intent intent = new Intent(AttendanceGimbalActivity.this, AttendanceLogActivity.class);
            intent.putExtra("result", logString);
            AttendanceGimbalActivity.this.startActivity(intent);
        }
    }

    /**
     * Builds a BeaconManager, starts listening and attaches a listener that feeds beaconArr and,
     * throttled, handleBeaconRangeUpdate.
     */
    private void setupGimbalBeaconManager() {
        beaconManager = new BeaconManager();
        beaconManager.startListening();

        beaconEventListener = new BeaconEventListener() {
            public void onBeaconSighting(BeaconSighting sighting) {

                // Both branches add the name only when it is not already present, so repeated
                // sightings of one beacon keep a single entry.
                if(beaconArr.size() == 0)
                {
                    beaconArr.add(sighting.getBeacon().getName());
                } else if(beaconArr.contains(sighting.getBeacon().getName()) == false)
                {
                    beaconArr.add(sighting.getBeacon().getName());
                }

                // Throttle the beacon dialog to at most once every 5 seconds, and stop once a room
                // is chosen (a consent or add thread started)
                if(canPostAlert == true && threadLoadConsent == null && threadAdd == null) {
                    handleBeaconRangeUpdate(beaconArr);
                    canPostAlert = false;

                    // The Handler was made on the main thread in onCreate, so the flag is reset on
                    // the UI thread after 5000 ms.
                    handler.postDelayed(() -> {
                        canPostAlert = true;
                    }, 5000);
                }
            }
        };

        beaconManager.addListener(beaconEventListener);
    }


    /**
     * Picks classroom from the sighted names, preferring a scheduled room. Example: rooms
     * ["A101","B202"] and beacons ["C303","B202"]: i=0 finds no match and sets classroom to
     * "C303"; i=1 matches "B202", sets it and forces i and j to 10000, which ends both loops while
     * there are fewer than 10000 names.
     */
    private void handleBeaconRangeUpdate(ArrayList<String> beaconArr) {

        int totalBeacons = beaconArr.size();

        if (totalBeacons > 0) {

            // Without a loaded room list, only classroom is set; no dialog opens and no thread
            // starts.
            if (hasStudentRoom == true) {

                for (int i = 0; i < totalBeacons; i++) {

                    for (int j = 0; j < studentRoomList.size(); j++) {

                        if (beaconArr.get(i).equals(studentRoomList.get(j))) {
                            roomMatched = true;
                            classroom = beaconArr.get(i);
                            i = 10000;
                            j = 10000;

                        }
                    }
                    if (roomMatched == false) {
                        classroom = beaconArr.get(0);
                    }
                }
                // The picker step runs after every throttled sighting, whether or not a room
                // matched.
                ShowChooseBeaconAlert(beaconArr);

            } else {
                classroom = beaconArr.get(0);
            }
        }
    }

    /**
     * In meeting mode a picker of all sighted names always appears and a pick goes straight to
     * ThreadAddAttendance. In attendance mode the picker appears only when no room matched; a
     * pick, or a matched room, goes to ThreadLoadConsent.
     */
    private void ShowChooseBeaconAlert(ArrayList<String> beaconStringArr)
    {

        if(addMeeting == true) {


            if(builderSingle == null) {
                builderSingle = new AlertDialog.Builder(this);
                builderSingle.setTitle("Choose beacon");
            }
            else
            {
                beaconDialog.dismiss();
            }

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_singlechoice);
            for (int i = 0; i < beaconStringArr.size(); i++) {
                arrayAdapter.add(beaconStringArr.get(i));
            }

            // Cancel restores the start screen, stops listening and re-enables the buttons through
            // canClickBt.
            builderSingle.setNegativeButton(
                    "cancel",
                    (dialog, which) -> {
                        buttonAttendence.setVisibility(View.VISIBLE);
                        buttonMetting.setVisibility(View.VISIBLE);
                        progBar.setVisibility(View.GONE);
                        textViewMain.setText(Html.fromHtml(textStarting));
                        hasRooms = false;
                        canClickBt = true;

                        beaconManager.stopListening();
                        beaconManager.removeListener(beaconEventListener);

                        dialog.dismiss();
                    });

            builderSingle.setAdapter(
                    arrayAdapter,
                    (dialog, which) -> {
                        // The user's pick replaces whatever handleBeaconRangeUpdate chose.
                        classroom = arrayAdapter.getItem(which);

                        hasRooms = true;

                        textViewMain.setText("Adding Attendance");

                        beaconManager.stopListening();
                        beaconManager.removeListener(beaconEventListener);
                        // Meeting mode skips the consent check.
                        threadAdd = new ThreadAddAttendance();
                        threadAdd.start();
                        dialog.dismiss();

                    });

            // Rebuilding from the shared builder means the list shown reflects all names seen so
            // far.
            if(!isPaused) {
                beaconDialog = builderSingle.create();
                beaconDialog.show();
            }

        }else {

            hasRooms = true;
            textViewMain.setText(textConsent);

            if (!roomMatched) {

                if (builderSingle == null) {
                    builderSingle = new AlertDialog.Builder(this);
                    builderSingle.setTitle("Choose beacon");
                } else {
                    beaconDialog.dismiss();
                }

                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_singlechoice);
                for (int i = 0; i < beaconStringArr.size(); i++) {
                    arrayAdapter.add(beaconStringArr.get(i));
                }

                builderSingle.setNegativeButton(
                        "cancel",
                        (dialog, which) -> {
                            Log.w(TAG, "Cancel add for courses");
                            buttonAttendence.setVisibility(View.VISIBLE);
                            buttonMetting.setVisibility(View.VISIBLE);
                            progBar.setVisibility(View.GONE);
                            textViewMain.setText(Html.fromHtml(textStarting));

                            beaconManager.stopListening();
                            beaconManager.removeListener(beaconEventListener);

                            hasRooms = false;
                            canClickBt = true;

                            dialog.dismiss();
                        });

                builderSingle.setAdapter(
                        arrayAdapter,
                        (dialog, which) -> {
                            classroom = arrayAdapter.getItem(which);

                            hasRooms = true;

                            textViewMain.setText("Adding Attendance");

                            beaconManager.stopListening();
                            beaconManager.removeListener(beaconEventListener);
                            // Attendance mode checks consent before adding.
                            threadLoadConsent = new ThreadLoadConsent();
                            threadLoadConsent.start();
                            dialog.dismiss();

                        });

                if (!isPaused) {
                    beaconDialog = builderSingle.create();
                    beaconDialog.show();
                }

            } else
            {
                // A matched room is used without asking the user.
                Log.w("AddStudentAtend", "less than one beacon and no room matched");
                beaconManager.stopListening();
                beaconManager.removeListener(beaconEventListener);
                threadLoadConsent = new ThreadLoadConsent();
                threadLoadConsent.start();
            }
        }
    }

    /**
     * Maps result codes 10 and 11 for request code 0 to a consent post of "1" or "0", clearing
     * fromPermission the same way the launcher callback does.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fromPermission =false;

        if (requestCode == 0 && resultCode == 10) {
            new TopPostConsentThread("1").start();
        }
        else if(requestCode == 0 && resultCode == 11)
        {
            new TopPostConsentThread("0").start();

        }

    }

    /**
     * Posts the consent answer with CreateConsentStudent and, on the UI thread, starts
     * ThreadAddAttendance on success for either code, or shows the failure state.
     */
    class TopPostConsentThread extends Thread{

        final String consentCode;

        TopPostConsentThread(String consentCode) {
            this.consentCode = consentCode;
        }

        @Override
        public void run(){


            boolean success = false;

            RESTApi api = new RESTApi();
            try {
                api.CreateConsentStudent(token, "","",consentCode);
                // Reached only if the call returns without throwing; any exception counts as
                // failure.
                success = true;
            } catch (Exception e) {

            }

            final boolean successFinal = success;

            runOnUiThread(new Runnable(){
                @Override
                public void run(){


                    if(successFinal )
                    {

                        threadAdd = new ThreadAddAttendance();
                        threadAdd.start();
                    }
                    else
                    {
                        Log.w(TAG, "fail");

                        textViewMain.setText("");
                        textViewFailed.setText(textAddedFail);
                        textViewFailed.setVisibility(View.VISIBLE);
                        buttonAttendence.setVisibility(View.VISIBLE);
                        buttonMetting.setVisibility(View.VISIBLE);
                        progBar.setVisibility(View.GONE);
                        // The buttons shown start a new search, and its sightings pick a room again.
                        canClickBt = true;
                        // With threadAdd still null, clearing this reopens the sighting gate for
                        // the next search.
                        threadLoadConsent = null;
                    }
                }});
        }

    }

    /**
     * Fetches stored consent; a non-empty array means consent exists and attendance is added
     * directly. A null or empty result, including one after an exception, opens ConsentActivity
     * with classroom, whose answer returns through mStartForResult.
     */
    private class ThreadLoadConsent extends Thread {

        JSONArray result;
        String response;

        @Override
        public void run() {

            RESTApi api = new RESTApi();

            try {
                result = api.GetConsent(token);
            } catch (Exception e) {

            }

            runOnUiThread(() -> {

                boolean sucessLoad = false;

                if (result != null && result.length() > 0) {
                    sucessLoad = true;
                } else {
                    sucessLoad = false;
                }

                if (sucessLoad == true) {

                    threadAdd = new ThreadAddAttendance();
                    threadAdd.start();

                } else {

                    // Keeps the pause caused by opening the consent screen from finishing this
                    // activity.
                    fromPermission = true;
                    Intent intent = new Intent(AttendanceGimbalActivity.this, ConsentActivity.class);
                    intent.putExtra("classroom", classroom);
                    mStartForResult.launch(intent);
                }

            });
        }
    }

    /**
     * Creates the meeting or attendance record for classroom, then fetches its log using the first
     * id the create call put into meetingId. If that list is empty, get(0) throws and is caught,
     * added keeps the value already returned, and logString keeps its previous value.
     */
    private class ThreadAddAttendance extends Thread {
        String response;
        boolean added = false;

        @Override
        public void run() {

            RESTApi api = new RESTApi();
            try {
                ArrayList<String> meetingId = new ArrayList<>();
                if (addMeeting) {
                    added = api.CreateMeeting(token, classroom, meetingId);
                } else {
                    added = api.CreateAttendant(token, classroom, meetingId);
                }
                logString = api.GetAttendanceLog(meetingId.get(0), token);
            } catch (Exception e) {
                e.printStackTrace();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                // On success the cancel button becomes CLOSE, the retry button becomes SHOW LOGS,
                // and the log screen opens right away.
                if (added) {

                    textViewMain.setText(textAddedSuccess);
                    buttonCancel.setText("CLOSE");
                    buttonAttendence.setText("SHOW LOGS");
                    buttonAttendence.setVisibility(View.VISIBLE);
                    showLogs = true;
                    progBar.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(AttendanceGimbalActivity.this, AttendanceLogActivity.class);
                    intent.putExtra("result", logString);
                    AttendanceGimbalActivity.this.startActivity(intent);

                } else {

                    textViewMain.setText("");

                    // An empty room list means no scheduled room could match, so the more specific
                    // message is shown.
                    if(studentRoomList.size()>0)
                    {
                        textViewFailed.setText(textAddedFail);
                    }
                    else
                    {
                        textViewFailed.setText(textAddedFailNoRoom);
                    }

                    textViewFailed.setVisibility(View.VISIBLE);
                    // Both action buttons are hidden, so only cancel remains after a failed add.
                    buttonAttendence.setVisibility(View.INVISIBLE);
                    buttonMetting.setVisibility(View.INVISIBLE);
                    progBar.setVisibility(View.GONE);

                    beaconManager.stopListening();
                    beaconManager.removeListener(beaconEventListener);
                }
                }
            });
        }
    }

    /**
     * Opens url in a custom tab with the app colour for both light and dark schemes; if that
     * throws, it opens the guide address with ACTION_VIEW instead.
     */
    private void StartChromeTabActivity(String url, String title)
    {
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

            CustomTabColorSchemeParams colors =
                    new CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(ContextCompat.getColor(this,R.color.primary_700))
                            .build();

            builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, colors);
            builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colors);

            CustomTabsIntent customTabsIntent = builder.build();

            customTabsIntent.launchUrl(this, Uri.parse(url));
        }catch(Exception e)
        {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://guide.example/student-course-attendance"));
            this.startActivity(intent);
        }
    }

    /**
     * Logs a SELECT_CONTENT analytics event with the given id, name and content type.
     */
    private void LogAnalytics(String id, String name, String type)
    {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

    }

    /**
     * Fetches the student's rooms on a background thread and parses them on the UI thread. If the
     * call fails, response stays "" and new JSONArray("") throws JSONException, which shows the
     * schedule error and hides both buttons.
     */
    class GetStudentRoomThread extends Thread {

        @Override
        public void run() {

            String response = "";
            RESTApi api = new RESTApi();

            try {

                response = api.GetStudentRoom(token);
            } catch (Exception e) {

            }

            final String  responseFinal = response;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    try {
                        JSONArray jsonArray = new JSONArray(responseFinal);

                        for(int i = 0; i<jsonArray.length(); i++)
                        {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            // Entries with an empty Room are skipped; kept values are trimmed
                            // before storing.
                            if(!(jsonObject.getString("Room").equals("")))
                            studentRoomList.add(jsonObject.getString("Room").trim());
                        }
                        hasStudentRoom = true;

                        // The schedule check runs only after the rooms are parsed, so the buttons
                        // never appear before studentRoomList is filled.
                        new CheckAttendanceScheduleThread().start();

                    } catch (JSONException e) {
                        e.printStackTrace();
                        textViewMain.setText("");
                        textViewFailed.setText(textCheckScheduleFail);
                        textViewFailed.setVisibility(View.VISIBLE);
                        buttonAttendence.setVisibility(View.GONE);
                        buttonMetting.setVisibility(View.GONE);
                        progBar.setVisibility(View.GONE);
                    }
                }});
        }
    }




    /**
     * Fetches the attendance schedule and, on the UI thread, shows both buttons and the start text
     * whether or not entries came back; a non-empty result also sets role from the first entry.
     */
    private class CheckAttendanceScheduleThread extends Thread {

        final RESTApi api;
        JSONArray result;

        CheckAttendanceScheduleThread() {
            api = new RESTApi();
            result = null;
        }


        @Override
        public void run() {

            try {
                result = api.GetAttendanceSchedule(token);
            } catch (Exception e) {

            }

            runOnUiThread(() -> {
                try {
                    // If the first entry lacks "role", getString throws JSONException before the
                    // buttons are shown, leaving them hidden and the progress bar visible.
                    if (result != null && result.length() > 0) {
                        JSONObject jSchedule = result.getJSONObject(0);
                        role = jSchedule.getString("role");
                        buttonAttendence.setVisibility(View.VISIBLE);
                        buttonMetting.setVisibility(View.VISIBLE);
                        progBar.setVisibility(View.GONE);
                        textViewMain.setText(Html.fromHtml(textStarting));
                    } else {
                        buttonAttendence.setVisibility(View.VISIBLE);
                        buttonMetting.setVisibility(View.VISIBLE);
                        progBar.setVisibility(View.GONE);
                        textViewMain.setText(Html.fromHtml(textStarting));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

        }
    }
}

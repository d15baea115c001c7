/*
 * Signs the user in with MSAL in single-account mode, then trades the access token for a CWID and
 * role through REST calls before opening the main screen. onCreate builds the MSAL client
 * asynchronously. Once it is ready, the client either signs out, when the intent asked for a
 * logout, or loads the cached account and tries a silent token. If neither yields a token, the
 * sign-in, help and guest buttons are shown. A token from either the silent or interactive path
 * goes to MSALApiThread, which calls the API off the main thread and posts the outcome back to the
 * UI thread. The callbacks share mAccount and extras, and updateUI and LoadingUI switch the same
 * views between an idle and a busy state.
 */
package edu.bratano.it;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.client.exception.MsalServiceException;
import com.microsoft.identity.client.exception.MsalUiRequiredException;

import edu.bratano.it.activities.GuestMainActivity;
import edu.bratano.it.activities.MainActivity;
import edu.bratano.it.api.RESTApi;
import edu.bratano.it.api.SecurePreferences;

import org.json.JSONArray;
import org.json.JSONException;

public class MSALLogin extends AppCompatActivity {
    /* Azure AD Variables */
    private Bundle extras;
    private TextView signInHelpBt;
    private Button signInButton;
    private TextView guestButton;
    private ProgressBar progressBar;
    private TextView statusText;
    /**
     * Held so the anonymous click listener can pass this activity to signIn.
     */
    private AppCompatActivity mActivity;
    /* Single Account Mode */
    private ISingleAccountPublicClientApplication mSingleAccountApp;
    /**
     * Account known to MSAL, or null when none is signed in; updateUI disables the sign-in button
     * while it is set.
     */
    private IAccount mAccount;

    private final static String TAG = "MSALLogin";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the activity is created in the light theme whatever the
        // system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);

        Log.d(TAG, "on create");
        setContentView(R.layout.activity_msallogin);
        mActivity = this;

        initializeUI();
        /* Create the single-account MSAL client from the raw config */
        PublicClientApplication.createSingleAccountPublicClientApplication(this,
                R.raw.msal_config,
                new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication application) {
                        /* Only one account is supported.
                         * This requires "account_mode" : "SINGLE" in the config json file.
                         **/
                        mSingleAccountApp = application;

                        // extras is assigned only in onResume, so this check sees the logout flag
                        // when the creation callback arrives after onResume has run. A logout
                        // request signs the account out instead of loading the cached one.
                        if (extras != null && extras.getBoolean("logging_out", false)) {
                            mSingleAccountApp.signOut(new ISingleAccountPublicClientApplication.SignOutCallback() {
                                @Override
                                public void onSignOut() {
                                    mAccount = null;
                                    updateUI();
                                    showToastOnSignOut();
                                }

                                @Override
                                public void onError(MsalException exception) {
                                    displayError(exception);
                                }
                            });
                        } else {
                            Log.d(TAG, "Logging in");
                            loadAccount();
                        }
                    }

                    @Override
                    public void onError(MsalException exception) {
                        displayError(exception);
                    }
                });

        // Runs at once rather than after the asynchronous client creation, so the secure
        // preferences are wiped each time this screen is created, on both the logout and the login
        // path.
        ClearOldPref();
    }

    private void ClearOldPref() {
        // Wipe anything left in the secure preferences
        SecurePreferences sp = new SecurePreferences(getApplicationContext());
        sp.edit().clear().commit();
    }

    /**
     * Starts the screen busy, with the buttons hidden and the spinner and initializing text shown,
     * until an MSAL callback calls updateUI or LoadingUI.
     */
    private void initializeUI() {
        // Using Azure AD
        signInButton = findViewById(R.id.btn_login);
        guestButton = findViewById(R.id.btn_guest);
        signInHelpBt = findViewById(R.id.btn_sign_in_help);
        progressBar = findViewById(R.id.loading_spinner);
        statusText = findViewById(R.id.progress_status);
        signInButton.setVisibility(View.INVISIBLE);
        signInHelpBt.setVisibility(View.INVISIBLE);
        guestButton.setVisibility(View.INVISIBLE);
        statusText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        statusText.setText(R.string.initializing);
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The client is created asynchronously, so a tap that comes before onCreated has
                // stored it is ignored.
                if (mSingleAccountApp == null) {
                    return;
                }
                // Hides the buttons so a second tap cannot start another sign-in; the interactive
                // callback brings them back on error or cancel.
                LoadingUI();
                /* Interactive sign-in */
                mSingleAccountApp.signIn(mActivity, null, getScopes(), getAuthInteractiveCallback());
            }
        });

        // Opens the sign-in help page in a Custom Tab and uses the same toolbar colour for the
        // light and dark schemes.
        signInHelpBt.setOnClickListener(v -> {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabColorSchemeParams params = new CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(this, R.color.primary_700))
                    .build();

            builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, params);
            builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, params);
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(this, Uri.parse("https://help.example/sign-in-help"));
        });


        // Opens GuestMainActivity without finishing this screen, so Back returns here.
        guestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MSALLogin.this, GuestMainActivity.class);

                startActivity(intent);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume so the logging_out flag and the title extra come from the
        // activity's current intent.
        extras = getIntent().getExtras();
    }

    private String[] getScopes() {
        return new String[]{"api://00000000-0000-0000-0000-000000000000/access_as_user"};
    }


    /**
     * Load the currently signed-in account, if there's any.
     */
    private void loadAccount() {
        // The result arrives in a callback. With a cached account the flow continues to a silent
        // token request; with none, the buttons are shown.
        mSingleAccountApp.getCurrentAccountAsync(new ISingleAccountPublicClientApplication.CurrentAccountCallback() {

            @Override
            public void onAccountLoaded(@Nullable IAccount activeAccount) {
                Log.d(TAG, "Account loaded");
                mAccount = activeAccount;
                if (mAccount != null) {
                    statusText.setText("Acquiring Token...");
                    LoadingUI();
                    // Passes the account's own authority so the silent request targets the
                    // authority the account signed in with.
                    mSingleAccountApp.acquireTokenSilentAsync(
                            getScopes(),
                            mAccount.getAuthority(),
                            getAuthSilentCallback());
                } else {
                    Log.d(TAG, "account loaded mAccount=null");
                    updateUI();
                }
            }

            @Override
            public void onAccountChanged(@Nullable IAccount priorAccount, @Nullable IAccount currentAccount) {
                // Only the removal of the account reacts here; a change to a different account
                // does nothing.
                if (currentAccount == null) {
                    // The signed-in account was removed
                    showToastOnSignOut();

                }
            }

            @Override
            public void onError(@NonNull MsalException exception) {
                // Load errors still end in the idle state so the user can sign in by hand.
                displayError(exception);
                updateUI();
            }
        });
    }

    private SilentAuthenticationCallback getAuthSilentCallback() {
        return new SilentAuthenticationCallback() {

            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                Log.d(TAG, "Successfully authenticated");
                statusText.setText("Authenticating...");
                // mAccount is not set here because loadAccount already assigned it before the
                // silent request.
                callCSUFApi(authenticationResult);
            }

            @Override
            public void onError(MsalException exception) {
                /* Failed to acquireToken */
                Log.d(TAG, "Authentication failed: " + exception.toString());
                displayError(exception);

                // Every silent failure, whatever its exception type, signs the account out, so the
                // user ends up back at the sign-in button.
                mSingleAccountApp.signOut(new ISingleAccountPublicClientApplication.SignOutCallback() {
                    @Override
                    public void onSignOut() {
                        mAccount = null;
                        updateUI();
                        showToastOnSignOut();
                    }

                    @Override
                    public void onError(@NonNull MsalException exception) {
                        displayError(exception);
                    }
                });
                if (exception instanceof MsalClientException) {
                    /* Exception inside MSAL */
                } else if (exception instanceof MsalServiceException) {
                    /* Exception when communicating with the STS, likely config issue */
                } else if (exception instanceof MsalUiRequiredException) {
                    /* Tokens expired or no session */
                }
            }
        };
    }

    private AuthenticationCallback getAuthInteractiveCallback() {
        return new AuthenticationCallback() {

            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                /* Successfully got a token, use it to call the CSUF API */
                LoadingUI();
                /* Update account */
                mAccount = authenticationResult.getAccount();
                callCSUFApi(authenticationResult);
            }

            @Override
            public void onError(MsalException exception) {
                /* Failed to acquireToken */
                Log.d(TAG, "Authentication failed: " + exception.toString());
                displayError(exception);
                updateUI();
                if (exception instanceof MsalClientException) {
                    /* Exception inside MSAL, more info inside MsalError.java */
                } else if (exception instanceof MsalServiceException) {
                    /* Exception when communicating with the STS, likely config issue */
                }
            }

            @Override
            public void onCancel() {
                /* User canceled the authentication */
                Log.d(TAG, "User cancelled login.");
                // A cancelled sign-in brings the buttons back without signing anything out.
                updateUI();
            }
        };
    }

    /**
     * Network calls may not run on the main thread, so only the access token string is handed to a
     * background thread.
     */
    private void callCSUFApi(IAuthenticationResult authenticationResult) {
        MSALLogin.MSALApiThread msalApiThread = new MSALLogin.MSALApiThread(authenticationResult.getAccessToken());
        msalApiThread.start();
    }


    /**
     * Only logs at warning level and shows nothing; callers that need the idle state call updateUI
     * themselves.
     */
    private void displayError(@NonNull final Exception exception) {

        // Log error
        Log.w(TAG, exception);

    }

    private void displayGraphResult(@NonNull final JSONArray graphResponse) {
        // do nothing.
    }


    /**
     * Idle state: all three buttons visible and the spinner and status hidden; the sign-in button
     * is disabled while mAccount is set.
     */
    private void updateUI() {
        Log.d(TAG, "Update UI");
        if (mAccount != null) {
            signInButton.setEnabled(false);

        } else {
            signInButton.setEnabled(true);
        }
        signInButton.setVisibility(View.VISIBLE);
        signInHelpBt.setVisibility(View.VISIBLE);
        guestButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        statusText.setVisibility(View.INVISIBLE);
    }

    /**
     * Busy state used while a token or the API call is pending; it leaves the status text as it
     * was.
     */
    private void LoadingUI() {
        signInButton.setVisibility(View.INVISIBLE);
        signInHelpBt.setVisibility(View.INVISIBLE);
        guestButton.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
    }

    private void showToastOnSignOut() {
        Toast.makeText(this, "Signed Out.", Toast.LENGTH_SHORT).show();
    }


    /**
     * Runs the REST calls in order on a worker thread and posts all preference and UI work back
     * with runOnUiThread.
     */
    private class MSALApiThread extends Thread {
        private final String token;

        MSALApiThread(String token) {
            this.token = token;
        }

        @Override
        public void run() {
            RESTApi api = new RESTApi();

            String userInfo = null;
            String cwid = null;
            String role = null;

            // A failed GetInfo throws, so cwid stays null; the UI step below handles that.
            try {

                // The three calls run in sequence, and an exception in any of them skips the rest.
                // For example, a failing GetAuthorization leaves role and cwid null, which leads
                // to the sign-out below.
                userInfo = api.MSALLoginApi(token);
                role = api.GetAuthorization(token);

                // Getting user info
                cwid = api.GetInfo(token);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Copied into effectively final locals so the lambda can capture them.
            String finalUserInfo = userInfo;
            String finalCwid = cwid;
            // S maps to student and F to faculty; any other code, including null after an
            // exception, gives none.
            String usertype = "S".equals(role) ? "student" : "F".equals(role) ? "faculty" : "none";
            runOnUiThread(() -> {
                // The user info is only logged: a parse failure is printed and does not stop the
                // login.
                if (finalUserInfo != null && finalUserInfo.length() != 0) {
                    try {
                        JSONArray array = new JSONArray(finalUserInfo);
                        Log.w("JSON Array: ", array.getJSONObject(0).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Log.w(TAG, finalUserInfo);
                }

                // Without a CWID the server refused the token or could not be reached: the account
                // is signed out and the sign-in buttons come back, as after a failed silent
                // request, and no home screen opens with an earlier user's stored CWID.
                if (finalCwid == null || finalCwid.length() == 0) {
                    mSingleAccountApp.signOut(new ISingleAccountPublicClientApplication.SignOutCallback() {
                        @Override
                        public void onSignOut() {
                            mAccount = null;
                            updateUI();
                            showToastOnSignOut();
                        }

                        @Override
                        public void onError(@NonNull MsalException exception) {
                            displayError(exception);
                        }
                    });
                    return;
                }

                if (finalCwid != null && finalCwid.length() != 0) {
                    // Stores the cwid in the app's private preferences before MainActivity starts.
                    SharedPreferences pref = getSharedPreferences("edu.bratano.it", Context.MODE_PRIVATE);
                    pref.edit().putString("cwid", finalCwid).apply();
                }

                // commit writes synchronously, so these flags are saved before MainActivity is
                // started.
                getSharedPreferences("edu.bratano.it", Context.MODE_PRIVATE).edit().putBoolean("loggedin", true)
                        .putBoolean("rememberUsername", true).putString("usertype", usertype).commit();
                // MainActivity is started once the CWID is known.
                Intent i = new Intent(MSALLogin.this, MainActivity.class);
                if (extras != null) {
                    // The incoming title extra is passed on as fcm_title; without extras, no title
                    // is passed.
                    i.putExtra("fcm_title", extras.getString("title"));
                }
                // finish removes the login screen, so Back from MainActivity does not return to
                // it.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MSALLogin.this.startActivity(i);
                MSALLogin.this.finish();
            });

        }
    }
}

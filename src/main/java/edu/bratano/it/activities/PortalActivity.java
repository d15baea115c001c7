/*
 * Opens the student portal in a browser tab after sign-in. onCreate prepares a dialog builder and
 * asks the inherited MSALToken logic for a token. GetTokenSuccess then starts GetPortalThread,
 * which sends the inherited token to RESTApi.GetPortalToken off the UI thread. The thread hands
 * the result back to the UI thread, which either builds the portal address in LoadWeb or shows an
 * error dialog. dialogBuilder and errorDialog are shared by every error path.
 */
package edu.bratano.it.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import edu.bratano.it.api.MSALToken;
import edu.bratano.it.api.ParseTitaniumJson;
import edu.bratano.it.api.RESTApi;

/**
 * this activity enables user to go to student portal
 */

public class PortalActivity extends MSALToken {

    /**
     * Created once in onCreate and reused for each error message, so it must exist before the
     * worker thread posts back.
     */
    private AlertDialog.Builder dialogBuilder;
    /**
     * Holds the last dialog shown, so it can be dismissed before a new one replaces it.
     */
    private AlertDialog errorDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBuilder = new AlertDialog.Builder(this);
        // Work continues in GetTokenSuccess, which starts the network thread.
        GetToken();
    }

    private void LoadWeb(String response) {

        ParseTitaniumJson parsePortalAuthUrl = new ParseTitaniumJson(response);
        // A single space is the fallback value; it is sent in the query if parsing or the
        // substring below throws.
        String authToken = " ";
        try {
            // the auth token sits at a fixed position inside the returned URL
            authToken = parsePortalAuthUrl.GetURL(0).substring(71, 103);
        } catch (Exception e) {
        }

        // The activity has no layout of its own, so it finishes as soon as the tab is launched.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(PortalActivity.this, Uri.parse("https://my.bratano.edu/PortalAuth/iBratanoSSO?t=" + authToken));
        finish();
    }

    @Override
    protected void GetTokenSuccess() {
        super.GetTokenSuccess();
        GetPortalThread getPortalThread = new GetPortalThread();
        getPortalThread.start();
    }

    /**
     * Fetches the portal response off the UI thread, then switches back to it to act on the
     * result.
     */
    private class GetPortalThread extends Thread {
        final RESTApi rest = new RESTApi();
        /**
         * Stays null only when GetPortalThread's call to RESTApi throws.
         */
        String result = null;

        @Override
        public void run() {
            try {
                result = rest.GetPortalToken(token);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Dialogs and launches touch views and the activity, so they run on the main thread.
            runOnUiThread(() -> {
                if (result != null) {
                    // The two sentinel strings mark failed calls; any other text is treated as
                    // JSON.
                    if (!result.equals("connection_error") && !result.equals("wrong_parameter")) {
                        LoadWeb(result);
                    } else {
                        if (errorDialog != null) {
                            errorDialog.dismiss();
                        }

                        // OK restarts MainActivity in a fresh task, clearing this activity from
                        // the back stack.
                        dialogBuilder.setMessage("Unable to obtain result. Check internet connection.").setNegativeButton("OK", (dialog, id) -> {
                            Intent intent = new Intent(PortalActivity.this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        });
                        errorDialog = dialogBuilder.create();
                        errorDialog.show();
                    }
                } else {
                    // Reached when the call threw, which gets a message that also suggests
                    // retrying.
                    if (errorDialog != null) {
                        errorDialog.dismiss();
                    }

                    dialogBuilder.setMessage("Unable to obtain result. Check internet connection or try again later.").setNegativeButton("OK", (dialog, id) -> {
                        Intent intent = new Intent(PortalActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    });
                    errorDialog = dialogBuilder.create();
                    errorDialog.show();
                }
            });
        }
    }
}

/*
 * Opens the Titanium website in a Custom Tab after sign-in. onCreate creates a dialog builder and
 * requests a token. GetTokenSuccess starts GetTitaniumThread, which calls RESTApi.GetTitaniumToken
 * with the inherited token. Back on the UI thread, the thread either passes the response to
 * LoadWeb or shows an error dialog. LoadWeb takes the first URL from the response and hands it to
 * StartChromeTabActivity, then finishes. dialogBuilder and errorDialog are shared across error
 * paths.
 */
package edu.bratano.it.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import edu.bratano.it.R;
import edu.bratano.it.api.MSALToken;
import edu.bratano.it.api.ParseTitaniumJson;
import edu.bratano.it.api.RESTApi;

/**
 * this activity enables user to go to titanium website
 */
public class TitaniumActivity extends MSALToken {

    /**
     * Built once in onCreate and reused for every error message.
     */
    private AlertDialog.Builder dialogBuilder;
    /**
     * Remembers the dialog on screen so it can be dismissed before another is shown.
     */
    private AlertDialog errorDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBuilder = new AlertDialog.Builder(this);
        GetToken();
    }

    @Override
    protected void GetTokenSuccess() {
        super.GetTokenSuccess();
        GetTitaniumThread getTitaniumThread = new GetTitaniumThread();
        getTitaniumThread.start();
    }


    private void LoadWeb(String response) {
        final ParseTitaniumJson parseAuthUrl = new ParseTitaniumJson(response);

        // Only the first URL in the parsed response is used.
        String url = parseAuthUrl.GetURL(0);
        StartChromeTabActivity(url, "Titanium");
        // The activity has no screen of its own, so it closes right after handing off the URL.
        finish();

    }

    /**
     * Opens url in a Custom Tab whose toolbar uses primary_700. tabName is not read in this
     * method.
     */
    public void StartChromeTabActivity(String url, String tabName) {
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabColorSchemeParams color = new CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(this, R.color.primary_700))
                    .build();

            // The same colour is set for light and dark schemes, so the toolbar looks the same in
            // both modes.
            builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, color);
            builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, color);

            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(this, Uri.parse(url));
        } catch (Exception e) {
            // If building or launching the tab throws, a plain ACTION_VIEW intent opens the same
            // URL instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Runs the token request off the UI thread and posts the outcome back with runOnUiThread.
     */
    private class GetTitaniumThread extends Thread {
        final RESTApi rest = new RESTApi();
        /**
         * Stays null only when the call to RESTApi throws.
         */
        String result = null;

        public void run() {
            try {
                result = rest.GetTitaniumToken(token);
            } catch (Exception e) {
                e.printStackTrace();
            }

            runOnUiThread(() -> {
                if (result != null) {
                    // These two sentinel strings mark failed requests; any other text goes to
                    // LoadWeb as JSON.
                    if (!result.equals("connection_error") && !result.equals("wrong_parameter")) {
                        LoadWeb(result);
                    } else {
                        if (errorDialog != null) {
                            errorDialog.dismiss();
                        }

                        // OK restarts MainActivity in a cleared task, so this activity is not left
                        // behind.
                        dialogBuilder.setMessage("Unable to obtain result. Check internet connection.").setNegativeButton("OK", (dialog, id) -> {
                            Intent intent = new Intent(TitaniumActivity.this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        });
                        errorDialog = dialogBuilder.create();
                        errorDialog.show();
                    }
                } else {
                    // Reached when the call threw; this message also suggests trying again later.
                    if (errorDialog != null) {
                        errorDialog.dismiss();
                    }

                    dialogBuilder.setMessage("Unable to obtain result. Check internet connection or try again later.").setNegativeButton("OK", (dialog, id) -> {
                        Intent intent = new Intent(TitaniumActivity.this, MainActivity.class);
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

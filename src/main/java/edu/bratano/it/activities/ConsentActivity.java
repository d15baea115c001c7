/*
 * Shows a consent page in a WebView with accept and decline check boxes that behave as a pair, and
 * returns the choice to the caller. Continue finishes with result code 10 for accept or 11 for
 * decline, each with the extra "result" set to true. Until one box has been tapped, Continue does
 * nothing.
 */
package edu.bratano.it.activities;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import edu.bratano.it.R;

public class ConsentActivity extends AppCompatActivity {
    /**
     * Mirror the two boxes and are both false until the first tap.
     */
    private boolean consentChecked;
    private boolean declineChecked;
    private CheckBox acceptCheckBox, declineCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent);

        WebView myWebView = findViewById(R.id.consent_webView);
        myWebView.setWebViewClient(new Callback());
        Button continueBtn = findViewById(R.id.consent_btn_submit);

        acceptCheckBox = findViewById(R.id.consent_checkbox_accept);
        declineCheckBox = findViewById(R.id.consent_checkbox_decline);
        myWebView.loadUrl("https://mobile.bratano.edu/CSUF_BarcodeGenerate/StudentConsent.html");

        // Each listener sets both boxes explicitly, so exactly one stays checked; tapping a box
        // that is already checked leaves it checked.
        acceptCheckBox.setOnClickListener(v -> {
            acceptCheckBox.setChecked(true);
            declineCheckBox.setChecked(false);

            consentChecked = true;
            declineChecked = false;
        });

        declineCheckBox.setOnClickListener(v -> {
            acceptCheckBox.setChecked(false);
            declineCheckBox.setChecked(true);

            consentChecked = false;
            declineChecked = true;
        });

        continueBtn.setOnClickListener(v -> {
            if(consentChecked){
                Intent resultIntent = new Intent();
                resultIntent.putExtra("result", true);
                setResult(10, resultIntent);
                finish();
            }else if(declineChecked){
                Intent resultIntent = new Intent();
                resultIntent.putExtra("result", true);
                setResult(11, resultIntent);
                finish();
            }
        });
    }

    /**
     * Returning false lets the WebView load each link itself, so followed links stay inside this
     * screen.
     */
    private static class Callback extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return (false);
        }
    }
}

/*
 * Shows the credits layout and nothing else; onPause only calls through to the superclass.
 */
package edu.bratano.it.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import edu.bratano.it.R;

public class CreditActivity extends AppCompatActivity{
    private static final String Tag = "!--iBeacon--!";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_credit);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}

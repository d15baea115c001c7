/*
 * Acts only as a redirect: it starts BrowserActivity with the career page address and title in the
 * "URL" and "Title" extras, then finishes itself so that Back skips it.
 */
package edu.bratano.it.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens the career center's page in the in-app browser.
 */
public class CareerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("URL", "https://www.bratano.edu/career/");
        intent.putExtra("Title", "Career");
        startActivity(intent);
        finish();
    }
}

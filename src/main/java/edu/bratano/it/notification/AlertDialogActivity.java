/*
 * Shows a push message as a dialog over a translucent activity, built from the launching intent's
 * extras. A "Visit Site" button is added only when a link is requested and present. Every way of
 * leaving the dialog finishes the activity, so no empty screen stays behind.
 */
package edu.bratano.it.notification;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import edu.bratano.it.R;

public class AlertDialogActivity extends AppCompatActivity {

    private AlertDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that the window is created with it.
        setTheme(R.style.Total_Translucent);
        super.onCreate(savedInstanceState);

        // The launching intent must carry extras. Each key then falls back to "" when it is
        // missing.
        Bundle extras = getIntent().getExtras();

        String title = extras.getString("title", "");
        String message = extras.getString("body", "");
        String url = extras.getString("link_action", "");
        // The flag is compared as text, so only the exact string "true" turns the link on.
        String showLink = extras.getString("show_link", "");

        builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setTitle(title)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        finish();
                    }
                })
                .setNegativeButton("Close", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    finish();
                });

        // Both checks must pass: show_link "true" with an empty link_action adds no button.
        if (showLink.equals("true") && !url.isEmpty()) {
            builder.setPositiveButton("Visit Site", (dialogInterface, i) -> {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                dialogInterface.dismiss();
                finish();
            });
        }

        AlertDialog dialog = builder.create();
        dialog.show();

        // Dialog buttons exist only after show(), so their colors are set after it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.primary_700));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.primary_700));
    }

}

/*
 * Lets the user choose how many HIPs to add, from 1 to 400, and enter a comment, then returns both
 * to the caller. originalCount comes from the "currentNumber" extra, and the display shows
 * originalCount plus hipsCount. The text watcher and the plus and minus buttons keep the two
 * counts in step. Submit adds hipsCount and the comment to the launching intent and returns
 * RESULT_FIRST_USER. Both cancel and Back show a confirm dialog, and its "Cancel Add" button
 * finishes without setting a result, so the caller receives RESULT_CANCELED.
 */
package edu.bratano.it.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import edu.bratano.it.R;

import java.math.BigInteger;

//Popup to submit HIPs
public class ClassActivityRoomAddPopUpActivity extends BaseMenuActivity {
    private TextView titleView;
    private TextView countView;
    private Button submitButton;
    private Button cancelButton;
    private EditText hipsEditText;
    private EditText hipsComment;
    private String comment;
    /**
     * The count passed in by the caller. For example, if 7 is passed in and 3 are chosen, the
     * display shows 10.
     */
    private int originalCount;
    private int currentCount;
    private int hipsCount;
    private Button addButton;
    private Button minusButton;

    private AlertDialog warningDialog;
    private AlertDialog.Builder dialogBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.w("ClassAddPopUp","Create");
        setContentView(R.layout.activity_classroomaddpopup);
        dialogBuilder = new AlertDialog.Builder(this);

        // Starts at one, so the display first shows originalCount + 1.
        hipsCount = 1;

        Toolbar toolbar = findViewById(R.id.social_toolbar);
        toolbar.setTitle("Add Hips");                  // Define header title
        setSupportActionBar(toolbar);

        titleView = findViewById(R.id.popup_title);
        countView = findViewById(R.id.currentNumber);
        hipsComment = findViewById(R.id.hipsComment);
        submitButton = findViewById(R.id.hipsSubmitButton);

        submitButton.setOnClickListener(v -> AddHips());
        cancelButton = findViewById(R.id.hipsCancelButton);
        // This listener uses hipsEditText, which is assigned further down; that is fine because a
        // click can only happen after onCreate.
        cancelButton.setOnClickListener(v -> {
            if(hipsEditText.getText().length() <= 0)
            {
                // setText fires the text watcher, which already sets hipsCount to 1 and
                // currentCount to originalCount + 1; the next lines set the same values.
                hipsEditText.setText("1");
                hipsCount = Integer.parseInt(hipsEditText.getText().toString());
                currentCount = originalCount + 1;
                countView.setText(Integer.toString(currentCount));
            }
            dialogBuilder.setMessage("Hips will not be added if canceled. Click RETURN to continue adding hips.")
                    .setNegativeButton("Return", (dialog, which) -> {
                        warningDialog.dismiss();
                    })
                    .setPositiveButton("Cancel Add", (dialog, which) -> {
                        finish();
                    });
            warningDialog = dialogBuilder.create();
            warningDialog.show();
        });

        Bundle extras = getIntent().getExtras();
        // The extras must be present, or this line throws before the screen is usable.
        titleView.setText(extras.getString("title"));
        originalCount = extras.getInt("currentNumber");
        currentCount = originalCount + 1; //Default value

        countView.setText(Integer.toString(currentCount));
        hipsEditText = findViewById(R.id.hipsInput);
        // The watcher is attached on the next line, so this initial "1" does not trigger it.
        hipsEditText.setText(Integer.toString(hipsCount));
        hipsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // If the field is cleared, hipsCount and the display keep their last values until
                // a digit is typed or the form is submitted.
                if(hipsEditText.getText().length() > 0)
                {
                    // Held to the 1..400 range the buttons keep, however many digits are typed.
                    hipsCount = new BigInteger(hipsEditText.getText().toString()).max(BigInteger.ONE).min(BigInteger.valueOf(400)).intValue();
                    // For example, with originalCount 7, typing "12" shows 19, typing "0" is held
                    // to 1 and shows 8, and "999999" is held to 400 and shows 407.
                    currentCount = originalCount + hipsCount;
                    countView.setText(Integer.toString(currentCount));
                }
            }
        });

        addButton = findViewById(R.id.btn_add);
        addButton.setOnClickListener(v -> {
            // The buttons keep hipsCount within 1 to 400, as typed values are.
            if(hipsCount < 400)
            {
                hipsCount += 1;
                currentCount += 1;
                // This setText also fires the watcher, which recomputes currentCount from the new
                // hipsCount and gets the same total as the increment.
                hipsEditText.setText(Integer.toString(hipsCount));
                countView.setText(Integer.toString(currentCount));
            }
        });
        minusButton = findViewById(R.id.btn_minus);
        minusButton.setOnClickListener(v ->{
            if(hipsCount > 1)
            {
                hipsCount -= 1;
                currentCount -= 1;
                hipsEditText.setText(Integer.toString(hipsCount));
                countView.setText(Integer.toString(currentCount));
            }
        });
    }

    @Override
    public void onResume(){ super.onResume();}

    @Override
    public void onPause(){ super.onPause();}

    private void AddHips()
    {
        Intent intent = getIntent();
        // An empty field falls back to one, as on cancel and back
        if(hipsEditText.getText().length() <= 0)
        {
            hipsEditText.setText("1");
        }
        // The value is parsed and clamped again from the field, so the result matches what the
        // field shows; "0" gives 1.
        hipsCount = new BigInteger(hipsEditText.getText().toString()).max(BigInteger.ONE).min(BigInteger.valueOf(400)).intValue();
        Log.w("HipsCount"," "+hipsCount);

        comment = hipsComment.getText().toString();

        // Extras are added to the intent that started this activity, so the result data also
        // carries back "title" and "currentNumber".
        intent.putExtra("hipsCount",hipsCount);
        intent.putExtra("comment",comment);
        // RESULT_FIRST_USER is returned, not RESULT_OK, so the caller must check for that code.
        setResult(RESULT_FIRST_USER,intent);
        finish();
    }

    @Override
    public void onBackPressed()
    {
        // Same empty-field reset as the cancel button, so a Return from the dialog leaves a count
        // of one.
        if(hipsEditText.getText().length() <= 0)
        {
            hipsEditText.setText("1");
            hipsCount = Integer.parseInt(hipsEditText.getText().toString());
            currentCount = originalCount + 1;
            countView.setText(Integer.toString(currentCount));
        }
        // The builder is shared with the cancel button. Each use sets the message and both buttons
        // again before create, so the dialog always shows this path's text.
        dialogBuilder.setMessage("Activities will not be added if canceled. Click RETURN to continue adding hips.")
                .setNegativeButton("Return", (dialog, which) -> {
                    warningDialog.dismiss();
                })
                .setPositiveButton("Cancel Add", (dialog, which) -> {
                    finish();
                });
        warningDialog = dialogBuilder.create();
        warningDialog.show();
    }
}

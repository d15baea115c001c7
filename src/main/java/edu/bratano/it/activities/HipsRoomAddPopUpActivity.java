/*
 * Lets the user choose how many HIPs to add, from 1 to 400, plus a comment, and returns both to
 * the caller. The "title" and "currentNumber" extras set the heading and the base count. A running
 * total of base plus chosen count is kept in step by the text field watcher and the plus and minus
 * buttons. Submit adds "hipsCount" and "comment" to the launching intent, sets RESULT_FIRST_USER
 * and finishes. Cancel and Back first ask for confirmation, and then finish without calling
 * setResult.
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

public class HipsRoomAddPopUpActivity extends BaseMenuActivity {

    private static final String TAG = "HipsRoomAddPopUpAct";

    private Button submitButton, cancelButton, addButton, minusButton;

    private TextView countView, titleView;
    private EditText hipsEditText, hipsComment;
    private String comment;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog warningDialog;

    /**
     * originalCount is the caller's "currentNumber" and hipsCount is the amount to add.
     * currentCount is their sum and is shown in countView. For example, currentNumber 5 with
     * hipsCount 1 shows 6.
     */
    private int originalCount, currentCount, hipsCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.w(TAG, "HipsRoomAddPopUpAct");
        setContentView(R.layout.activity_hipsroomaddpopup);

        dialogBuilder = new android.app.AlertDialog.Builder(this);
        // Starts at 1, so the first total shown is originalCount + 1 and the field starts at "1".
        hipsCount = 1;

        //custom toolbar
        Toolbar toolbar = findViewById(R.id.social_toolbar);
        toolbar.setTitle("Add Hips");
        setSupportActionBar(toolbar);

        titleView = findViewById(R.id.popup_title);
        countView = findViewById(R.id.currentNumber);
        hipsComment = findViewById(R.id.hipsComment);

        submitButton = findViewById(R.id.hipsSubmitButton);
        submitButton.setOnClickListener(v->AddHips());

        cancelButton = findViewById(R.id.hipsCancelButton);
        cancelButton.setOnClickListener(v-> {
            //if current hips edittext is empty, reset it to 1
            if (hipsEditText.getText().length() <= 0){
                // setText fires the text watcher, which sets the same hipsCount of 1 and a total
                // of originalCount + 1 that the next lines set.
                hipsEditText.setText("1");
                hipsCount = Integer.parseInt(hipsEditText.getText().toString());
                currentCount = originalCount + 1;
                countView.setText(Integer.toString(currentCount));
            }
            // Each click builds a new dialog from the shared builder. "Return" only closes it, and
            // "Cancel Add" finishes with no result set.
            dialogBuilder.setMessage("Hips will not be added if canceled. Click RETURN to continue adding hips.").setNegativeButton("Return", (dialogInterface, i) -> warningDialog.dismiss()).setPositiveButton("Cancel Add", (dialogInterface, i) -> finish());
            warningDialog = dialogBuilder.create();
            warningDialog.show();
        });

        Bundle bundle = getIntent().getExtras();
        titleView.setText(bundle.getString("title"));
        originalCount = bundle.getInt("currentNumber");
        currentCount = originalCount+1;
        countView.setText(Integer.toString(currentCount));
        // The field is assigned here, after the Cancel listener that reads it, but that listener
        // only reads it on click. The setText below runs before the watcher is attached, so it
        // does not recompute the total.
        hipsEditText = findViewById(R.id.hipsInput);
        hipsEditText.setText(Integer.toString(hipsCount));

        //add Listener to the edittext for hips to calculate the total number of hips
        hipsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Empty text is ignored, so the last counts stay until Submit, Cancel or Back sets the
            // field to 1. The field is never rewritten, so typing 1000 with an original count of 5
            // shows a total of 405 while the field still reads 1000.
            @Override
            public void afterTextChanged(Editable s) {
                //if there is something in the edittext, check what is inside
                if (hipsEditText.getText().length() > 0) {
                   
                   // Typed values are held to the 1..400 range the buttons keep, however many
                   // digits they have. A typed 0 makes hipsCount 1.
                   hipsCount = new BigInteger(hipsEditText.getText().toString()).max(BigInteger.ONE).min(BigInteger.valueOf(400)).intValue();
                   
                    // add the original count plus what is in the HIPs input box to calculate the final HIPS Total
                    currentCount = originalCount + hipsCount;

                    // show how many HIPs total the student will have
                    countView.setText(Integer.toString(currentCount));

                }
            }
        });

        addButton = findViewById(R.id.btn_add);
        addButton.setOnClickListener(v-> {
            // The upper limit is 400, matching the clamp. setText then fires the watcher, which
            // recomputes the same total from originalCount + hipsCount.
            if (hipsCount<400) {
                hipsCount += 1;
                currentCount+=1;
                hipsEditText.setText(Integer.toString(hipsCount));
                countView.setText(Integer.toString(currentCount));
            }
        });

        minusButton = findViewById(R.id.btn_minus);
        minusButton.setOnClickListener(v-> {
            // The lower limit is 1, so minus never brings the total below originalCount + 1.
            if (hipsCount>1) {
                hipsCount -= 1;
                currentCount-=1;
                hipsEditText.setText(Integer.toString(hipsCount));
                countView.setText(Integer.toString(currentCount));
            }
        });
        
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    private void AddHips() {
        // The launching intent itself is returned, so its original extras go back to the caller
        // along with the new ones.
        Intent resultIntent = getIntent();

        //if current hips edittext is empty, reset it to 1
        if (hipsEditText.getText().length() <= 0){
            hipsEditText.setText("1");
        }
        
        // The field is clamped again at submit because it can still hold out-of-range digits. For
        // example, "0" becomes 1 and "999" becomes 400, and an empty field was set to "1" just
        // above.
        hipsCount = new BigInteger(hipsEditText.getText().toString()).max(BigInteger.ONE).min(BigInteger.valueOf(400)).intValue();
        Log.w("HipsCount", " " + hipsCount);

        comment = hipsComment.getText().toString();

        //add hips for the student
        resultIntent.putExtra("hipsCount", hipsCount);
        resultIntent.putExtra("comment", comment);

        //result code 1 = hips count
        setResult(RESULT_FIRST_USER, resultIntent);

        finish(); //close the pop up
    }

    @Override
    public void onBackPressed(){

        //if current hips edittext is empty, reset it to 1
        if (hipsEditText.getText().length() <= 0){
            hipsEditText.setText("1");
            hipsCount = Integer.parseInt(hipsEditText.getText().toString());
            currentCount = originalCount + 1;
            countView.setText(Integer.toString(currentCount));
        }

        dialogBuilder.setMessage("Activities will not be added if canceled. Click RETURN to continue adding hips.").setNegativeButton("Return", (dialogInterface, i) -> warningDialog.dismiss()).setPositiveButton("Cancel Add", (dialogInterface, i) -> finish());
        warningDialog = dialogBuilder.create();
        warningDialog.show();
    }
}

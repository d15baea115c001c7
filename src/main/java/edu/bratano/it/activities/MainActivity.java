/*
 * Builds the signed-in home screen: it hides the alert message and the site buttons, sets the
 * header image and puts MainFrag in the main_fragment container. The add button toggles that
 * container between AddFrag and a new MainFrag. The menu adds an attendance item that opens
 * AttendanceGimbalActivity. A launch that carries the "fcm_title" extra also opens the
 * notification history on top.
 */
package edu.bratano.it.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;

import edu.bratano.it.Frag.AddFrag;
import edu.bratano.it.Frag.MainFrag;
import edu.bratano.it.R;
import edu.bratano.it.databinding.ActivityMainJBinding;
import edu.bratano.it.notification.NotificationHistoryActivity;

/**
 * The signed-in home: the tiles of MainFrag, which the add button swaps for AddFrag and back.
 */
public class MainActivity extends BaseMenuActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainJBinding binding = ActivityMainJBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.animeToolbarMainJ);
        binding.alertmsgMain.setVisibility(View.GONE);
        binding.alertsiteBt.setVisibility(View.GONE);
        binding.visitsiteBt.setVisibility(View.GONE);
        binding.kenBurnsImages.setImageResource(R.drawable.titianapp);
        // Only on a first start; after recreation the fragment that the manager restores is kept
        // rather than replaced by a new one.
        if (savedInstanceState == null) {
            ShowFragment(new MainFrag());
        }
        // A fresh MainFrag on the way back, since the tile adapter reads the setting when built.
        binding.fabAddIcon.setOnClickListener(v -> {
            // The button's action follows whichever fragment is in the container now, so no
            // separate flag can drift out of step with it.
            boolean editing = !(getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof AddFrag);
            ShowFragment(editing ? new AddFrag() : new MainFrag());
        });
        if (getIntent().getStringExtra("fcm_title") != null) {
            startActivity(new Intent(this, NotificationHistoryActivity.class));
        }
    }

    private void ShowFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, fragment).commit();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.return_icon).setVisible(false);
        menu.findItem(R.id.action_attendance).setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == R.id.action_attendance) {
            startActivity(new Intent(this, AttendanceGimbalActivity.class));
            return true;
        }
        // Every other item falls through to BaseMenuActivity's handling.
        return super.onOptionsItemSelected(item);
    }
}

package edu.bratano.it.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import edu.bratano.it.Frag.MainFrag;
import edu.bratano.it.R;
import edu.bratano.it.databinding.ActivityMainExpBinding;

/**
 * The guest home: the guest tiles of MainFrag and a news button.
 */
public class GuestMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before MainFrag builds its adapter, which reads it.
        getSharedPreferences("edu.bratano.it", MODE_PRIVATE).edit().putString("usertype", "guest").commit();
        ActivityMainExpBinding binding = ActivityMainExpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarMainExp);
        binding.homeNewsBt.setOnClickListener(v -> startActivity(new Intent(this, NewsActivity.class)));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, new MainFrag()).commit();
        }
    }
}

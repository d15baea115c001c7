/*
 * Shows a fixed, scrolling list of social media entries under a toolbar. The entries come from the
 * social_list string array resource and are rendered by SocialListAdapter.
 */
package edu.bratano.it.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import edu.bratano.it.R;
import edu.bratano.it.adapter.SocialListAdapter;

/**
 * this Activity enables uses to go to other related activites
 * sets up recyclerview and utilizes SociallistAdapter
 */

public class SocialActivity extends BaseMenuActivity {

    private SocialListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sociallist);

        RecyclerView mRecyclerView = findViewById(R.id.recyclerview_social);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The field is null on each new instance, so the adapter is built here on creation.
        if (mAdapter == null) {
            // The entries are read from resources, so changing the list needs no code change.
            mAdapter = new SocialListAdapter(getResources().getStringArray(R.array.social_list), this);
        }
        mRecyclerView.setAdapter(mAdapter);

        Toolbar toolbar = findViewById(R.id.social_toolbar);
        toolbar.setTitle("Social Media");
        setSupportActionBar(toolbar);

    }
}

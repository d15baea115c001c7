/*
 * Shows one person from a directory search. The whole JSON result arrives in the "detail" extra
 * and is parsed again here. Each field of the entry at "position" is copied into the bound views,
 * and the toolbar takes the "name" extra as its title.
 */
package edu.bratano.it.activities;

import android.os.Bundle;

import edu.bratano.it.api.ParseDirectoryJson;
import edu.bratano.it.databinding.ActivityDirectorydetailBinding;

/**
 * One directory entry: "detail" is the whole search result, "position" the entry in it.
 */
public class DirectoryDetailActivity extends BaseMenuActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDirectorydetailBinding binding = ActivityDirectorydetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        ParseDirectoryJson parse = new ParseDirectoryJson(bundle.getString("detail"));
        // getInt gives 0 when "position" is absent, so the first entry of the result is shown.
        int position = bundle.getInt("position");

        binding.directorydetailName.setText(parse.GetFullName(position));
        binding.directorydetailTitle.setText(parse.GetTitle(position));
        binding.directorydetailDepartment.setText(parse.GetDepartment(position));
        binding.directorydetailLocation.setText(parse.GetLocation(position));
        binding.directorydetailPhone.setText(parse.GetPhoneNumber(position));
        binding.directorydetailFax.setText(parse.GetFax(position));
        binding.directorydetailEmail.setText(parse.GetEmail(position));
        binding.directorydetailUsername.setText(parse.GetUsername(position));

        binding.socialToolbar.setTitle(bundle.getString("name"));
        setSupportActionBar(binding.socialToolbar);
    }
}

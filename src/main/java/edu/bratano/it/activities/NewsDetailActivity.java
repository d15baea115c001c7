/*
 * Shows one news story from the extras NewsActivity sends: the publication date and description as
 * the body, and the title in both the heading and the toolbar, with fallback text when no extras
 * arrive. The more button opens the story's link in a Custom Tab tinted with the app's primary
 * color. If that throws, it falls back to a plain ACTION_VIEW intent.
 */
package edu.bratano.it.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import edu.bratano.it.R;

public class NewsDetailActivity extends BaseMenuActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newsdetail);
		Toolbar mToolbar = findViewById(R.id.social_toolbar);
		String story;
		String title;

		Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			story = extras.getString("pubdate") + "\n\n";
			// Newlines in the description become spaces, so "line one\nline two" shows as one
			// paragraph after the date and a blank line.
			story = story + extras.getString("description").replace('\n', ' ') + "\n\n";
			title = extras.getString("title");
		}
		else
		{
			story = "Failed to retrieve story";
			title = "Failed to retrieve title";
		}

		TextView storyTitle = findViewById(R.id.storyTitle);
		storyTitle.setText(title);
		mToolbar.setTitle(title);
		setSupportActionBar(mToolbar);
		TextView storyContent = findViewById(R.id.storybox);
		storyContent.setText(story);

		Button moreBt = findViewById(R.id.more_bt);
		// With no extras the link is null and is still passed to StartChromeTabActivity.
		final String url = extras != null ? extras.getString("link") : null;
		final String titleStr = title;
		moreBt.setOnClickListener(view -> StartChromeTabActivity(url, titleStr));
	}

	// Open a chrome tab for the news detail webpage
	public void StartChromeTabActivity(String url, String title)
	{
		try
		{
			// Create builder
			CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
			// Set colors
			CustomTabColorSchemeParams colorParams = new CustomTabColorSchemeParams.Builder().setToolbarColor(ContextCompat.getColor(this, R.color.primary_700)).build();
			// Customize builder
			builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, colorParams);
			// The same toolbar color is used for light and dark themes.
			builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colorParams);
			builder.build().launchUrl(this, Uri.parse(url));
		} catch (Exception e) {
			// If the Custom Tab cannot be launched, the link goes to any app that handles
			// ACTION_VIEW for it.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			this.startActivity(intent);
		}
	}
}

package edu.bratano.it.notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import edu.bratano.it.R;
import edu.bratano.it.activities.BaseMenuActivity;

/**
 * Shows one history entry and reads the extras title, message, show_link and url.
 */
public class NotificationDetailActivity extends BaseMenuActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_detail);

        final Bundle extras = getIntent().getExtras();

        TextView historyTitle = findViewById(R.id.history_title);
        TextView messageText = findViewById(R.id.history_message);
        TextView urlLink = findViewById(R.id.history_link);

        historyTitle.setText(extras.getString("title", ""));
        // The message is parsed as HTML, so tags become formatting rather than literal text.
        messageText.setText(HtmlCompat.fromHtml(extras.getString("message", ""), HtmlCompat.FROM_HTML_MODE_LEGACY));

        // The link row stays visible only when show_link equals "true"; a missing one hides it.
        // Once gone, the view receives no clicks even though a listener is attached.
        if (!extras.getString("show_link", "").equals("true")) {
            urlLink.setVisibility(View.GONE);
        }

        urlLink.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(extras.getString("url", "")));
            startActivity(intent);
        });
    }
}

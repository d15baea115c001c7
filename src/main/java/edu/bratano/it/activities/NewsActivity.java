/*
 * Downloads an RSS feed on a background thread, parses it with a SAX handler and lists its items;
 * tapping an item opens NewsDetailActivity with that item's fields. onCreate starts a thread
 * running rssGetFeed, which stores the parsed feed in the feed field and posts showFeeds to the UI
 * thread. showFeeds does nothing when the feed is null, so a failed download leaves the list
 * empty.
 */
package edu.bratano.it.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import edu.bratano.it.R;
import edu.bratano.it.api.RESTApi;
import edu.bratano.it.rss.RSSFeed;
import edu.bratano.it.rss.RSSHandler;

import java.net.URL;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class NewsActivity extends BaseMenuActivity implements android.widget.AdapterView.OnItemClickListener
{

    /**
     * The feed address is passed through RESTApi.server before being opened in getFeed.
     */
    private final String RSS_FEED_URL = "https://news.campus.example/all-news/feed/";

    private final String tag = "RSSReader";

    private RSSFeed feed = null;

    private Runnable rssGetFeed;

    private final Runnable showFeeds = () ->
    {
        // getFeed returns null on any failure, and UpdateDisplay would dereference feed, so
        // nothing is shown then.
        if (feed == null) return;
        UpdateDisplay();
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Inflate the layout
        setContentView(R.layout.activity_news);
        Toolbar mToolbar = findViewById(R.id.social_toolbar);
        mToolbar.setTitle("News");
        setSupportActionBar(mToolbar);

        rssGetFeed = () ->
        {
            feed = getFeed();
            // The list can only be changed on the UI thread, so the display update is posted there
            // after the network read.
            runOnUiThread(showFeeds);
        };

        Thread thread = new Thread(null, rssGetFeed, "RSSGetFeed");
        thread.start();
    }

    private RSSFeed getFeed()
    {
        RSSFeed feed;
        try
        {
            URL url = new URL(RESTApi.server(RSS_FEED_URL));

            SAXParserFactory spf = SAXParserFactory.newInstance();// Create the parser and parse
            SAXParser sp = spf.newSAXParser();
            XMLReader xr = sp.getXMLReader();
            RSSHandler handler = new RSSHandler();
            xr.setContentHandler(handler);
            // The stream is read and parsed in one step; the handler collects the items as SAX
            // events arrive.
            xr.parse(new InputSource(url.openStream()));

            feed = handler.getFeed();
        }
        catch (Exception e)
        {
            Log.w(tag, "news problem: " + e);
            // Every failure, from a bad URL to a parse error, is logged and becomes a null feed.
            return null;
        }
        return feed;
    }

    private void UpdateDisplay()
    {
        ListView list = findViewById(android.R.id.list);
        // ArrayAdapter shows each item through its toString in the listtextview of the listlayout
        // row.
        ArrayAdapter adapter = new ArrayAdapter(this,
                R.layout.listlayout, R.id.listtextview, feed.getAllItems());
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        list.setSelection(0);
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> av, View v, int index, long arg)
    {
        // The list position indexes the same feed items that UpdateDisplay gave the adapter.
        Log.w(tag, "item clicked! [" + feed.getItem(index) + "]");
        Intent intent = new Intent(NewsActivity.this, NewsDetailActivity.class);
        intent.putExtra("title", feed.getItem(index).getTitle());
        intent.putExtra("description", feed.getItem(index).getDescription());
        intent.putExtra("link", feed.getItem(index).getLink());
        intent.putExtra("pubdate", feed.getItem(index).getPubDate());
        startActivity(intent);
    }
}

/*
 * Builds an RSSFeed from SAX events. startElement empties the shared text buffer and, at an item
 * tag, opens a new RSSItem. characters appends text, and endElement stores the trimmed text in the
 * field named by the closing tag, or adds the finished item to the feed. Text outside an item is
 * dropped because the current item is null there.
 */
package edu.bratano.it.rss;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that builds an RSSFeed from the title, description, link and pubDate of each RSS
 * 2.0 &lt;item&gt;. An element's text may come in several characters() calls.
 */
public class RSSHandler extends DefaultHandler {
    private final RSSFeed feed = new RSSFeed();
    private final StringBuilder text = new StringBuilder();
    private RSSItem item;

    public RSSFeed getFeed() {
        return feed;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        text.setLength(0);
        if ("item".equals(name(localName, qName))) item = new RSSItem();
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        // Channel-level title, link and description end before any item is open, so they are
        // skipped here.
        if (item == null) return;
        String value = text.toString().trim();
        switch (name(localName, qName)) {
            case "item":
                feed.items.add(item);
                item = null;
                break;
            case "title":
                item.title = value;
                break;
            case "description":
                item.description = value;
                break;
            case "link":
                item.link = value;
                break;
            case "pubDate":
                item.pubDate = value;
                break;
        }
    }

    private static String name(String localName, String qName) {
        // A parser without namespace support passes an empty localName, so qName is used instead.
        return localName == null || localName.isEmpty() ? qName : localName;
    }
}

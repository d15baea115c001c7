/*
 * Holds one feed item's title, description, link and pubDate in package-private fields that
 * RSSHandler fills; each starts empty, and toString yields the title.
 */
package edu.bratano.it.rss;

/**
 * One RSS 2.0 &lt;item&gt;. Its list label is its title.
 */
public class RSSItem {
    String title = "";
    String description = "";
    String link = "";
    String pubDate = "";

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public String getPubDate() {
        return pubDate;
    }

    @Override
    public String toString() {
        return title;
    }
}

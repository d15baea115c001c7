package edu.bratano.it.rss;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a feed, in document order.
 */
public class RSSFeed {
    final List<RSSItem> items = new ArrayList<>();

    public List<RSSItem> getAllItems() {
        return items;
    }

    public RSSItem getItem(int index) {
        return items.get(index);
    }
}

/*
 * Checks the RSS SAX handler both through a real parser and by calling its callbacks directly:
 * items are collected in order, a channel's own fields are not taken as items, and text delivered
 * in pieces is joined.
 */
package edu.bratano.it.rss;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

@RunWith(RobolectricTestRunner.class)
public class RSSHandlerTest {
    @Test
    public void readsEveryItemInOrderAndNothingOutsideItems() throws Exception {
        RSSHandler handler = new RSSHandler();
        // A real SAX parser is used, so entity decoding and the splitting of text into characters
        // calls come from the parser, not the test.
        XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        reader.setContentHandler(handler);
        // The channel has its own title and link before any item; the feed must still hold only
        // the two items.
        reader.parse(new InputSource(new StringReader("<rss version=\"2.0\"><channel><title>Campus</title><link>https://c/</link>"
                + "<item><title>One</title><description>First &amp; best</description><link>https://c/1</link>"
                + "<pubDate>Mon, 2 Sep 2024</pubDate></item><item><title>Two</title><link>https://c/2</link></item></channel></rss>")));
        RSSFeed feed = handler.getFeed();
        assertEquals(2, feed.getAllItems().size());
        RSSItem one = feed.getItem(0);
        // The item's toString is expected to be its title, and &amp; arrives as & because the
        // parser decodes it.
        assertEquals("One|First & best|https://c/1|Mon, 2 Sep 2024", one + "|" + one.getDescription() + "|" + one.getLink() + "|" + one.getPubDate());
        // The second item has no description or date, which must not stop its title and link from
        // being read.
        assertEquals("Two https://c/2", feed.getItem(1).getTitle() + " " + feed.getItem(1).getLink());
    }

    @Test
    public void joinsTextSplitAcrossCalls() {
        RSSHandler handler = new RSSHandler();
        // Attributes are passed as null, so this test relies on the handler not reading them for
        // these tags.
        handler.startElement("", "", "item", null);
        handler.startElement("", "", "title", null);
        // Offset 1 and length 2 of "xQ&" give "Q&", then all five chars of "A day" follow; the
        // title must be their join, "Q&A day", so the handler must append text rather than replace
        // it.
        handler.characters("xQ&".toCharArray(), 1, 2);
        handler.characters("A day".toCharArray(), 0, 5);
        handler.endElement("", "", "title");
        handler.endElement("", "", "item");
        assertEquals("Q&A day", handler.getFeed().getItem(0).getTitle());
    }
}

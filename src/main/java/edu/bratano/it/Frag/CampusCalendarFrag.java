/*
 * Shows the campus events calendar in a WebView with JavaScript and pinch zoom on, and removes the
 * loading label once the page has loaded. Back-key presses passed to mKeyDown move back through
 * the pages viewed in it.
 */
package edu.bratano.it.Frag;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import edu.bratano.it.R;

public class CampusCalendarFrag extends Fragment{
    private WebView mWebView;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager adds the returned view
        // itself.
        final View fragView = inflater.inflate(R.layout.frag_webview, container,
                false);

        mWebView = fragView.findViewById(R.id.testwebview);
        final TextView textLoading = fragView.findViewById(R.id.webview_text_loading);
        mWebView.getSettings().setJavaScriptEnabled(true); // enable javascript
        //zoom
        mWebView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available while the zoom buttons are not drawn.
        mWebView.getSettings().setDisplayZoomControls(false);

        // The WebView will not store form entries typed into the page.
        mWebView.getSettings().setSaveFormData(false);
        mWebView.setWebViewClient(new Callback());
        //loading
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, final String url) {
                textLoading.setVisibility(View.GONE);
            }
        });
        mWebView.loadUrl("http://events.campus.example/calendar/");


        return fragView;
    }


    /**
     * Goes back one page and returns true if the WebView has history; otherwise returns false so
     * the caller handles the key. It assumes onCreateView has run.
     */
    public boolean mKeyDown(final int keyCode, final KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /**
     * With false as the result, every link opens inside this WebView.
     */
    private static class Callback extends WebViewClient{

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            return false;
        }
    }

}

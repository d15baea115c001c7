/*
 * Shows a web page whose address and toolbar title arrive as the "URL" and "Title" intent extras.
 * A loading label stays up until the first page finishes. The back key steps through the page
 * history before leaving the screen. All cookies are removed when the activity is destroyed.
 */
package edu.bratano.it.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import edu.bratano.it.R

class BrowserActivity : BaseMenuActivity() {
    private var mWebView: WebView? = null
    private var textLoading : TextView? = null
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        setContentView(R.layout.activity_webview)

        textLoading = findViewById(R.id.webview_text_loading)
        mWebView = findViewById(R.id.testwebview)
        mWebView!!.settings.javaScriptEnabled = true
        mWebView!!.settings.loadWithOverviewMode = true
        mWebView!!.settings.useWideViewPort = true
        mWebView!!.settings.builtInZoomControls = true
        mWebView!!.settings.displayZoomControls = false
        mWebView!!.settings.saveFormData = false
        mWebView!!.webViewClient = Callback()
        // This replaces the Callback client set on the line above, because a WebView keeps only
        // one client. Link loading therefore follows this object's default
        // shouldOverrideUrlLoading.
        mWebView!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Hiding the label more than once has no further effect, so repeated calls for
                // redirects or later pages do nothing new.
                textLoading!!.visibility = View.GONE
            }
        }
        // The !! makes extras non-null for the title lookup below.
        mWebView!!.loadUrl(extras!!.getString("URL").toString())
        val myToolbar = findViewById<Toolbar>(R.id.webview_toolbar)
        myToolbar.title = (extras.getString("Title"))

        setSupportActionBar(myToolbar)
    }

    // Prevent the back-button from closing the app
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // While the WebView has history, back moves one page back and consumes the key. Otherwise
        // the default handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (mWebView!!.canGoBack()) {
                mWebView!!.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private inner class Callback : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false lets the WebView load the address itself instead of handing it to
            // another app.
            return false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.w("!--BrowserActivity--!", "onDestroy")
        // The null callback means the result is not reported. flush writes the removal to storage,
        // so the session does not carry over to the next visit.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }
}

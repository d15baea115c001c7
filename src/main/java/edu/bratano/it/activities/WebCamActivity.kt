/*
 * Lists webcam locations from a string array resource in a vertical RecyclerView and clears
 * WebView cookies when the activity is destroyed.
 */
package edu.bratano.it.activities

import android.os.Bundle
import android.webkit.CookieManager

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import edu.bratano.it.R
import edu.bratano.it.adapter.WebCamViewAdapter

class WebCamActivity : BaseMenuActivity()
{
    private var mAdapter: WebCamViewAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webcam)

        val mRecyclerView = findViewById<RecyclerView>(R.id.recyclerview_webcam)
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        mRecyclerView.setHasFixedSize(true)

        // use a linear layout manager
        mRecyclerView.setLayoutManager(LinearLayoutManager(this))

        if (mAdapter == null)
        {
            // The adapter gets the location names together with the activity as its context.
            mAdapter = WebCamViewAdapter(resources.getStringArray(R.array.webcam_location), this)
        }
        mRecyclerView.setAdapter(mAdapter)

        val toolbar = findViewById<Toolbar>(R.id.webview_toolbar)
        toolbar.title = "Webcams"
        setSupportActionBar(toolbar)
    }

    public override fun onDestroy()
    {
        super.onDestroy()

        // Removes every stored WebView cookie without a completion callback; flush then writes the
        // removal to persistent storage.
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }
}

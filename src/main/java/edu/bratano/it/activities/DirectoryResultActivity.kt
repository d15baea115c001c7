/*
 * Shows the directory search result, received as a single string extra, in a vertical
 * RecyclerView. The raw string and this activity are handed to DirectoryResultAdapter, and the
 * toolbar is titled "Directory".
 */
package edu.bratano.it.activities

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import edu.bratano.it.R
import edu.bratano.it.adapter.DirectoryResultAdapter

//This class shows the result of the search
class DirectoryResultActivity : BaseMenuActivity() {
    private var mResultAdapter: DirectoryResultAdapter? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_directoryresult)
        // Get the Intent that started this activity and extract the string
        val bundle = intent.extras
        // DirectoryActivity puts the search result under this key. If the activity is started with
        // no extras at all, the !! throws.
        val result = bundle!!.getString("result")
        //set DirectoryResultAdapter and recyclerView
        val directoryResultRecyclerView = findViewById<RecyclerView>(R.id.directoryresult_recyclerview)
        directoryResultRecyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is created only if none exists yet, so it receives the result string once.
        if (mResultAdapter == null) {
            mResultAdapter = DirectoryResultAdapter(result,this)
        }
        directoryResultRecyclerView.adapter = mResultAdapter
        //toolbar
        val toolbar = findViewById<Toolbar>(R.id.social_toolbar)
        toolbar.title = "Directory"
        setSupportActionBar(toolbar)
    }

}

package edu.bratano.it.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import edu.bratano.it.R
import edu.bratano.it.api.CheckInternet
import edu.bratano.it.api.RESTApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * Search Directory Activity
 * Check if internet is available, then search the directory
 */
class DirectoryActivity : BaseMenuActivity() {
    companion object {
        private const val msg_resultNotFound = "No Result Found."
    }

    private var resultTextView: TextView? = null

    private var mEditText: EditText? = null
    private var searchParam: String? = null
    private var mProgressBar: ProgressBar? = null
    private var builder: AlertDialog.Builder? = null
    private var canClick = true //blocks new searches while one is running

    /******************************SetUp arguments For XML file************************/
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_directory)
        //full-text Query
        mEditText = findViewById<EditText>(R.id.directory_edittext)
        resultTextView = findViewById<TextView>(R.id.directory_result)
        val search = findViewById<TextView>(R.id.directory_search)
        //when searching button is clicked
        search.setOnClickListener {
            if (canClick) {
                OnSearch()
            }
        }
        //searching progress
        mProgressBar = findViewById<ProgressBar>(R.id.directory_progress)
        //alert dialog
        builder = AlertDialog.Builder(this)
        //toolbar
        val toolbar = findViewById<Toolbar>(R.id.social_toolbar)
        toolbar.title = ""
        setSupportActionBar(toolbar)
    }

    /******************************Set up after Search Button is Clicked****************** */
    //OnSearch() if search button is clicked, check internet is available. Then search the directory,
    //if result is not found, return msg_resultNotFound,otherwise store the data and start DirectoryResult activity
    private fun OnSearch() {
        // The button stays disabled until the no-internet dialog is dismissed (Close, Back or a
        // tap outside) or the end of the coroutine sets this back to true.
        canClick = false
        val checkInternet = CheckInternet(this)
        //whenever searching start, reset result view first
        resultTextView!!.visibility = View.INVISIBLE
        //First check internet connection, then start searching
        if (!checkInternet.isInternetAvailable) {
            // The shared builder gets its message and button set again on each failed check, which
            // replaces the previous ones.
            builder!!.setMessage("Internet Connection Not Available")
                .setNegativeButton("Close") { dialog, which ->
                    dialog.dismiss()
                    canClick = true
                }
            val newDialog = builder!!.create()
            newDialog.setOnDismissListener { canClick = true }
            newDialog.show()
            return
        }

        //show the progressBar
        mProgressBar!!.visibility = View.VISIBLE
        //store string
        searchParam = mEditText!!.text.toString()
        // lifecycleScope cancels this work if the activity is destroyed. The network call runs on
        // the IO dispatcher, and the view updates below happen back on the main thread.
        lifecycleScope.launch {
            val result = DirectoryCoroutine(searchParam)
            // A null result and both of these error strings are all shown to the user as no
            // result.
            if (result == null || result == "wrong_parameter" || result == "connection_error") {
                resultTextView!!.text = msg_resultNotFound //show no result
                resultTextView!!.visibility = View.VISIBLE
                mProgressBar!!.visibility = View.INVISIBLE
            } else {
                mProgressBar!!.visibility = View.INVISIBLE
                //store search result to new activity
                val toResultIntent = Intent(this@DirectoryActivity, DirectoryResultActivity::class.java)
                // The raw result string goes under the "result" key, which DirectoryResultActivity
                // reads.
                toResultIntent.putExtra("result", result)
                startActivity(toResultIntent)
            }
            // This runs after both branches, so a new search is possible once the request
            // finishes.
            canClick = true
        }
    }

    //Use coroutine to request api in background
    private suspend fun DirectoryCoroutine(param: String?): String? = withContext(Dispatchers.IO) {
        // The request runs on the IO dispatcher because Android throws
        // NetworkOnMainThreadException for network calls on the main thread.
        RESTApi().SearchDirectory(param)
    }
}

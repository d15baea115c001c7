/*
 * Shows the signed-in user's Titan card balance. onCreate binds the views, shows a checking
 * message and asks the MSALToken base for a token through GetToken. GetTokenSuccess then starts a
 * coroutine that fetches the balance off the main thread and parses the JSON reply. It then
 * replaces the progress bar with either the balance or an error text.
 */
package edu.bratano.it.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import edu.bratano.it.R
import edu.bratano.it.api.MSALToken
import edu.bratano.it.api.RESTApi
import edu.bratano.it.model.CardTitan

import org.json.JSONArray
import org.json.JSONException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TitanCardActivity : MSALToken()
{
    private var balance: ArrayList<Array<String>>? = null
    private var progBar: ProgressBar? = null
    private var tvBalance: TextView? = null
    private var tvName: TextView? = null
    private var tcBalance: Runnable? = null
    private var result: String = ""

    /**
     * Puts the fixed heading in the name view. The balance view gets the first row's cell at the
     * CardTitan.Balance ordinal column, or the error text if the list is empty. The progress bar
     * is then hidden and the balance shown.
     */
    private val resultTCBalance = Runnable {
        tvName!!.text = msg
        if (balance!!.size > 0) {
            tvBalance!!.text = balance!![0][CardTitan.Balance.ordinal]
        } else {
            tvBalance!!.text = "Could not retrieve data."
        }
        progBar!!.visibility = View.INVISIBLE
        tvBalance!!.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_titancard)
        tvBalance = findViewById(R.id.text_balance)
        tvName = findViewById(R.id.text_titancard)
        progBar = findViewById(R.id.titancard_progress)
        tvName!!.text = checking

        // The views are bound before this call because GetTokenSuccess dereferences them with !!,
        // and they would throw while still null.
        GetToken()

        val toolbar = findViewById<Toolbar>(R.id.social_toolbar)
        toolbar.title = "Titan Card"
        setSupportActionBar(toolbar)
    }

    override fun GetTokenSuccess()
    {
        super.GetTokenSuccess()

        // lifecycleScope runs on the main thread and is cancelled when the activity is destroyed,
        // so the view updates below run on the UI thread.
        lifecycleScope.launch {
            result = GetBalanceCoroutine()

            // These strings mark a failed request. For them, or an empty reply, nothing is parsed
            // and the error text shows in place of the progress bar, as resultTCBalance does.
            if (result.isNotEmpty() && result != "wrong_parameter" && result != "connection_error") {

                Log.w("TitanCardActivity", result)
                try {
                    // Only the first record's "Balance" string is shown. A reply of "[]" makes
                    // getJSONObject(0) throw, so the catch block shows the error text.
                    val records = JSONArray(result)
                    tvName!!.text = msg
                    progBar!!.visibility = View.INVISIBLE
                    tvBalance!!.visibility = View.VISIBLE
                    tvBalance!!.text = records.getJSONObject(0).getString("Balance")
                } catch (e: JSONException) {
                    e.printStackTrace()

                    tvBalance!!.text = "Could not retrieve data."
                    progBar!!.visibility = View.INVISIBLE
                    tvBalance!!.visibility = View.VISIBLE
                }
            } else {
                tvName!!.text = msg
                tvBalance!!.text = "Could not retrieve data."
                progBar!!.visibility = View.INVISIBLE
                tvBalance!!.visibility = View.VISIBLE
            }
        }
    }

    companion object
    {
        private const val msg = "Your Titan card balance"
        private const val checking = "Checking balance..."
    }

    /**
     * Moves the blocking REST call onto the IO dispatcher and returns the raw reply string
     * unchanged.
     */
    private suspend fun GetBalanceCoroutine(): String
    {
        return withContext(Dispatchers.IO)
        {
            RESTApi().GetBalance(token)
        }
    }
}

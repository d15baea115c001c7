/*
 * Shows the user's electronic card and lets them switch to an edit view through a bottom
 * navigation bar. Once the MSALToken base supplies a token, GetTokenSuccess fetches the user's
 * role and then the card data, one after the other, on the IO dispatcher. It narrows the card
 * reply to the one account that matches the role and loads VCardFrag with it. Later navigation
 * presses reuse the stored role and result, so presses made before the replies arrive pass empty
 * strings.
 */
package edu.bratano.it.activities

import android.os.Bundle
import android.util.Log
import android.view.MenuItem

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted

import edu.bratano.it.Frag.VCardEditFrag
import edu.bratano.it.Frag.VCardFrag
import edu.bratano.it.R
import edu.bratano.it.api.MSALToken
import edu.bratano.it.api.RESTApi
import edu.bratano.it.databinding.ActivityVcardBinding

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VCardActivity : MSALToken()
{
    private lateinit var binding: ActivityVcardBinding
    private var TAG = "VCard"

    private var role = ""
    private var result = ""

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = ActivityVcardBinding.inflate(layoutInflater)
        val view = binding.root

        // Returning false for an unknown item tells the bar not to mark it selected, although that
        // branch still loads an empty VCardFrag.
        binding.bottomNavigation.setOnItemSelectedListener { item: MenuItem ->
            var handled = true
            when (item.itemId) {
                R.id.action_ecard -> {
                    Log.w(TAG, "ECard pressed")
                    loadFragment(VCardFrag.newInstance(result, role, GetUsername()))
                }

                R.id.action_edit -> {
                    Log.w(TAG, "Edit pressed")
                    loadFragment(VCardEditFrag.newInstance(result, GetUsername()))
                }
                else -> {
                    Log.i("NavBar", "Error?")
                    loadFragment(VCardFrag())
                    handled = false
                }
            }
            handled
        }

        setContentView(view)

        GetToken()
    }

    override fun GetTokenSuccess()
    {
        super.GetTokenSuccess()

        lifecycleScope.launch {

            role = GetRoleCoroutine()
            result = GetVCardCoroutine()

            Log.w(TAG, role + " " + result)

            // The role reply is parsed as an object with a "role" key. If parsing fails, role
            // keeps the raw reply text, which never equals "S", so the employee search is used.
            try {
                val jsonObject = JSONObject(role)
                role = jsonObject.getString("role")
            } catch (e: JSONException) {
                Log.w(TAG, "cannot get role")
            }

            if (result.isNotEmpty() && result != "wrong_parameter" && result != "connection_error") {
                val accounts = JSONArray(result)

                var index = 0

                // With several accounts, pick the one matching the user's role
                if (accounts.length() > 1)
                {
                    if (role == "S")
                    {
                        Log.w(TAG, "checking for student account $role")
                        for (i in 0 until accounts.length())
                        {
                            val account = accounts.getJSONObject(i).getString("accountType")
                            if (account == "student")
                            {
                                index = i
                            }
                        }
                    }
                    else
                    {
                        for (i in 0 until accounts.length())
                        {
                            Log.w(TAG, "checking for employee account $role")
                            val account = accounts.getJSONObject(i).getString("accountType")
                            if (account == "employee")
                            {
                                index = i
                            }
                        }
                    }
                }
                // result becomes that single account's JSON object text, so the fragments receive
                // one object rather than the array.
                result = accounts.getJSONObject(index).toString()
            }

            val frag = VCardFrag.newInstance(result, role, GetUsername())
            // The replies may come while the activity is stopped, when a commit would throw; the
            // card is then shown once it is started again.
            whenStarted { loadFragment(frag) }
        }
    }

    /**
     * replace removes whatever fragment is already in the container, so only one card view shows
     * at a time.
     */
    private fun loadFragment(fragment: Fragment)
    {
        // load fragment
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }

    private suspend fun GetVCardCoroutine(): String
    {
        return withContext(Dispatchers.IO)
        {
            RESTApi().GetVCard(token)
        }
    }

    /**
     * Both fetches block, so they run on the IO dispatcher; the caller awaits the role before
     * requesting the card.
     */
    private suspend fun GetRoleCoroutine(): String
    {
        return withContext(Dispatchers.IO)
        {
            RESTApi().CheckRoleAndUsername(token)
        }
    }
}

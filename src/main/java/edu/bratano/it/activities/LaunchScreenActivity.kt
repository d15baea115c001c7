/*
 * Decides at launch whether to skip the login screen. It builds a single-account MSAL client from
 * the raw config, loads the cached account, silently acquires an access token, then queries the
 * REST API on an IO thread. Each stage starts the next from its callback, and any failure along
 * the way falls back to MSALLogin. MainActivity opens directly only when the API answers "S" or
 * "F" and both stored preference flags are set. Either way the launch extras are forwarded and
 * this activity finishes.
 */
package edu.bratano.it.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.SilentAuthenticationCallback
import com.microsoft.identity.client.exception.MsalClientException
import com.microsoft.identity.client.exception.MsalException
import com.microsoft.identity.client.exception.MsalServiceException
import com.microsoft.identity.client.exception.MsalUiRequiredException
import edu.bratano.it.MSALLogin
import edu.bratano.it.R
import edu.bratano.it.api.RESTApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LaunchScreenActivity : AppCompatActivity() {
    /**
     * Set only by the silent-token success callback and passed unchanged to GetAuthorization.
     */
    private var token: String? = null
    private var mAccount: IAccount? = null
    private var mSingleAccountApp: ISingleAccountPublicClientApplication? = null
    /**
     * Both flags are read from private preferences in onCreate, and the redirect to MainActivity
     * needs both to be true.
     */
    private var loggedin = false
    private var rememberUsername = false
    /**
     * Taken from the launch intent and handed on to whichever activity opens next.
     */
    private var extras: Bundle? = null
    private val TAG = "LaunchScreenActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //status bar colors
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT

        setContentView(R.layout.activity_launch_screen)

        val sharedPreference = getSharedPreferences("edu.bratano.it", MODE_PRIVATE)
        loggedin = sharedPreference.getBoolean("loggedin", false)
        rememberUsername = sharedPreference.getBoolean("rememberUsername", false)
        // Only starts the asynchronous chain; the choice of screen is made later in the callbacks.
        GetToken()

        extras = intent.extras
    }

    /**
     * lifecycleScope cancels the coroutine if the activity is destroyed. The request runs on IO
     * inside GetAuthorizationCoroutine, and navigation resumes on the main thread.
     */
    private fun GetTokenSuccess() {
        lifecycleScope.launch {
            val response = GetAuthorizationCoroutine()
            Log.w("LSA", "$response")
            // Example: response "S" with loggedin true but rememberUsername false goes to
            // OpenLogin, and a null response always does.
            if(response != null && loggedin && rememberUsername) {
                if(response.equals("S") || response.equals("F")) {
                    // The activity's own intent property is reused for the outgoing intent, and
                    // finish removes the launch screen from the back stack.
                    intent = Intent(this@LaunchScreenActivity, MainActivity::class.java).replaceExtras(extras)
                    // MainActivity reads a notification's title under "fcm_title", as MSALLogin forwards it.
                    extras?.getString("title")?.let { intent.putExtra("fcm_title", it) }
                    startActivity(intent)
                    finish()
                }
                else {
                    OpenLogin()
                }
            }
            else {
                OpenLogin()
            }
        }
    }

    /**
     * The shared fallback for every failure path and for unmet auto-login conditions.
     */
    private fun OpenLogin() {
        intent = Intent(this@LaunchScreenActivity, MSALLogin::class.java).replaceExtras(extras)
        startActivity(intent)
        finish()
    }

    /**
     * withContext suspends the caller until the REST call returns on the IO dispatcher, keeping it
     * off the main thread.
     */
    private suspend fun GetAuthorizationCoroutine(): String? {
        return withContext(Dispatchers.IO) {
            RESTApi().GetAuthorization(token)
        }
    }
    /**
     * The client is created asynchronously, so loadAccount can only run once onCreated delivers
     * it.
     */
    private fun GetToken() {
        PublicClientApplication.createSingleAccountPublicClientApplication(
            this,
            R.raw.msal_config,
            object :
                IPublicClientApplication.ISingleAccountApplicationCreatedListener {
                override fun onCreated(application: ISingleAccountPublicClientApplication?) {
                    Log.w(TAG, "public client application start")
                    mSingleAccountApp = application
                    loadAccount()
                }

                override fun onError(exception: MsalException?) {
                    exception?.let { displayError(it) }
                    OpenLogin()
                }
            })
    }

    /**
     * Guards against onCreated having delivered a null application.
     */
    private fun loadAccount() {
        if (mSingleAccountApp == null) {
            Log.d(TAG, "Account is null")
            return
        }
        mSingleAccountApp!!.getCurrentAccountAsync(object :
            ISingleAccountPublicClientApplication.CurrentAccountCallback {
            override fun onAccountLoaded(activeAccount: IAccount?) {
                Log.d(TAG, "Account loaded")

                // You can use the account data to update your UI or your app database.
                mAccount = activeAccount
                // With a cached account, the token is fetched silently against that account's
                // authority; without one, the user signs in on MSALLogin.
                if (mAccount != null) {
                    mSingleAccountApp!!.acquireTokenSilentAsync(
                        scopes,
                        mAccount!!.authority,
                        authSilentCallback
                    )
                } else {
                    Log.d(TAG, "account loaded mAccount=null")
                    OpenLogin()
                }
            }

            // Only account removal is handled here; a switch to another account does nothing.
            override fun onAccountChanged(priorAccount: IAccount?, currentAccount: IAccount?) {
                if (currentAccount == null) {
                    // The signed-in account was removed.
                    showToastOnSignOut()
                }
            }

            override fun onError(exception: MsalException) {
                displayError(exception)
                OpenLogin()
            }
        })
    }

    private fun showToastOnSignOut() {
        Toast.makeText(this, "Signed Out.", Toast.LENGTH_SHORT).show()
    }

    private fun displayError(exception: Exception) {
        Log.w(TAG, exception)
    }

    private val scopes: Array<String>
        get() = arrayOf("api://00000000-0000-0000-0000-000000000000/access_as_user")

    private val authSilentCallback: SilentAuthenticationCallback
        get() = object : SilentAuthenticationCallback {
            override fun onSuccess(authenticationResult: IAuthenticationResult?) {
                Log.d(TAG, "Successfully authenticated")

                /* Successfully got token. */
                if (authenticationResult != null) {
                    token = authenticationResult.accessToken
                    //get data from api now
                }
                // Called even when authenticationResult is null, in which case token keeps its
                // earlier value.
                GetTokenSuccess()
            }

            override fun onError(exception: MsalException?) {
                /* Failed to acquireToken */
                Log.d(TAG, "Authentication failed: $exception")
                exception?.let { displayError(it) }
                // Every failure type leads to the login screen; no branch of the when below takes
                // any action.
                OpenLogin()
                when (exception) {
                    is MsalClientException -> { /* Exception inside MSAL, more info inside MsalError.java */
                    }
                    is MsalServiceException -> { /* Exception when communicating with the STS, likely config issue */
                    }
                    is MsalUiRequiredException -> { /* Tokens expired or no session, retry with interactive */
                    }
                }
            }
        }
}

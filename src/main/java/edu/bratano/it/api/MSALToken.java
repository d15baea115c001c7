/*
 * Gets an access token for the signed-in account through MSAL, as a chain of callbacks. GetToken
 * creates the single-account client from the msal_config resource, loadAccount reads the current
 * account, and a silent token request follows. On success, token is stored and GetTokenSuccess
 * runs unless the activity is destroyed. Each failure, and the case of no signed-in account, is
 * only logged, so GetTokenSuccess is not called and token stays null.
 */
package edu.bratano.it.api;

import android.util.Log;

import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.exception.MsalException;

import edu.bratano.it.R;
import edu.bratano.it.activities.BaseMenuActivity;

/**
 * Base of the signed-in screens. GetToken() fetches the signed-in account's token silently, the
 * way LaunchScreenActivity does; once token is set, GetTokenSuccess() runs on the main thread.
 */
public class MSALToken extends BaseMenuActivity {
    private static final String TAG = "MSALToken";
    private static final String[] SCOPES = {"api://00000000-0000-0000-0000-000000000000/access_as_user"};

    /**
     * Null until the silent request succeeds, so it should be read only once GetTokenSuccess has
     * run.
     */
    protected String token;
    private IAccount mAccount;

    protected void GetToken() {
        PublicClientApplication.createSingleAccountPublicClientApplication(this, R.raw.msal_config,
                new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication application) {
                        loadAccount(application);
                    }

                    @Override
                    public void onError(MsalException exception) {
                        Log.w(TAG, exception);
                    }
                });
    }

    private void loadAccount(ISingleAccountPublicClientApplication application) {
        application.getCurrentAccountAsync(new ISingleAccountPublicClientApplication.CurrentAccountCallback() {
            @Override
            public void onAccountLoaded(IAccount activeAccount) {
                mAccount = activeAccount;
                // Without an account there is no authority to ask for a token, so the chain stops
                // here.
                if (mAccount == null) {
                    Log.d(TAG, "account loaded mAccount=null");
                    return;
                }
                application.acquireTokenSilentAsync(SCOPES, mAccount.getAuthority(), new SilentAuthenticationCallback() {
                    @Override
                    public void onSuccess(IAuthenticationResult authenticationResult) {
                        token = authenticationResult.getAccessToken();
                        // The callback can arrive after the screen has closed, and this check
                        // keeps a destroyed activity from starting work.
                        if (!isDestroyed()) GetTokenSuccess();
                    }

                    @Override
                    public void onError(MsalException exception) {
                        Log.w(TAG, exception);
                    }
                });
            }

            @Override
            public void onAccountChanged(IAccount priorAccount, IAccount currentAccount) {
            }

            @Override
            public void onError(MsalException exception) {
                Log.w(TAG, exception);
            }
        });
    }

    /**
     * An empty hook for subclasses to override; HipsActivity calls super first and then loads its
     * courses.
     */
    protected void GetTokenSuccess() {
    }

    public String GetUsername() {
        // Null until an account has been loaded.
        return mAccount == null ? null : mAccount.getUsername();
    }
}

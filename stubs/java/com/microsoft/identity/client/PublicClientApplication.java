// Stand-in for the Microsoft Authentication Library (MSAL) single-account client. signIn signs in
// the one account named by system property "msal.account" (default "tuffy"); its access token is
// "stand-in-token:<username>", which the campus server stand-in accepts. The signed-in account is
// kept in SharedPreferences of its own, like a token cache. Callbacks come on the main thread.
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.microsoft.identity.client.exception.MsalUiRequiredException;

public class PublicClientApplication implements ISingleAccountPublicClientApplication {
    private static final String ACCOUNT = "account";

    private final SharedPreferences cache;
    private final Handler main = new Handler(Looper.getMainLooper());

    private PublicClientApplication(Context context) {
        cache = context.getApplicationContext().getSharedPreferences("msal_stand_in", Context.MODE_PRIVATE);
    }

    /**
     * The configuration resource id is ignored here, while MSAL reads its client and authority
     * settings from that raw resource.
     */
    public static void createSingleAccountPublicClientApplication(Context context, int configFileResourceId,
            IPublicClientApplication.ISingleAccountApplicationCreatedListener listener) {
        PublicClientApplication application = new PublicClientApplication(context);
        application.main.post(() -> listener.onCreated(application));
    }

    @Override
    public void signIn(Activity activity, String loginHint, String[] scopes, AuthenticationCallback callback) {
        // Activity, login hint and scopes are ignored and no prompt appears, where MSAL runs an
        // interactive sign-in.
        String username = System.getProperty("msal.account", "tuffy");
        cache.edit().putString(ACCOUNT, username).apply();
        main.post(() -> callback.onSuccess(new SignedIn(username)));
    }

    @Override
    public void getCurrentAccountAsync(CurrentAccountCallback callback) {
        String username = cache.getString(ACCOUNT, null);
        // Only onAccountLoaded is ever called, while MSAL also reports onAccountChanged when the
        // cached account differs.
        main.post(() -> callback.onAccountLoaded(username == null ? null : new SignedIn(username)));
    }

    @Override
    public void acquireTokenSilentAsync(String[] scopes, String authority, SilentAuthenticationCallback callback) {
        String username = cache.getString(ACCOUNT, null);
        main.post(() -> {
            if (username == null) {
                callback.onError(new MsalUiRequiredException("No account is signed in."));
            } else {
                callback.onSuccess(new SignedIn(username));
            }
        });
    }

    @Override
    public void signOut(SignOutCallback callback) {
        cache.edit().remove(ACCOUNT).apply();
        main.post(callback::onSignOut);
    }

    private static class SignedIn implements IAccount, IAuthenticationResult {
        private final String username;

        SignedIn(String username) {
            this.username = username;
        }

        @Override
        public String getUsername() {
            return username;
        }

        @Override
        public String getAuthority() {
            return "stand-in";
        }

        @Override
        public String getAccessToken() {
            return "stand-in-token:" + username;
        }

        @Override
        public IAccount getAccount() {
            return this;
        }
    }
}

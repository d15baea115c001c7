// Stand-in for the Microsoft Authentication Library (MSAL); see PublicClientApplication.
package com.microsoft.identity.client;

public interface AuthenticationCallback extends SilentAuthenticationCallback {
    void onCancel();
}

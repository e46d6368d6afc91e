/*
 * Builds the authentication provider from three properties of the shared CredentialStore instance:
 * the RSA key, the access token and the auth header, passed in that order.
 */
package app.loading;

import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider;

import app.auth.AuthTokenProvider;

public final class AuthenticationProvider extends BaseAuthenticationProvider {
    public AuthenticationProvider() {
        super((AuthTokenProvider)CredentialStore.INSTANCE.getRsaKeyProp(), (AuthTokenProvider) CredentialStore.INSTANCE.getAccessTokenProp(), (AuthTokenProvider)CredentialStore.INSTANCE.getAuthHeaderProp());
    }

}

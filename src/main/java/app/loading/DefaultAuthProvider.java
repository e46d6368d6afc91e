/*
 * Supplies the base authentication provider with three CredentialStore properties, TwoFaRsaKey,
 * TwoFaAccessToken and TwoFaAuthHeader, each cast to AuthTokenProvider.
 */
package app.loading;

import app.auth.AuthTokenProvider;

import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider;

public final class DefaultAuthProvider extends BaseAuthenticationProvider {

    public DefaultAuthProvider() {
        super((AuthTokenProvider) CredentialStore.INSTANCE.getTwoFaRsaKeyProp(),
                (AuthTokenProvider) CredentialStore.INSTANCE.getTwoFaAccessTokenProp(),
                (AuthTokenProvider) CredentialStore.INSTANCE.getTwoFaAuthHeaderProp());
    }
}

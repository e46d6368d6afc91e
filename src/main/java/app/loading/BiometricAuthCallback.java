/*
 * On a successful biometric prompt, recovers the saved password for the username in the login view
 * model and starts the biometric login when that password is not blank. The cipher unlocked by the
 * prompt decrypts the user's stored AES key, which in turn decrypts the stored credentials JSON
 * holding the password. An exception anywhere in that chain leaves the password field empty.
 */
package app.loading;

import com.google.gson.Gson;
import com.telnodor.fismobile.repository.model.InternalCredentials;
import com.telnodor.fismobile.repository.model.UserSettings;

import javax.crypto.Cipher;

import app.biometric.BaseBiometricCallback;
import app.logging.Helpers;
import app.login.BiometricLoginTask;
import viewmodel.LoginViewModel;
import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthCallback extends BaseBiometricCallback {
    public final LoginViewModel viewModel;

    @Override
    public final void onAuthenticationSucceeded(final BiometricPrompt.AuthenticationResult authenticationResult) {
        Intrinsics.checkNotNullParameter(authenticationResult, "result");
        final String s = (String)this.viewModel.username.get();
        // Nothing happens when no username is entered or, below, when no settings are stored for
        // it.
        if (s != null) {
            final UserSettings userSettings = CredentialStore.getUserSettings(s, true);
            if (userSettings != null) {
                final LoginViewModel viewModel = this.viewModel;
                try {
                    final KeystoreHelper instance = KeystoreHelper.INSTANCE;
                    final String aesKey = userSettings.getAesKey();
                    final BiometricPrompt.CryptoObject cryptoObject = authenticationResult.getCryptoObject();
                    Cipher cipher;
                    if (cryptoObject != null) {
                        cipher = cryptoObject.getCipher();
                    }
                    else {
                        cipher = null;
                    }
                    // The prompt must have been started with a CryptoObject holding a cipher;
                    // otherwise this check throws and the catch below clears the password.
                    Intrinsics.checkNotNull(cipher);
                    final String decryptWithCipher = instance.decryptWithCipher(aesKey, cipher);
                    String s3;
                    // A null decrypted key becomes an empty string before it is used to decrypt
                    // the credentials.
                    if (decryptWithCipher == null) {
                        s3 = "";
                    }
                    else {
                        s3 = decryptWithCipher;
                    }
                    final String decrypt = EncryptionHelper.INSTANCE.decrypt(userSettings.getCredentials(), s3);
                    String password;
                    // Three outcomes: null when the credentials could not be decrypted, an empty
                    // string when the JSON yields no object or no password, otherwise the stored
                    // password.
                    if (decrypt != null) {
                        final InternalCredentials internalCredentials = (InternalCredentials)new Gson().fromJson(decrypt, InternalCredentials.class);
                        if (internalCredentials != null) {
                            password = internalCredentials.getPassword();
                            if (password == null) {
                                password = "";
                            }
                        }
                        else {
                            password = "";
                        }
                    }
                    else {
                        password = null;
                    }
                    // A usable password is filled in and the login is started right away.
                    if (password == null || StringsKt.isBlank(password)) {
                        // A null or blank password is still written to the field, but no login is
                        // launched.
                        viewModel.password.set(password);
                    }
                    else {
                        viewModel.password.set(password);
                        // The login task runs in the view model's coroutine scope through its
                        // scopeLauncher, so it is cancelled together with the view model.
                        viewModel.scopeLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new BiometricLoginTask(viewModel, null));
                    }
                }
                catch (Exception ex) {
                    // Missing cipher, decryption and parsing errors all end here: the message goes
                    // to Helpers.requireMessageNonNull with the settings, and the password field
                    // is emptied.
                    Helpers.requireMessageNonNull(userSettings, "Biometric decoding error");
                    viewModel.password.set("");
                }
            }
        }
    }

    public BiometricAuthCallback(final LoginViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}

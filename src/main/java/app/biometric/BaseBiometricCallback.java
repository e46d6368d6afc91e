package app.biometric;

import androidx.biometric.BiometricPrompt;

/**
 * Base of the app's BiometricPrompt callbacks: a subclass handles the outcomes it cares about and
 * the prompt's own defaults do nothing for the rest.
 */
public abstract class BaseBiometricCallback extends BiometricPrompt.AuthenticationCallback {
}

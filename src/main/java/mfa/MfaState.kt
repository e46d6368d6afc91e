package mfa

/** Where a two-factor check was started from, and so where the app goes once it passes. */
object MfaState {
    enum class MfaFlow {
        CREDENTIALS_LOGIN,
        BIOMETRIC_LOGIN,
        PASSWORD_RECOVERY,
        RESET_QUESTIONS_RESET_PASSWORD
    }
}

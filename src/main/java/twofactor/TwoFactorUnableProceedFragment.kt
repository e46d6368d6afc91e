package twofactor

import app.registration.UnableToRegisterFragment2

/** "Unable to proceed" of a two-factor check (the user can't receive a code): call support or go back. */
class TwoFactorUnableProceedFragment : UnableToRegisterFragment2() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
}

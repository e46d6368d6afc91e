package com.telnodor.fismobile.fragment.signup

import app.registration.UnableToRegisterFragment2
import app.signup.handlers.ClickListener

/** "Unable to register": back to the start of sign-up, or where the user came from. */
class UnableToRegisterFragment : UnableToRegisterFragment2() {
    enum class BackButtonAction { CLOSE_FRAGMENT, SIGN_UP_FRAGMENT }

    companion object {
        const val DEFAULT_ID = 0
    }

    // Back to the start of sign-up (BACK_BUTTON_ACTION SIGN_UP_FRAGMENT), else the activity's back.
    override fun navigateBack() = ClickListener(1, this).onClick(view)
}

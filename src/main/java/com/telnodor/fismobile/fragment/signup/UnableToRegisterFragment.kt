package com.telnodor.fismobile.fragment.signup

import app.registration.UnableToRegisterFragment2
import com.telnodor.fismobile.R
import util.popBackStackTo

/** "Unable to register": back to the start of sign-up, or where the user came from. */
class UnableToRegisterFragment : UnableToRegisterFragment2() {
    enum class BackButtonAction { CLOSE_FRAGMENT, SIGN_UP_FRAGMENT }

    companion object {
        const val DEFAULT_ID = 0
    }

    // Mirrors app/signup/handlers/ClickListener kind 1.
    override fun navigateBack() {
        if (arguments?.getSerializable("BACK_BUTTON_ACTION") == BackButtonAction.SIGN_UP_FRAGMENT) {
            popBackStackTo(R.id.sign_up_fragment, this, false)
        } else {
            activity?.onBackPressed()
        }
    }
}

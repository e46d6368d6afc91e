/*
 * As soon as its view is created, shows an alert with one OK button and passes the button's answer
 * to an AccountValidationObserver built around this fragment; the screen has no other content
 * logic.
 */
package com.telnodor.fismobile.fragment.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.nav.AccountValidationFragmentArgs
import app.nav.AccountValidationObserver
import com.telnodor.fismobile.R
import dialog.AlertDialogFragment
import util.requireBaseActivity

/**
 * Tells the participant to validate the contribution account; the answer leaves the screen (and,
 * with popInclusive, the screen before it too).
 */
class AccountValidationFragment : Fragment(R.layout.fragment_account_validation) {
    /**
     * Holds the NavArgsLazy itself rather than delegating to it, so readers call args.value, and
     * the bundle is parsed on that first access.
     */
    @JvmField
    val args = navArgs<AccountValidationFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when the view is rebuilt from saved state, so a recreation does not add a second
        // dialog on top of one already shown.
        if (savedInstanceState != null) return
        val done = AccountValidationObserver(this)
        val dialog = AlertDialogFragment.newInstance(getString(R.string.profile_account_validation_dialog_message), null, getString(R.string.ok)) { done(it) }
        requireBaseActivity().showDialog(dialog, true)
    }

    companion object {
        const val STATE_FLAGS = 0
    }
}

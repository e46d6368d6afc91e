/*
 * Handles the forgot-username screen. onCreateView inflates a data-binding layout, and
 * onViewCreated hands each button to a click dispatcher with the fragment (the send button also
 * gets the binding). It also observes the view model's requestLauncher. While a request runs, the
 * activity shows progress; a success opens a confirmation dialog whose button result goes to
 * ForgotUsernameBackAction, and errors go to the activity's handleError.
 */
package com.telnodor.fismobile.fragment.login

import account.details.FragmentClickHandler
import app.clicks.ViewClickListener
import app.clicks.ClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.click.handlers.ClickDispatcher
import app.databinding.FragmentForgotUsernameBinding
import app.loading.FragmentNavigation
import com.telnodor.fismobile.R
import dialog.AlertDialogFragment
import login.ForgotUsernameViewModel
import account.details.ItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigate

/**
 * Forgot username: the server e-mails the username to the address entered; the confirmation
 * closes the screen (ForgotUsernameBackAction). The footer links lead to the login help pages.
 */
class ForgotUsernameFragment : Fragment() {

    @JvmField
    val viewModel: Lazy<ForgotUsernameViewModel> = viewModel()

    private var binding: FragmentForgotUsernameBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated by layout id through DataBindingUtil rather than through a generated inflate
        // method.
        val binding: FragmentForgotUsernameBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_username, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside apply, this is the binding, so the fragment has to be named as
        // this@ForgotUsernameFragment.
        binding?.apply {
            // This is the only listener that also gets the binding.
            sendButton.setOnClickListener(ItemClickListener(6, this@ForgotUsernameFragment, this))
            loginProblemsButton.setOnClickListener(ClickDispatcher(9, this@ForgotUsernameFragment))
            contactUsButton.setOnClickListener(ViewClickListener(18, this@ForgotUsernameFragment))
            termsButton.setOnClickListener(ClickListener(13, this@ForgotUsernameFragment))
            privacyButton.setOnClickListener(FragmentClickHandler(this@ForgotUsernameFragment, 11))
        }
        val activity = FragmentNavigation.getBaseActivity(this)
        // Reading value here resolves the view model if nothing has done so yet.
        viewModel.value.requestLauncher.observe(
            viewLifecycleOwner,
            onResponse = { showConfirmation() },
            showLoader = activity::showProgress,
            hideLoader = activity::hideProgress,
            handleError = { error -> error?.let { activity.handleError(it) } }
        )
    }

    /**
     * The dialog has one OK button, and whatever value it reports is passed on to
     * ForgotUsernameBackAction.
     */
    private fun showConfirmation() {
        val action = ForgotUsernameBackAction(this)
        val dialog = AlertDialogFragment.newInstance(
            getString(R.string.forgot_username_sent), null, getString(R.string.ok)
        ) { action.invoke(it) }
        FragmentNavigation.getBaseActivity(this).showDialog(dialog, true)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** Compose's stability flag of this class, which the click dispatchers read with it. */
        const val `$stable` = 0
    }
}

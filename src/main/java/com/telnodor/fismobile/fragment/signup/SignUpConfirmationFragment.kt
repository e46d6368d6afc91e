/*
 * Takes over the layout already inflated by the constructor through DataBindingUtil.bind and shows
 * the username from the sign-up credentials. Confirm goes to a ClickDispatcher of kind 21. A back
 * event pops one screen. A success event copies the username into the activity-scoped
 * LoginViewModel, removes the whole sign-up graph, and then opens sign-in.
 */
package com.telnodor.fismobile.fragment.signup

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.click.handlers.ClickDispatcher
import app.databinding.FragmentSignUpConfirmationBinding
import app.loading.FragmentNavigation
import app.signup.SignUpViewModel
import com.telnodor.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import viewmodel.ActivityViewModel
import viewmodel.LoginViewModel

/**
 * Last sign-up step: the security answers of the user waiting for enrolment are enrolled, then the
 * new user signs in; without such a user the sign-up goes back.
 */
class SignUpConfirmationFragment : Fragment(R.layout.fragment_sign_up_confirmation) {
    val viewModel: SignUpViewModel by lazy { signUpViewModel() }
    val landingViewModel: ActivityViewModel by lazy { getViewModel(ownerProducer = { requireActivity() }) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null if the layout is not a data-binding layout, and !! would then throw.
        val binding = DataBindingUtil.bind<FragmentSignUpConfirmationBinding>(view)!!
        val viewModel = viewModel
        // Read once, when the view is created, and then both shown and passed on at success.
        val username = viewModel.credentialsState.username.value
        binding.usernameText.text = username
        binding.confirmButton.setOnClickListener(ClickDispatcher(21, this))
        val activity = FragmentNavigation.baseActivity(this)
        viewModel.navigateBackEvent.observe(viewLifecycleOwner, { findNavController().popBackStack() })
        viewModel.navigateToSuccessEvent.observe(viewLifecycleOwner, {
            getViewModel<LoginViewModel>(ownerProducer = { requireActivity() as ViewModelStoreOwner }).username.set(username)
            // The sign-up graph is popped inclusive before navigating, so sign-in lands on what
            // lay beneath sign-up, and going back from it does not return here.
            findNavController().popBackStack(R.id.sign_up_graph, true)
            findNavController().navigate(R.id.sign_in_fragment)
        }, activity::showSpinner, activity::hideSpinner, { activity.handleError(it) })
    }
}

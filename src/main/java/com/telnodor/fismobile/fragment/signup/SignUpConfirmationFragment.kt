package com.telnodor.fismobile.fragment.signup

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentSignUpConfirmationBinding
import app.loading.FragmentNavigation
import app.signup.enroll
import com.telnodor.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import viewmodel.LoginViewModel

/** Last sign-up step: the security answers are enrolled, then the new user signs in. */
class SignUpConfirmationFragment : Fragment(R.layout.fragment_sign_up_confirmation) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<FragmentSignUpConfirmationBinding>(view)!!
        val viewModel = signUpViewModel()
        val username = viewModel.credentialsState.username.value
        binding.usernameText.text = username
        // Like ClickDispatcher kind 21: the new user is enrolled.
        binding.confirmButton.setOnClickListener {
            viewModel.navigateToSuccessEvent.load(viewModel.viewModelScope) { viewModel.enroll() }
        }
        val activity = FragmentNavigation.baseActivity(this)
        viewModel.navigateToSuccessEvent.observe(viewLifecycleOwner, {
            getViewModel<LoginViewModel>(ownerProducer = { requireActivity() as ViewModelStoreOwner }).username.set(username)
            findNavController().popBackStack(R.id.sign_up_graph, true)
            findNavController().navigate(R.id.sign_in_fragment)
        }, activity::showSpinner, activity::hideSpinner, { activity.handleError(it) })
    }
}

/*
 * Fills the contact screen in onCreateView. When the base activity's auth token provider has no
 * user info, it shows only the support phone string and returns without touching the view model.
 * Otherwise it observes the view model's contact, writing name, phone and e-mail with missing
 * values as empty text, and passes that contact's errors to the activity's error handler.
 */
package com.telnodor.fismobile.fragment.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.contact.EmployeeContactViewModel
import app.databinding.FragmentContactUsBinding
import app.loading.FragmentNavigation
import androidx.lifecycle.Observer
import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.exception.ApiException
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Who to contact about the benefits plan: name, phone and e-mail of the employer's contact; before
 * sign-in, when there is no employer to ask, the customer support number.
 */
class ContactUsFragment : Fragment() {
    private val viewModel by viewModel<EmployeeContactViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentContactUsBinding.inflate(inflater, container, false)
        val activity = FragmentNavigation.getBaseActivity(this)
        if (activity.authTokenProvider().userInfo == null) {
            binding.phoneText.text = getString(R.string.customer_support_phone_number)
            return binding.root
        }
        viewModel.contact.observe(viewLifecycleOwner, Observer { contact ->
            binding.nameText.text = contact.name.orEmpty()
            binding.phoneText.text = contact.phone.orEmpty()
            binding.emailText.text = contact.email.orEmpty()
        })
        // An error that is not an ApiException reaches handleError as null because of the safe
        // cast.
        viewModel.contact.error.observe(viewLifecycleOwner, Observer { activity.handleError(it as? ApiException) })
        return binding.root
    }
}

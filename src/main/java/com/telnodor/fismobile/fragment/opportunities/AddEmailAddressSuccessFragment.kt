/*
 * Shows a confirmation after an e-mail address is added, and its one button closes the whole
 * hosting activity instead of going back a screen.
 */
package com.telnodor.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.telnodor.fismobile.R
import app.databinding.FragmentAddEmailAddressSuccessBinding

class AddEmailAddressSuccessFragment : Fragment(R.layout.fragment_opportunity_add_email_address_success) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view the constructor's layout already inflated; if bind returns null, no click
        // listener is set.
        val binding: FragmentAddEmailAddressSuccessBinding? = DataBindingUtil.bind(view)
        binding?.createAccountForward?.setOnClickListener {
            requireActivity().finish()
        }
    }

}

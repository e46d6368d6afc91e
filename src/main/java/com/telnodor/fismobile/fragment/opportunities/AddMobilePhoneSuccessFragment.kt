/*
 * Shows the confirmation screen after a mobile phone is added, with a single Done button that
 * returns to the dashboard.
 */
package com.telnodor.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telnodor.fismobile.R
import app.databinding.FragmentOpportunityAddMobilePhoneSuccessBinding

class AddMobilePhoneSuccessFragment : Fragment(R.layout.fragment_opportunity_add_mobile_phone_success) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Fragment constructor has already inflated the layout, so the binding is attached to
        // the existing view. If bind returns null, no listener is set.
        DataBindingUtil.bind<FragmentOpportunityAddMobilePhoneSuccessBinding>(view)?.apply {
            buttonDone.setOnClickListener {
                // Navigation goes through the parent fragment's controller, so with no parent
                // fragment the tap does nothing.
                parentFragment
                    ?.findNavController()
                    ?.navigate(R.id.action_global_dashboard)
            }
        }
    }
}

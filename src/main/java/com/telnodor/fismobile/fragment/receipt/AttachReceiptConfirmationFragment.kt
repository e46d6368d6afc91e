/*
 * Shows a message naming the receipt view model's item description. Done pops the back stack to
 * the account activity screen, or, if that screen is not on the stack, removes the claim screen
 * and everything above it.
 */
package com.telnodor.fismobile.fragment.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentAttachReceiptConfirmationBinding
import com.telnodor.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.ReceiptViewModel

/** The receipt is attached; done returns to the account activity (or to where the receipt was started). */
class AttachReceiptConfirmationFragment : Fragment() {
    /**
     * Activity-scoped, so it is the same instance ClaimReceiptFragment uploaded through.
     */
    private val viewModel: ReceiptViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAttachReceiptConfirmationBinding.inflate(inflater, container, false)
        binding.messageText.text = getString(R.string.attach_receipt_confirmation_message, viewModel.item?.description)
        binding.doneButton.setOnClickListener {
            // popBackStack returns false, and pops nothing, when the destination is not on the
            // back stack; only then is the fallback tried, and if neither screen is there nothing
            // happens.
            if (!findNavController().popBackStack(R.id.account_activity_fragment, false)) {
                findNavController().popBackStack(R.id.claim_receipt_fragment, true)
            }
        }
        return binding.root
    }
}

/*
 * Lists the alert phone numbers already loaded into the shared NotificationMethodViewModel, each
 * with its own delete button. The rows are built once in onCreateView from containerState, so a
 * list loaded later only appears when the view is recreated. Each button's click goes to an
 * ActionClickListener that receives this fragment and the phone. The phonesState observer in
 * onViewCreated pops back to the settings screen when a request succeeds, and shows the spinner or
 * errors in the meantime.
 */
package com.telnodor.fismobile.fragment.messages

import account.details.ActionClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentMessageSettingsEditMobileNumberBinding
import app.profile.viewmodel.NotificationMethodViewModel
import com.telnodor.fismobile.R
import extensions.requireBaseActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The alert mobile numbers, each with a delete button; after a delete the settings screen comes back. */
class MessageSettingsEditMobileNumberFragment : Fragment() {
    @JvmField
    val viewModel = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<NotificationMethodViewModel>(ownerProducer = { findNavController().getBackStackEntry(R.id.message_settings_graph) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMessageSettingsEditMobileNumberBinding.inflate(inflater, container, false)
        // When containerState or its phones are null, no rows are added and the container stays
        // empty.
        viewModel.value.containerState.value?.phones?.forEach { phone ->
            val row = LinearLayout(requireContext())
            // A width of 0 with weight 1 lets the masked number take all the space the button
            // leaves; -2 is WRAP_CONTENT for the height.
            row.addView(TextView(requireContext()).apply { text = maskPhoneNumber(phone.number) }, LinearLayout.LayoutParams(0, -2, 1f))
            row.addView(Button(requireContext()).apply {
                setText(R.string.message_settings_delete_mobile)
                setOnClickListener(ActionClickListener(6, this@MessageSettingsEditMobileNumberFragment, phone))
            })
            binding.phonesContainer.addView(row)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.value.phonesState.observe(viewLifecycleOwner, onSuccess = { findNavController().popBackStack() },
            showLoading = requireBaseActivity()::showSpinner, hideLoading = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showError(it, null) })
    }

    companion object {
        /** Compose's stability flag of this class, which the click dispatchers read with it. */
        const val `$stable` = 0
        /** Shows only the last four digits: "(555) 123-4567" reads "(***) *** - 4567". */
        fun maskPhoneNumber(number: String): String {
            // With fewer than four digits all of them are kept, e.g. "12" gives "(***) *** - 12";
            // an empty number gives just the mask.
            val digits = number.filter { it.isDigit() }
            return "(***) *** - " + digits.takeLast(4)
        }
    }
}

/*
 * Shows the last screen of the tax-form delivery flow, with a message that depends on the delivery
 * type chosen on the previous screen. It reads that type from a TaxFormViewModel scoped to the
 * tax_form_graph back-stack entry, which it shares with the selection screen. onCreateView builds
 * the back-press callback and the binding. onViewCreated fills in the message and registers the
 * callback, and onDestroyView releases both.
 */
package com.telnodor.fismobile.fragment.taxFormDelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.taxForm.TaxFormType
import app.databinding.FragmentTaxFormDeliveryConfirmationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.requireBaseActivity
import viewmodel.TaxFormViewModel

class TaxFormDeliveryConfirmation : Fragment() {
    private var binding: FragmentTaxFormDeliveryConfirmationBinding? = null
    private var backCallback: OnBackPressedCallback? = null
    /**
     * Scoped to the tax_form_graph back-stack entry, so this is the same instance the delivery
     * fragment stored selectedTaxFormType in; the graph must be on the back stack when this is
     * first read.
     */
    private val viewModel: TaxFormViewModel by viewModel(ownerProducer = {
        findNavController().getBackStackEntry(R.id.tax_form_graph)
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created enabled here but only registered in onViewCreated, so it must exist before that
        // runs.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Unregisters itself before navigating so that this callback does not catch a
                // later back press.
                remove()
                // The pop is inclusive of fragment_tax_form, so back leaves the whole flow instead
                // of returning to the selection screen.
                findNavController().popBackStack(R.id.fragment_tax_form, true)
            }
        }

        binding = FragmentTaxFormDeliveryConfirmationBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // PAPER selects the mail phrase, and any other value selects the electronic phrase; the
        // phrase is then passed as the format argument of the main message.
        binding?.messageText?.let { textView ->
            viewModel.selectedTaxFormType.let { taxFormType ->
                val phrase = getString(
                    if (taxFormType == TaxFormType.PAPER)
                        R.string.tax_form_delivery_confirmation_message_mail
                    else
                        R.string.tax_form_delivery_confirmation_message_electronic
                )
                textView.text = getString(R.string.tax_form_delivery_confirmation_message, phrase)
            }
        }

        // Redirect to correct screen on back press
        backCallback?.let { callback ->
            requireBaseActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                callback
            )
        }

        viewModel.confirmationEvent.observe(viewLifecycleOwner) { }
    }

    override fun onDestroyView() {
        // Dropping the binding frees the view hierarchy while the fragment instance may stay on
        // the back stack.
        binding = null
        backCallback?.remove()
        super.onDestroyView()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}

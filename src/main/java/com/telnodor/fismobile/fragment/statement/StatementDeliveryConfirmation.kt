/*
 * Shows the delivery confirmation message for the type passed under the `TYPE` argument and
 * returns home when done is tapped.
 */
package com.telnodor.fismobile.fragment.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentStatementDeliveryConfirmationBinding
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.taxForm.TaxFormType
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigate
import viewmodel.StatementDeliveryViewModel

/** Confirms how statements will be delivered; done goes home. */
class StatementDeliveryConfirmation : Fragment() {
    /** Read by EventObserver kind 10 as getViewModel(). */
    val viewModel by viewModel<StatementDeliveryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentStatementDeliveryConfirmationBinding.inflate(inflater, container, false)
        // `TYPE` holds a `TaxFormType` name, which the delivery screen passes as `it.name`. Any
        // value other than PAPER, or none at all, shows the e-mail text. `requireArguments()`
        // throws if the fragment has no arguments.
        val paper = requireArguments().getString(TYPE) == TaxFormType.PAPER.name
        binding.messageText.setText(if (paper) R.string.statement_delivery_confirmation_paper else R.string.statement_delivery_confirmation_email)
        binding.doneButton.setOnClickListener { navigate(R.id.home_fragment) }
        return binding.root
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Argument key read at creation and filled by `StatementDeliveryFragment`.
         */
        const val TYPE = "TYPE"
    }
}

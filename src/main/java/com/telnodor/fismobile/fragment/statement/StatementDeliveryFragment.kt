/*
 * The e-mail and paper buttons each upload their `TaxFormType` through the view model. The
 * upload's result is observed for the view's lifetime. On success it opens the confirmation
 * screen, passing the type's name under `TYPE`, which that screen compares with PAPER. On failure
 * the activity shows a fixed error text, not the error received.
 */
package com.telnodor.fismobile.fragment.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.FragmentStatementDeliveryBinding
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.taxForm.TaxFormType
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigate
import util.requireBaseActivity
import viewmodel.StatementDeliveryViewModel

/** Electronic statements: the employee chooses e-mail or paper, and the choice is saved. */
class StatementDeliveryFragment : Fragment() {
    /**
     * A Koin view model owned by this fragment, so an upload in progress survives a configuration
     * change.
     */
    private val viewModel by viewModel<StatementDeliveryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentStatementDeliveryBinding.inflate(inflater, container, false)
        binding.emailButton.setOnClickListener { viewModel.uploadDeliveryMethod(TaxFormType.EMAIL) }
        binding.paperButton.setOnClickListener { viewModel.uploadDeliveryMethod(TaxFormType.PAPER) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The success value is a `TaxFormType`. Its name is what the confirmation screen reads
        // back.
        viewModel.deliveryMethodUpload.observe(viewLifecycleOwner, {
            navigate(R.id.statement_delivery_confirmation, bundleOf(StatementDeliveryConfirmation.TYPE to it.name))
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) {
            // CardsEventObserver kind 6: the activity shows the statement delivery error.
            requireBaseActivity().showError(getString(R.string.statement_delivery_error))
        }
    }
}

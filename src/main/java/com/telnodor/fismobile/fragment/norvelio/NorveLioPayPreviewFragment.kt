/*
 * Shows a repayment before it is submitted, using the payment data of the activity-scoped
 * NorveLioViewModel and the two texts passed as arguments under AUTH_TEXT and CONFIRMATION_TEXT.
 * The submit button runs either the transaction or the balance repayment job through
 * requestRunner. The observer on requestRunner navigates to the success screen when a job
 * succeeds, with the activity's spinner and error display in between. The binding is kept only
 * between onCreateView and onDestroyView.
 */
package com.telnodor.fismobile.fragment.norvelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.databinding.FragmentNorveLioPayPreviewBinding
import app.norvelio.RepayBalanceJob
import app.norvelio.RepayTransactionJob
import app.util.displayName
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.norvelio.NorveLioFragment.Companion.formatAmount
import norvelio.NorveLioViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigate
import util.requireBaseActivity

/** The repayment before it is submitted: amount, bank account, authorization and confirmation texts. */
class NorveLioPayPreviewFragment : Fragment() {
    private var binding: FragmentNorveLioPayPreviewBinding? = null
    val viewModel by viewModel<NorveLioViewModel>(ownerProducer = { activity as ViewModelStoreOwner })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNorveLioPayPreviewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val form = viewModel.payment
        binding.amountText.text = formatAmount(form.amount)
        binding.bankAccountText.text = form.bankAccount?.displayName(requireContext()).orEmpty()
        // A missing key leaves the text empty; requireArguments throws if no arguments were set at
        // all.
        binding.authText.text = requireArguments().getString(AUTH_TEXT)
        binding.confirmationText.text = requireArguments().getString(CONFIRMATION_TEXT)
        // ViewClickListener kind 26: only TRANSACTION repays transactions, every other type the balance.
        binding.submitButton.setOnClickListener {
            if (form.amountType == NorveLioViewModel.RepaymentAmountType.TRANSACTION) {
                viewModel.requestRunner.execute(viewModel.viewModelScope, RepayTransactionJob(viewModel, null))
            } else {
                viewModel.requestRunner.execute(viewModel.viewModelScope, RepayBalanceJob(viewModel, null))
            }
        }
        // The observer is registered before any click can run, so the outcome of every job reaches
        // it.
        viewModel.requestRunner.observe(viewLifecycleOwner, { navigate(R.id.repayment_pay_success) },
            requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { requireBaseActivity().showError(it, null) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The caller must put both keys in the arguments bundle; onViewCreated reads them.
         */
        const val AUTH_TEXT = "AUTH_TEXT"
        const val CONFIRMATION_TEXT = "CONFIRMATION_TEXT"
    }
}

/*
 * Lists the scheduled bill payments from the activity-scoped BillPayViewModel. A row click stores
 * the payment as pendingPayment and opens the details screen, which reads it from the same view
 * model. A row's pay button asks for confirmation and hands the answer to BillPayListPayAction.
 * Payments are loaded each time the view is made and again after each successful paymentSubmitted.
 */
package com.telnodor.fismobile.fragment.billpay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentBillPayListBinding
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.payment.FutureRecurringPayment
import dialog.AlertDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import payments.BillPayViewModel
import payments.RecurringPaymentAdapter
import payments.amountText
import util.navigate
import util.requireBaseActivity

/** The scheduled bill payments: a row opens its details, "pay now" pays it after a confirmation. */
class BillPayListFragment : Fragment(R.layout.fragment_bill_pay_list) {
    /** Shared with the details screen through the activity. */
    val viewModel: BillPayViewModel by viewModel(ownerProducer = { activity as ViewModelStoreOwner })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBillPayListBinding.bind(view)
        // The adapter's pay callback is confirmPayment.
        val adapter = RecurringPaymentAdapter(::confirmPayment)
        // pendingPayment must be set before navigating, because the details screen reads it when
        // its view is made.
        adapter.onPaymentClicked = {
            viewModel.pendingPayment = it
            navigate(R.id.bill_pay_item_details)
        }
        binding.paymentsList.layoutManager = LinearLayoutManager(requireContext())
        binding.paymentsList.adapter = adapter

        val activity = requireBaseActivity()
        // A null list shows as empty, and the empty text is shown exactly when no payment is left.
        viewModel.payments.observeViewLifecycle(viewLifecycleOwner, onSuccess = {
            adapter.payments = it.orEmpty()
            binding.paymentsEmptyText.visibility = if (adapter.payments.isEmpty()) View.VISIBLE else View.GONE
        }, activity::showSpinner, activity::hideSpinner, { activity.showError(it, null) })
        // Reloads after a payment so the list shows the schedule as it now stands.
        viewModel.paymentSubmitted.observeViewLifecycle(viewLifecycleOwner, onSuccess = { viewModel.loadPayments() },
            activity::showSpinner, activity::hideSpinner, { activity.showError(it, null) })
        // Runs on every view creation, including the return from the details screen.
        viewModel.loadPayments()
    }

    private fun confirmPayment(payment: FutureRecurringPayment) {
        val message = getString(R.string.bill_pay_confirm, payment.amountText, payment.payeeName)
        // The action is bound to this payment, so the dialog's answer applies to the row that was
        // tapped.
        val action = BillPayListPayAction(this, payment)
        requireBaseActivity().showDialog(
            AlertDialogFragment.newInstance(message, null, getString(R.string.cancel), getString(R.string.bill_pay_pay)) { action.invoke(it) },
            true
        )
    }
}

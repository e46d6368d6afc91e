/*
 * Shows the payment that the list screen stored in the shared view model's pendingPayment: the
 * payee, the amount with the next date, and the frequency. Pay opens a confirmation dialog whose
 * answer goes to BillPayDetailsPayAction. When paymentSubmitted succeeds, the screen goes back.
 * The spinner and errors go through the base activity.
 */
package com.telnodor.fismobile.fragment.billpay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.FragmentBillPayItemDetailsBinding
import com.telnodor.fismobile.R
import dialog.AlertDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import payments.BillPayViewModel
import payments.amountText
import util.navigateBack
import util.requireBaseActivity

/** One scheduled payment (the view model's pendingPayment); "pay now" pays it after a confirmation and goes back. */
class BillPayListDetailsFragment : Fragment(R.layout.fragment_bill_pay_item_details) {
    /**
     * Scoped to the activity, so this is the same instance the list screen wrote pendingPayment
     * into.
     */
    val viewModel: BillPayViewModel by viewModel(ownerProducer = { activity as ViewModelStoreOwner })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBillPayItemDetailsBinding.bind(view)
        // With nothing pending, the fields keep the layout's content, and no pay listener or
        // observer is set.
        val payment = viewModel.pendingPayment ?: return
        binding.payeeText.text = payment.payeeName
        // A missing next date fills the format as an empty string.
        binding.paymentText.text = getString(R.string.bill_pay_payment, payment.amountText, payment.nextPaymentDate.orEmpty())
        binding.frequencyText.text = payment.frequency
        binding.payButton.setOnClickListener {
            val message = getString(R.string.bill_pay_confirm, payment.amountText, payment.payeeName)
            // A new action is made on each click and receives the dialog's answer.
            val action = BillPayDetailsPayAction(this)
            requireBaseActivity().showDialog(
                AlertDialogFragment.newInstance(message, null, getString(R.string.cancel), getString(R.string.bill_pay_pay)) { action.invoke(it) },
                true
            )
        }
        val activity = requireBaseActivity()
        // The list screen observes the same paymentSubmitted and reloads on success.
        viewModel.paymentSubmitted.observeViewLifecycle(viewLifecycleOwner, onSuccess = { navigateBack() },
            activity::showSpinner, activity::hideSpinner, { activity.showError(it, null) })
    }
}

/*
 * Builds the repayment amount form from the pay form held by the activity-scoped
 * NorveLioViewModel: the bank account, a full-balance button, an amount field and one checkbox per
 * account activity. Edits are written straight into that form object, so the typed amount text and
 * the chosen transactions stay on the shared view model without being passed along. submitPayment,
 * also reachable as paymentOption and startPayment, stores the amount type and amount, remembers
 * the callback and loads the authorization and confirmation texts into legalTexts. The legalTexts
 * observer then hands those texts to the remembered callback.
 */
package com.telnodor.fismobile.fragment.norvelio

import account.details.FragmentClickHandler
import app.clicks.ClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.click.handlers.ClickDispatcher
import app.databinding.FragmentNorveLioPayBinding
import app.repayment.PaymentCallback
import app.util.displayName
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.norvelio.NorveLioFragment.Companion.formatAmount
import norvelio.LoadAuthTextCoroutine
import norvelio.LoadConfirmationTextCoroutine
import norvelio.NorveLioViewModel
import norvelio.NorveLioViewModel.RepaymentAmountType
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.requireBaseActivity

/** Chooses how much to repay (the full balance, another amount or chosen transactions). */
class NorveLioPayFragment : Fragment() {
    private var binding: FragmentNorveLioPayBinding? = null
    val viewModel by viewModel<NorveLioViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    /**
     * The callback is set by submitPayment and read by the legalTexts observer; while it is null,
     * loaded texts go nowhere.
     */
    private var paymentCallback: PaymentCallback? = null

    fun viewModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNorveLioPayBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val form = viewModel.payForm
        binding.bankAccountText.text = form.bankAccount?.displayName(requireContext()).orEmpty()
        binding.fullButton.text = "${getString(R.string.online_repayment_pay_full)} ${formatAmount(form.balanceDue)}"
        // Each activity gets one checkbox, and its checked state mirrors whether the activity is
        // in form.transactions, which the listener keeps in step.
        form.activities.forEach { activity ->
            val row = layoutInflater.inflate(R.layout.adapter_repayment_account_activity, binding.transactionsContainer, false) as CheckBox
            row.text = getString(R.string.online_repayment_transaction, activity.transactionDate, activity.description, formatAmount(activity.ineligibleAmount))
            // The state is set before the listener is attached, so restoring it does not add or
            // remove anything.
            row.isChecked = form.transactions.contains(activity)
            row.setOnCheckedChangeListener { _, checked -> if (checked) form.transactions.add(activity) else form.transactions.remove(activity) }
            binding.transactionsContainer.addView(row)
        }
        binding.fullButton.setOnClickListener(FragmentClickHandler(this, 17))
        // The typed amount.
        binding.amountField.doAfterTextChanged { form.partAmount = it.toString() }
        binding.partButton.setOnClickListener(ClickDispatcher(13, this))
        // ClickListener kind 21: the chosen transactions.
        binding.transactionButton.setOnClickListener(ClickListener(21, this))
        // Delivers the loaded texts to whichever callback the latest submitPayment stored.
        viewModel.legalTexts.observe(viewLifecycleOwner, { paymentCallback?.invoke(it) },
            requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { requireBaseActivity().showError(it, null) }
        // A repayment needs a bank account: without one, back or to the profile to add it.
        if (form.bankAccount == null) {
            // The dialog cannot be cancelled, so the user must pick one of the two items; the
            // index of the tapped item goes to NorveLioBackAction.
            val back = NorveLioBackAction(this)
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.online_repayment_no_bank)
                .setItems(arrayOf(getString(R.string.online_repayment_back), getString(R.string.online_repayment_add_bank))) { _, which -> back.invoke(which) }
                .setCancelable(false)
                .show()
        }
    }

    /** Keeps [amount] on the pay form and loads the texts the preview shows; [callback] gets them. */
    fun submitPayment(type: RepaymentAmountType, amount: Double, callback: PaymentCallback) {
        // Type and amount are written before the load starts, so they are on the form even while
        // the texts load.
        viewModel.payForm.amountType = type
        viewModel.payForm.amount = amount
        // Each submit replaces any earlier callback, so only the latest submit gets the texts.
        paymentCallback = callback
        viewModel.legalTexts.load(viewModel.viewModelScope) {
            val userInfo = viewModel.session.requireUserInfo()
            // Both texts are loaded one after the other with the same user info and delivered as a
            // Pair, authorization text first.
            LoadAuthTextCoroutine(viewModel, amount)(userInfo) to LoadConfirmationTextCoroutine(viewModel)(userInfo)
        }
    }

    fun paymentOption(type: RepaymentAmountType, amount: Double, callback: PaymentCallback) = submitPayment(type, amount, callback)

    fun startPayment(type: RepaymentAmountType, amount: Double, callback: PaymentCallback) = submitPayment(type, amount, callback)

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

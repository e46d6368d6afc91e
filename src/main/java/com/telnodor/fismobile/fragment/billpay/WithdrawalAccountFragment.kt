package com.telnodor.fismobile.fragment.billpay

import account.details.FragmentClickHandler
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentBillPayWithdrawalAccountBinding
import app.loading.PasswordMaskTransformation
import app.profile.viewmodel.TwoFaViewModel
import com.telnodor.fismobile.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import payments.BillPayViewModel
import util.navigate
import util.requireBaseActivity

/**
 * The bank account bill payments are withdrawn from; changing it needs a two-factor check, after
 * which the edit form opens.
 */
class WithdrawalAccountFragment : Fragment(R.layout.fragment_bill_pay_withdrawal_account) {
    val viewModel: BillPayViewModel by viewModel(ownerProducer = { activity as ViewModelStoreOwner })
    /** The code screens' view model (PaymentSelectCodeDeliveryFragment and PaymentEnterCodeFragment share it). */
    private val twoFaViewModel: TwoFaViewModel by viewModel(ownerProducer = { activity as ViewModelStoreOwner })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded each time the screen's view is made (again after the edit form saved a change), not when it is restored.
        viewLifecycleOwnerLiveData.observe(this) { owner -> if (owner != null) lifecycleScope.launch { WithdrawalAccountCoroutine(savedInstanceState == null, this@WithdrawalAccountFragment, null).invokeSuspend(Unit) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBillPayWithdrawalAccountBinding.bind(view)
        binding.accountNumberText.transformationMethod = PasswordMaskTransformation.INSTANCE
        binding.editButton.setOnClickListener(FragmentClickHandler(this, 5))

        val activity = requireBaseActivity()
        viewModel.withdrawalAccount.observeViewLifecycle(viewLifecycleOwner, onSuccess = { account ->
            binding.bankNameText.text = account?.BankName
            binding.accountNumberText.text = account?.AccountNumber
            binding.routingNumberText.text = account?.RoutingNumber
        }, activity::showSpinner, activity::hideSpinner, { activity.showError(it, null) })
        // The check for an update, then the user's contacts, then the code delivery screen.
        twoFaViewModel.getActionRequest().observe(viewLifecycleOwner, onResponse = {
            twoFaViewModel.getChallengeInformation(null, R.id.bill_pay_edit_withdrawal_account)
        }, activity::showSpinner, activity::hideSpinner, { it?.let { error -> activity.handleError(error) } })
        twoFaViewModel.getUserInfoRequest().observe(viewLifecycleOwner, onResponse = {
            navigate(R.id.payment_2fa_select_code_delivery_fragment)
        }, activity::showSpinner, activity::hideSpinner, { it?.let { error -> activity.handleError(error) } })
    }

    fun loadWithdrawalAccount() = viewModel.loadWithdrawalAccount()

    /** Starts the two-factor check that guards the change. */
    fun submit() = twoFaViewModel.startChangePassword(null, R.id.bill_pay_edit_withdrawal_account)
}

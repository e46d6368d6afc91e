package com.telnodor.fismobile.fragment.billpay

import androidx.databinding.x_2
import androidx.lifecycle.ViewModelStoreOwner
import com.telnodor.fismobile.R
import contact.ContactFormFragment
import loading.FragmentNavigation
import app.profile.viewmodel.TwoFaViewModel

class PaymentEnterCodeFragment : ContactFormFragment() {

    private val viewModelLazy by lazy {
        x_2.k(this, TwoFaViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override val viewModel: TwoFaViewModel
        get() = viewModelLazy

    /**
     * A confirmed code leads on to editing the withdrawal account.
     */
    override fun onContinue() {
        FragmentNavigation.from(this).navigateTo(R.id.bill_pay_edit_withdrawal_account)
    }

    override fun onBack() {
        super.onBack()
        // Going back resets the flow to the delivery method screen, so the next pass starts by
        // choosing SMS or email.
        FragmentNavigation.setStartDestination(R.id.payment_2fa_select_code_delivery_fragment, fragment = this, shouldPop = true)
    }
}

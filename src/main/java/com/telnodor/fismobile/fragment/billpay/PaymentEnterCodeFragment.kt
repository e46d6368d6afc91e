/*
 * Code entry step of the bill-pay two-factor flow, sharing TwoFaViewModel with the activity so
 * state set on other screens is visible here. Continuing opens the withdrawal account editor.
 */
package com.telnodor.fismobile.fragment.billpay

import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.telnodor.fismobile.R
import app.twofactor.ContactFormFragment
import app.loading.FragmentNavigation
import app.profile.viewmodel.TwoFaViewModel

class PaymentEnterCodeFragment : ContactFormFragment() {

    private val viewModelLazy by lazy {
        getViewModel<TwoFaViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    override val viewModel: TwoFaViewModel
        get() = viewModelLazy

    override fun onContinue() {
        FragmentNavigation.from(this).navigateTo(R.id.bill_pay_edit_withdrawal_account)
    }

    override fun onBack() {
        super.onBack()
        // The parent's onBack runs first, then the delivery selection screen is made the start
        // destination with popping.
        FragmentNavigation.setStartDestination(R.id.payment_2fa_select_code_delivery_fragment, fragment = this, shouldPop = true)
    }
}

/*
 * Lets the user pick how the bill-pay verification code is delivered, stores the choice in the
 * activity-scoped TwoFaViewModel, then navigates to the code entry destination.
 */
package com.telnodor.fismobile.fragment.billpay

import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.telnodor.fismobile.R
import contact.ContactSelectFragment
import app.signup.CodeDeliveryMethod
import app.typesystem.TransportUtils
import app.profile.viewmodel.TwoFaViewModel

class PaymentSelectCodeDeliveryFragment : ContactSelectFragment() {

    private val viewModelLazy by lazy {
        getViewModel<TwoFaViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    override val viewModel: TwoFaViewModel
        get() = viewModelLazy

    override fun onMethodSelected(verificationType: CodeDeliveryMethod) {
        // Only SMS and EMAIL pass; any other method throws IllegalArgumentException before state
        // changes or navigation happens.
        require(verificationType in listOf(CodeDeliveryMethod.SMS, CodeDeliveryMethod.EMAIL)) {
            "Invalid VerificationType $verificationType"
        }
        // Set before navigating so any screen reading the same activity-scoped view model sees the
        // chosen method.
        viewModel.verificationState.selectedMethod = verificationType
        TransportUtils.findNavController(fragment = this)
            .navigate(R.id.payment_2fa_enter_code_fragment, null, null)
    }
}

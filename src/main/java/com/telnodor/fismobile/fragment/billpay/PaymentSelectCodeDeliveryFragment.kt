package com.telnodor.fismobile.fragment.billpay

import androidx.databinding.x_2
import androidx.lifecycle.ViewModelStoreOwner
import com.telnodor.fismobile.R
import contact.ContactSelectFragment
import app.signup.CodeDeliveryMethod
import app.typesystem.TransportUtils
import app.profile.viewmodel.TwoFaViewModel

class PaymentSelectCodeDeliveryFragment : ContactSelectFragment() {

    private val viewModelLazy by lazy {
        x_2.k(this, TwoFaViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override val viewModel: TwoFaViewModel
        get() = viewModelLazy

    override fun onMethodSelected(verificationType: CodeDeliveryMethod) {
        // Only SMS and email can carry the code. Any other method throws before state changes or
        // navigation happens.
        require(verificationType in listOf(CodeDeliveryMethod.SMS, CodeDeliveryMethod.EMAIL)) {
            "Invalid VerificationType $verificationType"
        }
        // Stored before navigating, so the choice is already set when the code entry screen opens.
        viewModel.verificationState.selectedMethod = verificationType
        TransportUtils.findNavController(fragment = this)
            .navigate(R.id.payment_2fa_enter_code_fragment, null, null)
    }
}

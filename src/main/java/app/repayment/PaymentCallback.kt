package app.repayment

import androidx.core.os.bundleOf
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.norvelio.NorveLioPayFragment
import com.telnodor.fismobile.fragment.norvelio.NorveLioPayPreviewFragment
import util.navigate

/** With the payment's authorization and confirmation texts loaded, opens the preview showing them. */
class PaymentCallback(private val fragment: NorveLioPayFragment) : (Pair<String, String>) -> Unit {
    override fun invoke(texts: Pair<String, String>) = fragment.navigate(
        R.id.repayment_pay_preview,
        bundleOf(NorveLioPayPreviewFragment.AUTH_TEXT to texts.first, NorveLioPayPreviewFragment.CONFIRMATION_TEXT to texts.second),
    )
}

/** The full-balance button's callback: the same preview. */
typealias RepaymentPayCallback = PaymentCallback

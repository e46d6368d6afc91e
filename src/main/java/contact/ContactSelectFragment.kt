/*
 * Offers the two-factor code by e-mail or by SMS, to the first e-mail and first phone in the view
 * model's state. A tap records the method and contact in the view model and then calls
 * onMethodSelected, which subclasses can override to go somewhere other than code entry.
 */
package contact

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.FragmentSelectCodeDeliveryBinding
import app.profile.viewmodel.TwoFaViewModel
import app.registration.UnableToRegisterFragment2
import app.signup.CodeDeliveryMethod
import com.telnodor.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import util.navigate

/** First step of a two-factor check: choose whether the code goes by e-mail or SMS, and to which contact. */
open class ContactSelectFragment : Fragment(R.layout.fragment_select_code_delivery) {

    /**
     * Scoped to the activity, so the chosen method and contact are still there on the code entry
     * screen.
     */
    open val viewModel: TwoFaViewModel by lazy {
        getViewModel<TwoFaViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<FragmentSelectCodeDeliveryBinding>(view)!!
        // Only the first e-mail and the first phone are offered; when either is missing, its
        // option is hidden.
        val email = viewModel.twoFaState.emails.firstOrNull()
        val phone = viewModel.twoFaState.phones.firstOrNull()
        binding.emailOption.isVisible = email != null
        // The text is set even when the contact is null, but in that case the option is hidden.
        binding.emailOption.text = getString(R.string.two_fa_send_email, email)
        binding.emailOption.setOnClickListener { choose(CodeDeliveryMethod.EMAIL, email) }
        binding.smsOption.isVisible = phone != null
        binding.smsOption.text = getString(R.string.two_fa_send_sms, phone)
        binding.smsOption.setOnClickListener { choose(CodeDeliveryMethod.SMS, phone) }
        // Mirrors app/nav/FragmentClickHandler kind 7: the "can't receive a code" screen closes back here.
        binding.unableButton.setOnClickListener {
            navigate(R.id.two_factor_unable_proceed_action, bundleOf("BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.CLOSE_FRAGMENT))
        }
    }

    private fun choose(method: CodeDeliveryMethod, contact: String?) {
        // Recorded before navigating so that the next screen can read the choice.
        viewModel.select(method, contact)
        onMethodSelected(method)
    }

    /** Goes on to entering the code. */
    open fun onMethodSelected(verificationType: CodeDeliveryMethod) {
        navigate(R.id.two_fa_enter_code_fragment)
    }
}

/*
 * Edits an account's auto payment choice as a child of AccountPreferencesFragment, sharing its
 * view model. When the view is created, observers are attached before an account request is
 * launched. That request's result fills the shared account and pre-checks a radio button. The
 * primary button saves the checked choice and returns to the parent on success; the secondary
 * button returns without saving.
 */
package account.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.databinding.AutoPaymentBinding
import app.loading.FragmentNavigation
import com.telnodor.fismobile.repository.model.account.AccountDetailsMccFlags

class AutoPaymentFragment : AccountPreferencesBaseFragment() {
  companion object {
    const val DEFAULT_AUTO_PAYMENT_MODE = 0
  }

  /**
   * The cast runs on every call; a parent other than AccountPreferencesFragment makes it throw.
   */
  fun getPreferencesViewModel() = (parentFragment as AccountPreferencesFragment).viewModel.value
  var binding: AutoPaymentBinding? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = AutoPaymentBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    // Released with the view; later callbacks see null through binding?. and do nothing.
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.primaryButton?.setOnClickListener {
      // True only when radioOne is checked. For example, an account with the claims crossover flag
      // starts on radioOne and saves true unless the user changes it.
      val autoPaymentSelected = binding?.radioOne?.isChecked == true
      getPreferencesViewModel().apply {
        autoPaymentRequest.launch(viewModelScope, SaveAutoPaymentPreferencesAction(this, account, autoPaymentSelected))
      }
    }

    getPreferencesViewModel().autoPaymentRequest.observe(viewLifecycleOwner,
      { (parentFragment as AccountPreferencesFragment).returnToParent(this@AutoPaymentFragment) },
      FragmentNavigation.toBaseActivity(this)::showSpinner,
      FragmentNavigation.toBaseActivity(this)::hideSpinner,
      { error -> FragmentNavigation.toBaseActivity(this).handleError(error)})

    binding?.secondaryButton?.setOnClickListener {
      (parentFragment as AccountPreferencesFragment).returnToParent(this@AutoPaymentFragment)
    }

    getPreferencesViewModel().accountRequest.observe(viewLifecycleOwner, { account ->
      account?.let { getPreferencesViewModel().account = account }
      binding?.let {
        it.radioGroup.setOnCheckedChangeListener(RadioChangeListener())
        // Pre-select the option that matches the account's claims crossover flag
        when {
          getPreferencesViewModel().account.mccFlags.contains(AccountDetailsMccFlags.MccFlagsClaimsCrossover.code) -> binding?.radioOne?.isChecked = true
          else -> binding?.radioTwo?.isChecked = true
        }
      }
    },
      FragmentNavigation.toBaseActivity(this)::showSpinner,
      FragmentNavigation.toBaseActivity(this)::hideSpinner,
      { error -> FragmentNavigation.toBaseActivity(this).handleError(error)})

    // Runs last so both observers above are in place when the account result arrives.
    getPreferencesViewModel().apply { accountRequest.launch(viewModelScope, SaveAccountPreferencesAction(this, getPreferencesViewModel().account)) }
  }
}

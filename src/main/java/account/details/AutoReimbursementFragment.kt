/*
 * Edits an account's auto reimbursement choice as a child of AccountPreferencesFragment, sharing
 * its view model. Observers are attached before an account request is launched. That request's
 * result fills the shared account and pre-checks a radio button from the auto pay provider option.
 * The primary button saves the checked choice and returns to the parent on success; the secondary
 * button returns without saving.
 */
package account.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.databinding.AutoReimbursementBinding
import app.loading.FragmentNavigation
import com.telnodor.fismobile.repository.model.account.InternalFlexAcctOptions

class AutoReimbursementFragment : AccountPreferencesBaseFragment() {
  companion object {
    const val DEFAULT_AUTO_REIMBURSEMENT_MODE = 0
  }

  fun getPreferencesViewModel() = (parentFragment as AccountPreferencesFragment).viewModel.value
  /** [getPreferencesViewModel] as the click dispatcher reads it. */
  val preferencesViewModel @JvmName("preferencesViewModel") get() = getPreferencesViewModel()
  var binding: AutoReimbursementBinding? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = AutoReimbursementBinding.inflate(inflater, container, false)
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
      // The mapping is the reverse of the auto payment screen: here radioTwo stands for the
      // provider option. An account carrying that option therefore starts on radioTwo and saves
      // true.
      val autoPayProviderSelected = binding?.radioTwo?.isChecked == true
      getPreferencesViewModel().apply {
        autoReimbursementRequest.launch(viewModelScope, SaveAutoReimbursementPreferencesAction(this, account, autoPayProviderSelected))
      }
    }

    getPreferencesViewModel().autoReimbursementRequest.observe(viewLifecycleOwner,
      { (parentFragment as AccountPreferencesFragment).returnToParent(this@AutoReimbursementFragment) },
      FragmentNavigation.toBaseActivity(this)::showSpinner,
      FragmentNavigation.toBaseActivity(this)::hideSpinner,
      { error -> FragmentNavigation.toBaseActivity(this).handleError(error)})

    binding?.secondaryButton?.setOnClickListener {
      (parentFragment as AccountPreferencesFragment).returnToParent(this@AutoReimbursementFragment)
    }

    getPreferencesViewModel().accountRequest.observe(viewLifecycleOwner, { account ->
      account?.let { getPreferencesViewModel().account = account }
      binding?.let {
        it.radioGroup.setOnCheckedChangeListener(RadioChangeListener())
        // Pre-select the option that matches the account's auto pay provider option
        when {
          // Any account whose internalFlexAcctOptions lacks the provider code falls to radioOne.
          getPreferencesViewModel().account.internalFlexAcctOptions.contains(InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code) -> binding?.radioTwo?.isChecked = true
          else -> binding?.radioOne?.isChecked = true
        }
      }
    },
      FragmentNavigation.toBaseActivity(this)::showSpinner,
      FragmentNavigation.toBaseActivity(this)::hideSpinner,
      { error -> FragmentNavigation.toBaseActivity(this).handleError(error)})

    // Runs last so both observers above exist before the account result can arrive.
    getPreferencesViewModel().apply { accountRequest.launch(viewModelScope, SaveAccountPreferencesAction(this, getPreferencesViewModel().account)) }
  }
}

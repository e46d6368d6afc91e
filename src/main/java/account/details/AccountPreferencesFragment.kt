package account.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountPreferencesAdapterBinding
import app.databinding.FragmentAccountPreferencesBinding
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.account.Account
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The PREFERENCES page of an account: the preferences it offers (auto-payment, auto-reimbursement);
 * a tapped one opens its screen over the list, which closes again when saved or cancelled.
 */
class AccountPreferencesFragment : Fragment() {

    enum class AccountsPreferenceType(val titleRes: Int) {
        AUTO_PAYMENT(R.string.preferences_auto_payment),
        AUTO_REIMBURSEMENT(R.string.preferences_auto_reimbursement),
    }

    @Suppress("DEPRECATION")
    val account: Account by lazy { requireArguments().getParcelable<Account>("account")!! }
    val viewModel = viewModel<AccountPreferencesViewModel> { parametersOf(account) }
    @JvmField
    var binding: FragmentAccountPreferencesBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAccountPreferencesBinding.inflate(inflater, container, false).also { binding = it }
        val types = listOfNotNull(
            AccountsPreferenceType.AUTO_PAYMENT.takeIf { account.isAutoPayEnabled },
            AccountsPreferenceType.AUTO_REIMBURSEMENT.takeIf { account.isAutoReimbursementEnabled },
        )
        binding.preferencesList.layoutManager = LinearLayoutManager(context)
        binding.preferencesList.adapter = object : RecyclerView.Adapter<PreferenceViewHolder>() {
            override fun getItemCount() = types.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                PreferenceViewHolder(AccountPreferencesAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            override fun onBindViewHolder(holder: PreferenceViewHolder, position: Int) {
                holder.binding.preferenceTitle.setText(types[position].titleRes)
                holder.binding.root.setOnClickListener(ItemClickListener(1, this@AccountPreferencesFragment, types[position]))
            }
        }
        return binding.root
    }

    /** Closes a preference's screen, back to the list. */
    fun returnToParent(child: Fragment) {
        childFragmentManager.beginTransaction().remove(child).commit()
    }

    /** The auto-payment screen's choice is made (FragmentClickHandler kind 0): back to the list. */
    fun onAutoPaymentSelected(child: AutoPaymentFragment) = returnToParent(child)
    /** [returnToParent] as the auto-reimbursement screen's tap (ViewClickListener kind 3) calls it. */
    fun onSectionSelected(child: Fragment) = returnToParent(child)

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    class PreferenceViewHolder(val binding: AccountPreferencesAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /** Compose's stability flag of this class, which the click dispatchers read with it. */
            const val `$stable` = 0
        }
    }
}

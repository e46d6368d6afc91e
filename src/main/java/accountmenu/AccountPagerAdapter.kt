package accountmenu

import account.details.AccountInvestmentsFragment
import account.details.AccountPreferencesFragment
import androidx.core.os.bundleOf
import com.telnodor.fismobile.fragment.fenlario.FenlaRioFragment
import com.telnodor.fismobile.fragment.transactions.TransactionsFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telnodor.fismobile.fragment.account.AccountAction
import com.telnodor.fismobile.repository.model.account.Account

/** The pages of an account's menu, one per action, each given the account as "account". */
class AccountPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val account: Account,
    private val actions: List<AccountAction>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = actions.size

    // Pages whose screens are not in the app yet (details, contributions, HSA advance)
    // and BACK (left as soon as it is selected) are blank.
    override fun createFragment(position: Int): Fragment = when (actions[position]) {
        AccountAction.INVESTMENTS -> AccountInvestmentsFragment()
        AccountAction.PREFERENCES -> AccountPreferencesFragment()
        AccountAction.HIGH_YIELD -> FenlaRioFragment()
        AccountAction.TRANSACTIONS -> TransactionsFragment()
        else -> Fragment()
    }.apply { arguments = bundleOf("account" to account) }
}

package accountmenu

import account.details.AccountContributionsFragment
import account.details.AccountDetailsFragment
import account.details.AccountHsaAdvanceFragment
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

/** The pages of an account's menu, one per action, each given the account as "account" (the details page reads "ACCOUNT_KEY"). */
class AccountPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val account: Account,
    private val actions: List<AccountAction>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = actions.size

    // BACK is left as soon as it is selected: meanwhile it shows the account's details, as the menu's first page does.
    override fun createFragment(position: Int): Fragment = when (actions[position]) {
        AccountAction.DETAILS -> AccountDetailsFragment()
        AccountAction.CONTRIBUTIONS -> AccountContributionsFragment()
        AccountAction.HSA_ADVANCE -> AccountHsaAdvanceFragment()
        AccountAction.INVESTMENTS -> AccountInvestmentsFragment()
        AccountAction.PREFERENCES -> AccountPreferencesFragment()
        AccountAction.HIGH_YIELD -> FenlaRioFragment()
        AccountAction.TRANSACTIONS -> TransactionsFragment()
        AccountAction.BACK -> AccountDetailsFragment()
        // Not pages: they open screens of their own.
        AccountAction.CONNECTED_CASH, AccountAction.INVESTMENTS_WEB_PORTAL -> Fragment()
    }.apply { arguments = bundleOf("account" to account, "ACCOUNT_KEY" to account) }
}

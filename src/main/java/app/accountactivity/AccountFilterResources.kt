package app.accountactivity

import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.account.AccountsFilterType

/** The label of each accounts filter, as its tab shows it. */
object AccountFilterResources {
    @JvmStatic
    fun getResId(type: AccountsFilterType): Int = when (type) {
        AccountsFilterType.ALL -> R.string.accounts_filter_all
        AccountsFilterType.CURRENT -> R.string.accounts_filter_current
    }

    /** [getResId] under the name AccountsFragment's tabs call it by. */
    fun displayName(type: AccountsFilterType) = getResId(type)

    /** The contribution types [account] takes: an active HSA takes its own, other accounts none (EventObserver kind 5). */
    @JvmStatic
    fun typesOf(account: Account): List<String> = if (account.isHSA && account.isActive) listOf(account.type) else emptyList()
}

package app.accountactivity

import com.telnodor.fismobile.R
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
}

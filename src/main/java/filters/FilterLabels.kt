package filters

import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.account.AccountsFilterType

/** What an accounts list of [type] shows when it has no account to list. */
fun labelResource(type: AccountsFilterType): Int = when (type) {
    AccountsFilterType.ALL -> R.string.accounts_empty_all
    AccountsFilterType.CURRENT -> R.string.accounts_empty_current
}

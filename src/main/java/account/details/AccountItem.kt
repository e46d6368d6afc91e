package account.details

import com.telnodor.fismobile.repository.model.account.Account

/** One row of the accounts list: the account and whether its row is collapsed (it starts so). */
class AccountItem(@JvmField val account: Account, @JvmField var collapsed: Boolean = true)

package accounts

import com.telnodor.fismobile.repository.model.account.Account

object AccountUtils {
    /** Only an account still in force can be chosen. */
    fun isSelectable(account: Account) = account.isValid
}

package accountactivity

import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.profile.AccountType

/** The labels of the bank account types. */
object AccountTypes {
    fun labelResId(type: AccountType) = when (type) {
        AccountType.CHECKING -> R.string.hsa_account_checking
        AccountType.SAVINGS -> R.string.hsa_account_savings
    }
}

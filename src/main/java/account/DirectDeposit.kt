package account

import accountactivity.AccountTypes
import com.telnodor.fismobile.repository.model.profile.AccountType
import com.telnodor.fismobile.repository.model.profile.ProfileUser

fun AccountType.accountTypeLabel() = AccountTypes.labelResId(this)

/** True when the profile has a direct-deposit account (its account and routing numbers). */
fun ProfileUser.hasDirectDepositInfo() = bankAccountNumber.isNotBlank() && bankRoutingNumber.isNotBlank()

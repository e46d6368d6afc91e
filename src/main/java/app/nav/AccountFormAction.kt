package app.nav

import androidx.core.os.bundleOf
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.profile.HsaContributionAccount

/**
 * The arguments of hsa_contributions_account_form_fragment opened from an account's screen: the
 * form for a new bank account ([existingAccount] null) picking [account]. [mask] is the defaults
 * mask of the compiled call.
 */
class AccountFormAction(private val existingAccount: HsaContributionAccount?, private val account: Account, mask: Int) {
    fun toBundle() = bundleOf("existingAccount" to existingAccount, "account" to account)
}

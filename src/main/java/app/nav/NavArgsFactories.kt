package app.nav

import com.telnodor.fismobile.repository.model.profile.HsaContributionAccount

/** Builds the validation screen's arguments by name, as Kotlin callers give them. */
fun AccountValidationFragmentArgs(account: HsaContributionAccount?, popInclusive: Boolean = false) =
    AccountValidationFragmentArgs(popInclusive, account, 0)

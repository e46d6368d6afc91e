package app.profile.viewmodel

import com.telnodor.fismobile.repository.model.account.Account

/** Maps an account to its flex account id. */
internal val FlexAccountIdMapper: (Account) -> String = { it.flexAccountId }

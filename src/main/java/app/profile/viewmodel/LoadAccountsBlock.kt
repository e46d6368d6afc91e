/*
 * Coroutine block that returns the accounts the view model's repository loads for the view model's
 * user, with getAccounts' default ALL filter.
 */
package app.profile.viewmodel

import com.telnodor.fismobile.repository.model.account.Account
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads all accounts of the signed-in user into [AccountsViewModel.accounts]. */
class LoadAccountsBlock(private val viewModel: AccountsViewModel, continuation: Continuation<List<Account>>?) :
    suspend (CoroutineScope) -> List<@JvmSuppressWildcards Account> {
    /**
     * The list goes back to whoever launched the block.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.accountsRepository.getAccounts(viewModel.userInfo)
}

package webview.bridge

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.loading.LoadableRequest
import app.repository.AccountsRepository
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.account.Account

/** The portal pages' link back into the app: the account a page names, found among the user's accounts. */
class WebViewModel(
    application: Application,
    private val session: BaseAuthenticationProvider,
    private val accountsRepository: AccountsRepository
) : AndroidViewModel(application) {
    /** The account the page asked for; null when the user has none of that id. */
    val account = LoadableRequest<Account?>(true)

    suspend fun findAccount(accountId: Long): Account? =
        accountsRepository.getAccounts(session.requireUserInfo()).firstOrNull { it.accountId == accountId.toString() }
}

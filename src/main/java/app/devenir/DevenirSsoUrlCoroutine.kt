package app.devenir

import app.repository.provider.DevenirRepository
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.user.UserInfo
import ua.HsaInvestmentsViewModel

suspend fun getDevenirSsoUrl(devenirRepository: DevenirRepository, account: Account, userInfo: UserInfo): String? {
	// An account without an HSA summary sends an empty string as the trust account number.
	return devenirRepository.getDevenirSsoUrl(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.hsaSummary?.trustAcctNum ?: "")
}

/** The sign-on address of [account] for the signed-in user, as a request task of [viewModel]; empty when none is given. */
class DevenirSsoUrlCoroutine(private val viewModel: HsaInvestmentsViewModel, private val account: Account) : suspend () -> String {
    override suspend fun invoke() =
        getDevenirSsoUrl(viewModel.devenirRepository, account, viewModel.session.requireUserInfo()).orEmpty()
}

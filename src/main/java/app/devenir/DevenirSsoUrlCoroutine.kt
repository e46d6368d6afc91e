package app.devenir

import app.repository.provider.DevenirRepository
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.user.UserInfo

suspend fun getDevenirSsoUrl(devenirRepository: DevenirRepository, account: Account, userInfo: UserInfo): String? {
	// An account without an HSA summary sends an empty string as the trust account number.
	return devenirRepository.getDevenirSsoUrl(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.hsaSummary?.trustAcctNum ?: "")
}

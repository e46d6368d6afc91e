package app.repository.provider

import com.telnodor.fismobile.api.service.AccountsService

/** The Devenir investment partner: the single sign-on address of a participant's HSA trust account. */
class DevenirRepository(private val service: AccountsService) {

    suspend fun getDevenirSsoUrl(tpaId: String, employerId: String, employeeId: String, trustAcctNum: String): String? =
        service.getDevenirSsoUrl(tpaId, employerId, employeeId, trustAcctNum).Url
}

package app.repository

import com.telnodor.fismobile.api.service.AccountsService
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.account.AccountsFilterType
import com.telnodor.fismobile.repository.model.user.UserInfo

/** The signed-in participant's accounts, as the server lists them for a filter. */
class AccountsRepository(private val service: AccountsService) {

    suspend fun getAccounts(userInfo: UserInfo, filterType: AccountsFilterType = AccountsFilterType.ALL): List<Account> =
        service.getAccounts(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, filterType.name).map {
            Account(
                it.AccountId, it.Name, it.Type, it.Balance, it.Active, it.ClaimsAllowed, it.BillPayAllowed,
                it.InvestmentAvailable, it.ReassociationAccount,
            )
        }
}

package app.repository

import com.telnodor.fismobile.api.service.AccountsService
import com.telnodor.fismobile.api.model.ApiAccount
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.account.InvestSolutionState
import com.telnodor.fismobile.repository.model.account.Investment
import com.telnodor.fismobile.repository.model.transaction.Transaction
import com.telnodor.fismobile.repository.model.account.CoveragePeriodInfo
import com.telnodor.fismobile.repository.model.account.AccountsFilterType
import com.telnodor.fismobile.repository.model.user.UserInfo
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItem
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** The signed-in participant's accounts, as the server lists them for a filter. */
class AccountsRepository(val service: AccountsService) {

    suspend fun getAccounts(userInfo: UserInfo, filterType: AccountsFilterType = AccountsFilterType.ALL): List<Account> =
        service.getAccounts(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, filterType.name).map { it.toAccount() }

    /** The holdings of the HSA with [flexKey]; null when the server has none. */
    suspend fun getInvestments(tpaId: String, employerId: String, employeeId: String, flexKey: String?): List<Investment>? =
        service.getInvestments(tpaId, employerId, employeeId, flexKey)?.map { Investment(it.Name, it.MarketValue) }

    /** Opts [account] in to the high-yield (FenlaRio) interest option; the account as the server now has it. */
    suspend fun updateFenlaRio(userInfo: UserInfo, account: Account, includeAccountReserves: Boolean): Account =
        service.updateFenlaRio(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.flexKey, includeAccountReserves).toAccount()

    /** Turns paying the account's claims automatically on or off; the account as the server now has it. */
    suspend fun updateAutoPayment(userInfo: UserInfo, account: Account, optIn: Boolean): Account =
        service.updateAutoPayment(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.flexKey, optIn).toAccount()

    /** Has the account's claims paid to the provider, or to the participant; the account as the server now has it. */
    suspend fun updateAutoReimbursement(userInfo: UserInfo, account: Account, payProvider: Boolean): Account =
        service.updateAutoReimbursement(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.flexKey, payProvider).toAccount()

    /** The activity of all the participant's accounts, as the server orders it. */
    suspend fun getAccountActivity(userInfo: UserInfo): List<AccountActivityItem> =
        service.getAccountActivity(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)

    /** Uploads the picture [image] (of [type], named [fileName]) as [item]'s receipt; the item as the server now has it. */
    suspend fun uploadReceipt(userInfo: UserInfo, item: AccountActivityItem, fileName: String?, type: String, image: ByteArray): AccountActivityItem =
        service.uploadReceipt(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, item.id, fileName, image.toRequestBody(type.toMediaType()))

    /** Marks [items] paid out of pocket; the items as the server now has them. */
    suspend fun markAsPaid(userInfo: UserInfo, items: List<AccountActivityItem>): List<AccountActivityItem> =
        service.markAsPaid(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, items.joinToString(",") { it.id })

    /** The coverage periods of the account with [flexKey]; null when the server has none. */
    suspend fun getCoveragePeriods(tpaId: String, employerId: String, employeeId: String, flexKey: String?, typeOptions: String?): List<CoveragePeriodInfo>? =
        service.getCoveragePeriods(tpaId, employerId, employeeId, flexKey, typeOptions)

    /** The transactions of [account] matching the search [query]. */
    suspend fun getTransactions(userInfo: UserInfo, account: Account, query: String): List<Transaction> =
        service.getTransactions(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.flexKey, query)

    private fun ApiAccount.toAccount() = Account(
        AccountId, Name, Type, Balance, Active, ClaimsAllowed, BillPayAllowed, InvestmentAvailable, ReassociationAccount,
        FlexKey, InvestmentSolution?.let { InvestSolutionState.valueOf(it) } ?: InvestSolutionState.NONE, TrustAccountNumber,
        booleanArrayOf(AutoPay == true, AutoReimbursement == true, FenlaRioEligible == true, FenlaRioOptIn == true, HsaAdvanceEligible == true),
        MccFlags.orEmpty().toIntArray(), InternalFlexAcctOptions.orEmpty().toIntArray(), ProductPartnerId,
        Details?.let { it.copy(hsaSummary = it.hsaSummary?.copy(trustAcctNum = TrustAccountNumber)) },
    )
}

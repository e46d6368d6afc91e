/*
 * Lists the participant's HSA contribution bank accounts and data partners from
 * ParticipantHsaService and submits a payment from an external bank account.
 */
package app.repository.provider

import com.telnodor.fismobile.api.service.ParticipantHsaService
import com.telnodor.fismobile.repository.model.account.ExternalBankAccountInfo
import com.telnodor.fismobile.repository.model.account.toApiExternalBankAccount
import com.telnodor.fismobile.repository.model.participantHsa.toDataPartner
import com.telnodor.fismobile.repository.model.profile.AccountType
import com.telnodor.fismobile.repository.model.profile.HsaContributionAccount

/** The participant's HSA contribution bank accounts and data partners; [gateway] also adds and deletes accounts. */
class HsaRepository(val gateway: ParticipantHsaService) {
    /**
     * Another name for gateway; both return the same service instance.
     */
    val participantGateway: ParticipantHsaService get() = gateway

    suspend fun getBankAccounts(tpaId: String, employerId: String, employeeId: String): List<HsaContributionAccount> =
        gateway.getBankAccounts(tpaId, employerId, employeeId).map {
            // Null fields get defaults: Key becomes 0 and the text fields become empty strings.
            // AccountType goes through fromValue and DataPartnerId is passed unchanged.
            HsaContributionAccount(
                it.Key ?: 0, it.Nickname ?: "", it.BankName ?: "", it.AccountNumber ?: "", it.RoutingNumber ?: "",
                AccountType.fromValue(it.AccountType), it.DataPartnerId,
            )
        }

    /** Pays the HSA of [productPartnerId] from [bankAccount]. */
    suspend fun submitPayment(
        pan: String, tpaId: String, employerId: String, employeeId: String, productPartnerId: String?,
        bankAccount: ExternalBankAccountInfo,
    ) = gateway.submitPayment(pan, tpaId, employerId, employeeId, productPartnerId, bankAccount.toApiExternalBankAccount())

    /**
     * Each partner is converted by toDataPartner, in the order the service returns them.
     */
    suspend fun getDataPartners(tpaId: String, employerId: String, employeeId: String) =
        gateway.getDataPartners(tpaId, employerId, employeeId).map { it.toDataPartner() }
}

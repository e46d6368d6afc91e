/*
 * Submits a payment from the given bank account to the HSA account currently selected in
 * formState.
 */
package app.profile.viewmodel

import com.telnodor.fismobile.repository.model.account.ExternalBankAccountInfo
import com.telnodor.fismobile.repository.model.user.UserInfo

internal suspend fun HsaContributionsAccountFormViewModel.submitHsaPayment(
    userInfo: UserInfo,
    bankAccount: ExternalBankAccountInfo
): Any? {
    // The !! throws NullPointerException when no account is selected, so loading or picking an
    // account must happen first.
    val account = formState.selectedAccount.get()!!

    return hsaProvider.submitPayment(userInfo.pan,
                              userInfo.tpaId,
                              userInfo.employerId,
                              userInfo.employeeId,
                              account.productPartnerId,
                              bankAccount)
}

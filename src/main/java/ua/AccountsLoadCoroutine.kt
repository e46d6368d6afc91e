/*
 * Loads the user's accounts and sets the view model's capability flags from them before returning
 * the list. The HSA, FSA and reassociation flags consider only active accounts, while the
 * investment, claim and bill-pay flags consider every account.
 */
package ua

import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.claim.ClaimTemplate
import com.telnodor.fismobile.repository.model.user.UserInfo
import features.FeatureFlag

internal suspend fun AccountViewModel.fetchAccounts(userInfo: UserInfo) : List<*> {
    val accounts = accountRepository.getAccounts(userInfo, accountsFilterType)
    var scheduleClaims = false
    
    // With no accounts, the template is never fetched and the schedule-claims flag stays false.
    if (accounts.isNotEmpty()) {
        var template: ClaimTemplate? = null
        try {
            template = claimTemplateProvider.getClaimTemplate(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, "Active")
        } catch (e: Exception) {
            // A failed template lookup leaves the schedule-claims flag off
            template = null
        }
        // True only when a field named allow_participant_schedule_claims has display
        // specifications above zero. Null counts as 0, so a null or 0 value leaves the flag false.
        scheduleClaims = template?.getDisplayableFields()?.any({ field -> field.getOriginalFieldName() == "allow_participant_schedule_claims" && (field.getDisplaySpecifications() ?: 0) > 0 }) ?: false
    }
    
    hasScheduleClaimsField = scheduleClaims
    val activeAccounts = accounts.filter({ `it`: Account -> `it`.isActive() })
    hasHsaAccount = activeAccounts.any({ `it`: Account -> `it`.isHSA() })
    hasFsaAccount = activeAccounts.any({ `it`: Account -> `it`.isFSA() })
    hasReassociationAccount = activeAccounts.any({ `it`: Account -> `it`.getReassociationAcct() != null })
    hasInvestmentAccount = accounts.any({ `it`: Account -> `it`.isInvestmentAvailable() })
    // Claim entry also needs the ClaimEntry feature flag, even when an account is eligible.
    canSubmitClaims = featureFlags.isEnabled(FeatureFlag.ClaimEntry) && accounts.any({ `it`: Account -> `it`.isEligibleForClaimSubmission() })
    canPayBills = accounts.any({ `it`: Account -> `it`.isEligibleForBillPay() })
    
    return accounts
}

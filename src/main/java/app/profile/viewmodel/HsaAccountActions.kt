package app.profile.viewmodel

import androidx.lifecycle.viewModelScope

/** The HSA contribution account screens' view model, under the names the screens use. */
typealias HsaContributionsAccountDetailsViewModel = ParticipantHsaViewModel

/** Deletes the contribution account [accountId]; [ParticipantHsaViewModel.hsaState] reports it. */
fun ParticipantHsaViewModel.deleteExternalBankAccount(accountId: Int) {
    hsaState.launch(viewModelScope) { hsaDeleteAccountCoroutine(userInfo, this@deleteExternalBankAccount, accountId) }
}

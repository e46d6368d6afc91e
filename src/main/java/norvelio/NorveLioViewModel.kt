package norvelio

import androidx.lifecycle.ViewModel
import app.loading.LoadableRequest
import app.repository.provider.RepaymentProvider
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.repayment.BalanceAlert
import participant.TransactionParticipant

/** Online repayment (NorveLio) of the signed-in participant. */
class NorveLioViewModel(
    val repaymentApiClient: RepaymentProvider,
    val featureFlagService: TransactionParticipant,
    val session: BaseAuthenticationProvider,
) : ViewModel() {
    /** What the participant owes; loaded by LoadBalanceAlertCoroutine. */
    val balanceAlert = LoadableRequest<BalanceAlert>()
    var balanceDue = 0.0
}

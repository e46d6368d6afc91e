package norvelio

import androidx.lifecycle.ViewModel
import app.loading.LoadableRequest
import com.telnodor.fismobile.repository.model.repayment.BalanceAlert

/** Online repayment (NorveLio) of the signed-in participant. */
class NorveLioViewModel : ViewModel() {
    /** What the participant owes; loaded by LoadBalanceAlertCoroutine. */
    val balanceAlert = LoadableRequest<BalanceAlert>()
}

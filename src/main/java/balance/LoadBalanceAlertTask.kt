package balance

import com.telnodor.fismobile.repository.model.repayment.BalanceAlert
import kotlin.coroutines.Continuation
import norvelio.LoadBalanceAlertCoroutine
import norvelio.NorveLioViewModel

/** Loads the signed-in participant's balance alert; with repayment off, an alert of nothing due. */
class LoadBalanceAlertTask(private val viewModel: NorveLioViewModel, continuation: Continuation<BalanceAlert>?) : suspend () -> BalanceAlert {
    override suspend fun invoke() =
        LoadBalanceAlertCoroutine(viewModel)(viewModel.session.requireUserInfo()) ?: BalanceAlert()
}

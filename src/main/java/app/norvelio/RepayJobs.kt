package app.norvelio

import kotlin.coroutines.Continuation
import norvelio.NorveLioViewModel
import norvelio.SubmitByAmountCoroutine

/** Submits the pay form's amount (the balance or a part of it) from its bank account. */
class RepayBalanceJob(private val viewModel: NorveLioViewModel, continuation: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = SubmitByAmountCoroutine(viewModel)(viewModel.session.requireUserInfo())
}

/** Submits the total of the chosen transactions, which the pay form holds as its amount. */
class RepayTransactionJob(private val viewModel: NorveLioViewModel, continuation: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = SubmitByAmountCoroutine(viewModel)(viewModel.session.requireUserInfo())
}

package app.opportunities.phone

import kotlinx.coroutines.CoroutineScope
import phone.PhoneViewModel
import kotlin.coroutines.Continuation

/** Adds the entered mobile number (ViewClickListener kind 28 runs it for the add-phone opportunity). */
class SubmitPhoneJob(private val viewModel: PhoneViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestAddMobilePhone()
    }
}

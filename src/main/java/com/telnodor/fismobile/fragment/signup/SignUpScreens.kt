package com.telnodor.fismobile.fragment.signup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.loading.LoadableRequest
import app.signup.CodeDeliveryMethod
import app.signup.SignUpViewModel
import com.telnodor.fismobile.R
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.coroutines.Continuation

/** The sign-up state shared by the screens of the sign-up graph (scoped to its back-stack entry). */
fun Fragment.signUpViewModel(): SignUpViewModel =
    getViewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.sign_up_graph) })

/** The last value of the request, under the name the employee search reads it by. */
fun <T> LoadableRequest<T>.getValue(): T? = value

/**
 * On the screen before the verification, when the verification hands back restartMfaFlow (the user
 * left it): the check starts over from here, without the code choice and codes of the last one.
 */
@Suppress("FunctionName")
fun RestartMfaFlow(restart: Boolean, fragment: Fragment) {
    if (!restart) return
    val state = fragment.signUpViewModel().credentialsState.verificationState
    state.deliveryMethod = CodeDeliveryMethod.NONE
    state.selectedMethod = CodeDeliveryMethod.NONE
    state.codeValidationRule.set(0)
    state.input.set(null)
    state.sentCode = ""
    state.lastSentCode = ""
}

/** [RestartMfaFlow] as the employee search launches it. */
class RestartFlowCoroutine(private val restart: Boolean, private val fragment: Fragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RestartMfaFlow(restart, fragment)
}

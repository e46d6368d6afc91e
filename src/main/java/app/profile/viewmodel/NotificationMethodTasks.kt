/*
 * Three coroutine tasks, each forwarding to one NotificationMethodViewModel method with that view
 * model's own userInfo. They load phones and methods, save a method's delivery type, and delete a
 * mobile number. The load task takes no scope and returns the container. The save and delete tasks
 * take the launching scope and return Unit.
 */
package app.profile.viewmodel

import com.telnodor.fismobile.repository.model.notification.DeliveryMethodType
import com.telnodor.fismobile.repository.model.notification.NotificationMethod
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the phones and notification methods of the signed-in user. */
class LoadNotificationMethodsCoroutine(
    private val viewModel: NotificationMethodViewModel,
    continuation: Continuation<Unit>?,
) : suspend () -> NotificationMethodViewModel.NotificationMethodContainer {
    /**
     * userInfo is read when the task runs, so the view model's current user is used.
     */
    override suspend fun invoke() = viewModel.loadNotificationMethods(viewModel.userInfo)
}

/** Delivers [method] by [type] from now on (run on [NotificationMethodViewModel.methodsState]). */
class SaveNotificationMethodCoroutine(
    private val viewModel: NotificationMethodViewModel,
    private val method: NotificationMethod,
    private val type: DeliveryMethodType,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The chosen method and type go to the view model unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveNotificationMethod(viewModel.userInfo, method, type)
}

/** Removes [mobileNumber] from the alerts (run on [NotificationMethodViewModel.phonesState]). */
class DeleteMobileNumberCoroutine(
    private val viewModel: NotificationMethodViewModel,
    private val mobileNumber: String,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The number is passed exactly as given.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteMobileNumber(viewModel.userInfo, mobileNumber)
}

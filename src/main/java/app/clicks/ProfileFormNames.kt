package app.clicks

import app.base.ProfileState
import app.loading.ValidationGroup
import app.profile.viewmodel.ProfileEditViewModel
import app.profile.viewmodel.ProfileFormData
import com.telnodor.fismobile.repository.model.profile.ProfileUser
import kotlinx.coroutines.CoroutineScope

// The profile edit form under the names ClickListener kind 26 (its save and validation) reads.

fun ValidationGroup<*>.getRuleState(name: String) = rule(name)
fun <T> ValidationGroup<T>.currentValue() = peekValue()

val ProfileEditViewModel.form: ProfileFormData get() = formData
val ProfileEditViewModel.errorTypes get() = errorsState
val ProfileEditViewModel.errorsEvent get() = events
val ProfileEditViewModel.requestExecutor get() = ProfileUpdateExecutor(profileState)

/** Runs the profile update on [state], which the screen observes; the update answers no user. */
class ProfileUpdateExecutor(private val state: ProfileState<ProfileUser>) {
    fun execute(scope: CoroutineScope, task: suspend (CoroutineScope) -> Unit) = state.launch(scope) { task(it); null }
}

val ProfileFormData.mobilePhone get() = mobileNumber
val ProfileFormData.address get() = addressLine1
val ProfileFormData.address2 get() = addressLine2
val ProfileFormData.state get() = stateErrorRes
val ProfileFormData.hasShippingAddress get() = shippingAddressDiffers
val ProfileFormData.shippingAddress get() = shippingAddressLine1
val ProfileFormData.shippingAddress2 get() = shippingAddressLine2
val ProfileFormData.shippingState get() = shippingStateErrorRes

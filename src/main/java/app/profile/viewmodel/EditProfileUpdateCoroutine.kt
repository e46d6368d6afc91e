/*
 * Sends the whole edited profile for the signed-in employee by mapping form fields onto
 * updateEmployee's arguments. Nullable text falls back to empty strings, phone numbers keep only
 * their digits, and states are looked up by index in a resource array. The wrapper class fetches
 * user info from Koin only when it is invoked.
 */
package app.profile.viewmodel

import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
import kotlin.coroutines.Continuation

// State names are the part before '|' in R.array.states; mailing fields are only sent
// when a separate mailing address is set.
suspend fun editProfileUpdateCoroutine(
    userInfo: UserInfo,
    viewModel: EditProfileViewModel,
    formState: ProfileFormData
) = viewModel.employeeService.updateEmployee(
    panId = userInfo.pan,
    tpaId = userInfo.tpaId,
    employerId = userInfo.employerId,
    employeeId = userInfo.employeeId,
    reimbursementMethod = formState.reimbursementMethod,
    email = formState.email.orDefault(""),
    homePhone = formState.phone.orDefault("").trim().filter(Char::isDigit),
    mobilePhone = formState.mobileNumber.orDefault("").trim().filter(Char::isDigit),
    addressLineOne = formState.addressLine1.orDefault(""),
    addressLineTwo = formState.addressLine2.orDefault(""),
    city = formState.city.orDefault(""),
    state = viewModel.application.resources
        .getStringArray(R.array.states)
        .map { it.split("|")[0] }[formState.stateErrorRes],
    postCode = formState.zip.orDefault(""),
    mailingAddressLineOne = if (formState.shippingAddressDiffers) {
        // When shippingAddressDiffers is false, every mailing field is sent as an empty string,
        // and mailingAddressShow carries the flag itself.
        formState.shippingAddressLine1.orDefault("")
    } else {
        ""
    },
    mailingAddressLineTwo = if (formState.shippingAddressDiffers) {
        formState.shippingAddressLine2.orDefault("")
    } else {
        ""
    },
    mailingCity = if (formState.shippingAddressDiffers) {
        formState.shippingCity.orDefault("")
    } else {
        ""
    },
    mailingState = if (formState.shippingAddressDiffers) {
        // shippingStateErrorRes is used as an index into the states list, so a value outside its
        // range throws IndexOutOfBoundsException. The lookup runs only when shippingAddressDiffers
        // is true.
        viewModel.application.resources
            .getStringArray(R.array.states)
            .map { it.split("|")[0] }[formState.shippingStateErrorRes]
    } else {
        ""
    },
    mailingPostCode = if (formState.shippingAddressDiffers) {
        formState.shippingZip.orDefault("")
    } else {
        ""
    },
    mailingAddressShow = formState.shippingAddressDiffers,
    isEmployee = true
)

/** Runs [editProfileUpdateCoroutine] for the signed-in employee with [formState]. */
class EditProfileUpdateCoroutine(
    private val viewModel: EditProfileViewModel,
    private val formState: ProfileFormData,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    // User info is resolved each time invoke runs, not when the object is built.
    override suspend fun invoke(scope: CoroutineScope) =
        editProfileUpdateCoroutine(GlobalContext.get().get<BaseAuthenticationProvider>().requireUserInfo(), viewModel, formState)
}

/*
 * Builds the save request for a dependent from the edit form and sends it through the view model's
 * dependents gateway. The coroutine class looks up the signed-in user in the Koin global context
 * when it runs, then passes it with the view model and form to editDependentSave. Contact data,
 * addresses and relationship come from the form, while name, birth date, SSN, gender, student flag
 * and accounts are copied from the view model's current dependentDetails.
 */
package app.profile.viewmodel

import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.model.ApiAddDependentRequest
import com.telnodor.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/** Saves the dependent with [form] (FragmentClickHandler kind 21, once the form is valid). */
class EditDependentSaveCoroutine(private val vm: DependentEditViewModel, private val form: DependentEditViewModel.DependentDetailsFields) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The user is resolved when the task is invoked, not when it is constructed, so it is the
     * session's user at run time.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        editDependentSave(GlobalContext.get().get<BaseAuthenticationProvider>().requireUserInfo(), vm, form)
}

/** Saves the dependent with the edited contact data and addresses (the rest as it was). */
suspend fun editDependentSave(userInfo: UserInfo, vm: DependentEditViewModel, f: DependentEditViewModel.DependentDetailsFields) {
    val d = vm.dependentDetails
    // When the shipping address differs, the five shipping fields are sent and the shipping
    // country is "US"; otherwise all six are passed as null.
    val shipping = f.shippingAddressDiffers
    // Phone and zip keep only digits, so "(555) 123-4567" becomes "5551234567". Text fields are
    // trimmed. The selected relationship code wins over the stored one. The birth date is
    // formatted while holding the lock on the shared apiDateFormat object.
    val request = ApiAddDependentRequest(
        f.addressLine1.orDefault("").trim(), f.addressLine2.orDefault("").trim(),
        d.birthDate?.let { synchronized(util.DateFormats.apiDateFormat) { util.DateFormats.apiDateFormat.format(it) } }, f.city.orDefault("").trim(), d.dependentID, d.dependentSSN,
        d.firstName, d.flexAcctIds, d.fullTimeStudent, d.gender, d.lastName, d.middleInitial,
        f.phone.orDefault("").filter { it.isDigit() }, vm.selectedRelationship.value?.relationshipCode ?: d.relationship,
        if (shipping) f.shippingCity.orDefault("").trim() else null,
        if (shipping) f.shippingAddressLine1.orDefault("").trim() else null,
        if (shipping) f.shippingAddressLine2.orDefault("").trim() else null,
        if (shipping) f.shippingState else null,
        if (shipping) f.shippingZip.orDefault("").filter { it.isDigit() } else null,
        f.state, f.zip.orDefault("").filter { it.isDigit() }, d.country, if (shipping) "US" else null,
    )
    // A dependent with no ID is sent with an empty ID string.
    vm.dependentsProvider.gateway.addDependent(userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, d.dependentID ?: "", request)
}

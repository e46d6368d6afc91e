package app.profile.viewmodel

import analytics.AnalyticsEvent2
import analytics.AnalyticsReporter
import android.view.View
import androidx.lifecycle.viewModelScope
import app.clicks.BaseActivity
import app.loading.ValidationGroup
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.model.ApiAddDependentRequest
import com.telnodor.fismobile.repository.model.user.UserInfo
import org.koin.core.context.GlobalContext

/** The edit-dependent save button (mirrors account/details/FragmentClickHandler kind 21). */
object EditDependentSave {
    @JvmStatic
    fun onSave(vm: DependentEditViewModel, view: View) {
        val form = vm.dependentFields
        val errors = ArrayList<DependentEditorError>()
        form.phone.validate()
        if (!form.phone.peekValue().isNullOrBlank() && !form.phone.isValid) errors.add(DependentEditorError.INVALID_PHONE)
        addressErrors(form.addressLine1, form.addressLine2, DependentEditorError.ADDRESS_EMPTY, DependentEditorError.ADDRESS_INVALID_DIGITS, errors)
        cityErrors(form.city, DependentEditorError.CITY_EMPTY, DependentEditorError.CITY_INVALID_DIGITS, errors)
        if (form.state.isEmpty()) errors.add(DependentEditorError.STATE_EMPTY)
        zipErrors(form.zip, DependentEditorError.ZIP_EMPTY, DependentEditorError.ZIP_INVALID, errors)
        // The shipping address is only checked when it differs from the home address.
        if (form.shippingAddressDiffers) {
            addressErrors(form.shippingAddressLine1, form.shippingAddressLine2, DependentEditorError.SHIPPING_ADDRESS_EMPTY, DependentEditorError.SHIPPING_ADDRESS_INVALID_DIGITS, errors)
            cityErrors(form.shippingCity, DependentEditorError.SHIPPING_CITY_EMPTY, DependentEditorError.SHIPPING_CITY_INVALID_DIGITS, errors)
            if (form.shippingState.isEmpty()) errors.add(DependentEditorError.SHIPPING_STATE_EMPTY)
            zipErrors(form.shippingZip, DependentEditorError.SHIPPING_ZIP_EMPTY, DependentEditorError.SHIPPING_ZIP_INVALID, errors)
        }
        vm.errorStates.clear()
        if (errors.isEmpty()) {
            val userInfo = GlobalContext.get().get<BaseAuthenticationProvider>().requireUserInfo()
            vm.result.load(vm.viewModelScope) { editDependentSave(userInfo, vm) }
        } else {
            vm.errorStates.addAll(errors)
        }
        (view.context as? BaseActivity<*>)?.let { AnalyticsReporter.logDefault(it.analytics, AnalyticsEvent2.SAVE_DEPENDENT) }
    }

    private fun addressErrors(
        line1: ValidationGroup<String>, line2: ValidationGroup<String>,
        empty: DependentEditorError, invalid: DependentEditorError, errors: MutableList<DependentEditorError>,
    ) {
        line1.validate()
        line2.validate()
        if (!line1.isValid || !line2.isValid) {
            if (!line1.rule("NOT_BLANK").get()) errors.add(empty)
            else if (!line1.rule("ALLOWED_SYMBOLS_TAG").get() || !line2.rule("ALLOWED_SYMBOLS_TAG").get()) errors.add(invalid)
        }
    }

    private fun cityErrors(city: ValidationGroup<String>, empty: DependentEditorError, invalid: DependentEditorError, errors: MutableList<DependentEditorError>) {
        city.validate()
        if (!city.isValid) errors.add(if (!city.rule("NOT_BLANK").get()) empty else invalid)
    }

    private fun zipErrors(zip: ValidationGroup<String>, empty: DependentEditorError, invalid: DependentEditorError, errors: MutableList<DependentEditorError>) {
        zip.validate()
        if (!zip.isValid) errors.add(if (!zip.rule("NOT_BLANK").get()) empty else invalid)
    }
}

/** Saves the dependent with the edited contact data and addresses (the rest as it was). */
suspend fun editDependentSave(userInfo: UserInfo, vm: DependentEditViewModel) {
    val d = vm.dependentDetails
    val f = vm.dependentFields
    val shipping = f.shippingAddressDiffers
    val request = ApiAddDependentRequest(
        f.addressLine1.orDefault("").trim(), f.addressLine2.orDefault("").trim(),
        d.birthDate?.let { util.DateFormats.apiDateFormat.format(it) }, f.city.orDefault("").trim(), d.dependentID, d.dependentSSN,
        d.firstName, d.flexAcctIds, d.fullTimeStudent, d.gender, d.lastName, d.middleInitial,
        f.phone.orDefault("").filter { it.isDigit() }, vm.selectedRelationship.value?.relationshipCode ?: d.relationship,
        if (shipping) f.shippingCity.orDefault("").trim() else null,
        if (shipping) f.shippingAddressLine1.orDefault("").trim() else null,
        if (shipping) f.shippingAddressLine2.orDefault("").trim() else null,
        if (shipping) f.shippingState else null,
        if (shipping) f.shippingZip.orDefault("").filter { it.isDigit() } else null,
        f.state, f.zip.orDefault("").filter { it.isDigit() }, d.country, if (shipping) "US" else null,
    )
    vm.dependentsProvider.gateway.addDependent(userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, d.dependentID ?: "", request)
}

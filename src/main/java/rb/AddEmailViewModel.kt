package rb

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.loading.EmailPredicate
import app.repository.provider.EmployeeProvider
import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import phone.PhoneRequest

/** The add-e-mail step: puts the entered address, if the e-mail rule takes it, on the profile, keeping the rest of it. */
class AddEmailViewModel(
    private val employeeProvider: EmployeeProvider,
    private val session: BaseAuthenticationProvider,
) : ViewModel() {
    /** The address in the e-mail field. */
    val email = ObservableField<String>()

    /** The message of an address the e-mail rule refuses; null while none is refused. */
    val emailError = ObservableField<Int>()

    /** Saving the entered address. */
    val loadableEmailSubmitted = PhoneRequest<Unit>()

    /** [loadableEmailSubmitted] under the name the click dispatcher runs it by. */
    val job get() = loadableEmailSubmitted

    fun submitEmail() {
        val address = email.get().orEmpty().trim()
        // The profile form's two messages: a blank address is required, another refused one invalid.
        emailError.set(when {
            address.isEmpty() -> R.string.edit_profile_validation_email_required
            EmailPredicate.INSTANCE.invoke(address) as Boolean -> null
            else -> R.string.edit_profile_validation_email_invalid
        })
        if (emailError.get() == null) loadableEmailSubmitted.run(this) { addEmailAction() }
    }

    /** Puts the entered address on the profile. */
    suspend fun addEmailAction() {
        val user = session.requireUserInfo()
        val address = email.get().orEmpty().trim()
        val p = employeeProvider.getProfile(user.tpaId, user.employerId, user.employeeId, true)
        employeeProvider.updateEmployee(
            user.pan, user.tpaId, user.employerId, user.employeeId, p.reimbursementMethod, address,
            p.phone.orEmpty(), p.mobileNumber.orEmpty(), p.addressLine1.orEmpty(), p.addressLine2.orEmpty(),
            p.city.orEmpty(), p.state.orEmpty(), p.zip.orEmpty(), p.shippingAddressLine1.orEmpty(),
            p.shippingAddressLine2.orEmpty(), p.shippingAddressCity.orEmpty(), p.shippingAddressState.orEmpty(),
            p.shippingAddressZip.orEmpty(), !p.isShippingAddressSameAsBilling, true,
        )
    }
}

/*
 * Reads the employee record from EmployeeService and maps it to ProfileUser, and sends profile,
 * direct-deposit and reimbursement-method changes back to it. Reimbursement methods travel as the
 * names of ReimbursementMethod constants in both directions. fetchProfile and getEmployee perform
 * the same read as getProfile.
 */
package app.repository.provider

import com.telnodor.fismobile.api.model.ApiDirectDepositRequest
import com.telnodor.fismobile.api.model.ApiReimbursementRequest
import com.telnodor.fismobile.api.model.ApiUpdateEmployeeRequest
import com.telnodor.fismobile.api.service.EmployeeService
import com.telnodor.fismobile.repository.model.contactus.EmployeeContact
import com.telnodor.fismobile.repository.model.profile.BankAccountTypeCode
import com.telnodor.fismobile.repository.model.profile.ProfileUser
import com.telnodor.fismobile.repository.model.reimbursement.ReimbursementMethod

/** The employee's profile, reimbursement method and plan contact. */
class EmployeeProvider(private val service: EmployeeService) {

    /**
     * The ids are passed to getEmployee in the order tpaId, empRecId, userId, and userId is also
     * stored in the result.
     */
    suspend fun getProfile(tpaId: String, empRecId: String, userId: String, includePii: Boolean): ProfileUser {
        val api = service.getEmployee(tpaId, empRecId, userId, includePii)
        // Matches the API's method name exactly against the enum constants; an unknown or null
        // name gives UNSPECIFIED.
        val method = ReimbursementMethod.values().firstOrNull { it.name == api.ReimbursementMethod }
            ?: ReimbursementMethod.UNSPECIFIED
        // Unknown names among the offered methods are dropped rather than mapped, and a null list
        // gives an empty one.
        val methods = api.ReimbursementMethods.orEmpty().mapNotNull { m -> ReimbursementMethod.values().firstOrNull { it.name == m } }
        return api.run {
            // Arguments go by position; MailingAddressShow is inverted here, and null bank fields
            // become empty strings.
            ProfileUser(
                FirstName, LastName, Email, HomePhone, MobilePhone, AddressLineOne, AddressLineTwo, City, State,
                PostCode, !MailingAddressShow, MailingAddressLineOne, MailingAddressLineTwo, MailingCity, MailingState,
                MailingPostCode, method,
                methods, BankName.orEmpty(), BankAccountNumber.orEmpty(), EmployerName, BankRoutingNumber.orEmpty(),
                BankAccountTypeCode(BankAccountType.orEmpty()), userId,
            )
        }
    }

    /** [getProfile] under the name the add-dependent submit calls it by ([allowSync] asks for the full profile). */
    suspend fun fetchProfile(tpaId: String, employerId: String, employeeId: String, allowSync: Boolean) =
        getProfile(tpaId, employerId, employeeId, allowSync)

    /** [getProfile] under the name repayment calls it by. */
    suspend fun getEmployee(tpaId: String, employerId: String, employeeId: String, includePii: Boolean) =
        getProfile(tpaId, employerId, employeeId, includePii)

    /**
     * UNSPECIFIED is sent as a null method and every other method by its name. The remaining
     * fields go into ApiUpdateEmployeeRequest in this parameter order.
     */
    suspend fun updateEmployee(
        panId: String, tpaId: String, employerId: String, employeeId: String, reimbursementMethod: ReimbursementMethod,
        email: String, homePhone: String, mobilePhone: String, addressLineOne: String, addressLineTwo: String,
        city: String, state: String, postCode: String, mailingAddressLineOne: String, mailingAddressLineTwo: String,
        mailingCity: String, mailingState: String, mailingPostCode: String, mailingAddressShow: Boolean, isEmployee: Boolean,
    ) = service.updateEmployee(
        panId, tpaId, employerId, employeeId,
        ApiUpdateEmployeeRequest(
            reimbursementMethod.name.takeIf { reimbursementMethod != ReimbursementMethod.UNSPECIFIED }, email, homePhone, mobilePhone, addressLineOne, addressLineTwo, city, state,
            postCode, mailingAddressLineOne, mailingAddressLineTwo, mailingCity, mailingState, mailingPostCode,
            mailingAddressShow, isEmployee,
        ),
    )

    /**
     * The request is passed through unchanged.
     */
    suspend fun updateDirectDeposit(panId: String, tpaId: String, employerId: String, employeeId: String, request: ApiDirectDepositRequest) =
        service.updateDirectDeposit(panId, tpaId, employerId, employeeId, request)

    /**
     * Unlike updateEmployee, this sends the method's name even for UNSPECIFIED.
     */
    suspend fun updateReimbursement(
        panId: String, tpaId: String, employerId: String, employeeId: String,
        reimbursementMethod: ReimbursementMethod, isEmployee: Boolean,
    ) = service.updateReimbursement(panId, tpaId, employerId, employeeId, ApiReimbursementRequest(reimbursementMethod.name, isEmployee))

    /**
     * Keeps the contact's Name, Phone and Email.
     */
    suspend fun getEmployeeContact(tpaId: String, employerId: String, employeeId: String): EmployeeContact =
        service.getEmployeeContact(tpaId, employerId, employeeId).let { EmployeeContact(it.Name, it.Phone, it.Email) }
}

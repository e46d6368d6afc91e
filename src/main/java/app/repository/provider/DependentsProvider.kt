/*
 * Maps the dependent list and a single dependent record from DependentsService into the app's
 * models.
 */
package app.repository.provider

import com.telnodor.fismobile.api.service.DependentsService
import com.telnodor.fismobile.repository.model.profile.Dependent
import com.telnodor.fismobile.repository.model.profile.DependentDetails
import com.telnodor.fismobile.repository.model.profile.EmployeeRelationEnum
import util.DateFormats

/** The employee's dependents; [gateway] also takes new ones. */
class DependentsProvider(val gateway: DependentsService) {

    suspend fun dependents(tpaId: String, employerId: String, employeeId: String): List<Dependent> =
        gateway.getDependents(tpaId, employerId, employeeId).map {
            // A missing DependentId becomes an empty string and the relationship code goes through
            // EmployeeRelationEnum.fromCode. The birth date is kept as the API's text.
            Dependent(
                dependentId = it.DependentId ?: "",
                firstName = it.FirstName,
                middleInitial = it.MiddleInitial,
                lastName = it.LastName,
                relationship = EmployeeRelationEnum.fromCode(it.Relationship),
                birthDate = it.BirthDate,
            )
        }

    /**
     * Same result as dependents, under a second name.
     */
    suspend fun fetchDependents(tpaId: String, employerId: String, employeeId: String) = dependents(tpaId, employerId, employeeId)

    /** One dependent with contact data and shipping address. */
    suspend fun details(tpaId: String, employerId: String, employeeId: String, dependentId: String): DependentDetails =
        gateway.getDependent(tpaId, employerId, employeeId, dependentId).run {
            // Fields are passed by position, so their order here must match DependentDetails'
            // constructor. Only birth_date is converted: it is parsed under a lock on the shared
            // apiDateFormat, and null stays null.
            DependentDetails(
                address_line1, address_line2, birth_date?.let { synchronized(DateFormats.apiDateFormat) { DateFormats.apiDateFormat.parse(it) } }, city, country,
                dependent_id, dependent_ssn, first_name, flex_acct_id, full_time_student_flag, gender, last_name,
                middle_initial, phone, relationship, shipping_address_city, shipping_address_country,
                shipping_address_line1, shipping_address_line2, shipping_address_state, shipping_address_zip, state, zip,
            )
        }
}

package app.repository.provider

import com.telnodor.fismobile.api.service.DependentsService
import com.telnodor.fismobile.repository.model.profile.Dependent
import com.telnodor.fismobile.repository.model.profile.EmployeeRelationEnum

/** The employee's dependents; [gateway] also takes new ones. */
class DependentsProvider(val gateway: DependentsService) {

    suspend fun dependents(tpaId: String, employerId: String, employeeId: String): List<Dependent> =
        gateway.getDependents(tpaId, employerId, employeeId).map {
            Dependent(
                dependentId = it.DependentId ?: "",
                firstName = it.FirstName,
                middleInitial = it.MiddleInitial,
                lastName = it.LastName,
                relationship = EmployeeRelationEnum.fromCode(it.Relationship),
                birthDate = it.BirthDate,
            )
        }
}

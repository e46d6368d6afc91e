/*
 * Fetches the employee contact using the user's tpaId, employerId and employeeId.
 */
package app.contact

import com.telnodor.fismobile.repository.model.user.UserInfo

suspend fun ContactViewModel.loadEmployeeContact(userInfo: UserInfo) =
    employeeProvider.getEmployeeContact(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)

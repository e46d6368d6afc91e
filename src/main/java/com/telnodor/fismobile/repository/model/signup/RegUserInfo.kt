package com.telnodor.fismobile.repository.model.signup

import com.telnodor.fismobile.api.model.ApiRegUserInfo

/** A registered user's record: ids and the contacts a one-time code can go to. */
data class RegUserInfo(
    val tpaId: String?,
    val employerId: String?,
    val employeeId: String?,
    val email: String?,
    val mobileNumber: String?,
    val phone: String?
) {
    /** The phone numbers given, blank ones left out. */
    val phones: List<String> get() = listOfNotNull(mobileNumber, phone).filter { it.isNotBlank() }
}

fun ApiRegUserInfo.toRegUserInfo() = RegUserInfo(TpaId, EmployerId, EmployeeId, Email, MobileNum, Phone)

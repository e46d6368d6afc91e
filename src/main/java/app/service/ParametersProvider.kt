package app.service

import com.telnodor.fismobile.repository.model.payProvider.ProviderGender
import com.telnodor.fismobile.repository.model.signup.SearchEmployeeResponse
import com.telnodor.fismobile.repository.model.user.UserInfo
import util.DateFormats
import utils.Preferences

/** Holds the parameters of the signed-in employee and employer that services and screens read. */
class ParametersProvider {
    var tpaId: String? = null

    /** The employer of the employee signing up (their TPA is [tpaId]). */
    var employerId: String? = null

    /** The employee signing up, as a sign-up search found them. */
    var employeeId: String? = null

    /** Keeps the TPA, employer and employee ids of the employee a sign-up search found. */
    fun found(employee: SearchEmployeeResponse) {
        tpaId = employee.tpaId
        employerId = employee.employerId
        employeeId = employee.employeeId
    }

    /** The TPA id the registration calls are made for ("" before one is known). */
    val value: String get() = tpaId.orEmpty()

    /** The signed-in employee as find-care searches describe the patient. */
    val parameters: EmployeeParameters get() = EmployeeParameters(Preferences.userInfoStore.get())

    /** Takes the parameters from the stored user again, once the app was recreated. */
    fun restoreParameters() {
        tpaId = Preferences.userInfoStore.get()?.tpaId
    }
}

/** The birth date and gender of [user]. */
class EmployeeParameters(user: UserInfo?) {
    val employeeBirthDate = user?.birthDate?.let { synchronized(DateFormats.apiDateFormat) { DateFormats.apiDateFormat.parse(it) } }
    val employeeGender = ProviderGender.getGenderByString(user?.gender)
}

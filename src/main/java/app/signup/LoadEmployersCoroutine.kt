/*
 * Loads sign-up employers only when the TpaOption flags allow selecting an employer by name.
 */
package app.signup

import com.telnodor.fismobile.repository.model.signup.EmployersModel
import com.telnodor.fismobile.repository.model.signup.TpaOption

suspend fun SignUpEmployeeViewModel.loadEmployers(): EmployersModel {
    val optionsFlags = provider.getOptionsFlags(parametersProvider.value).toLong()
    if (!TpaOption.AllowSelEmployerByNameInRegistration.hasRight(optionsFlags)) {
        // Otherwise it returns a model marked false with no list.
        return EmployersModel(false)
    }
    val result = provider.getEmployers(parametersProvider.value)
    return EmployersModel(true, result)
}

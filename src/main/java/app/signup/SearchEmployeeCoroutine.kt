package app.signup

import com.telnodor.fismobile.repository.model.registration.SearchEmployeeParams

suspend fun SignUpEmployeeViewModel.searchEmployee(firstName: String, lastName: String, dob: String, zipCode: String, ssn4: String, email: String) = run {
    // parametersProvider.value comes from the view model and sits between dob and zipCode.
    val params = SearchEmployeeParams(firstName, lastName, dob, parametersProvider.value, zipCode, ssn4, email)
    provider.searchEmployee(params)
}

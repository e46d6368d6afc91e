package app.signup

/**
 * The note is sent with the current parametersProvider value on each call.
 */
suspend fun SignUpEmployeeViewModel.employeeNotes(note: String) = provider.api.employeeNotes(parametersProvider.value, note)

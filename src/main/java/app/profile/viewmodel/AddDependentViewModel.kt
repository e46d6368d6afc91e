package app.profile.viewmodel

/** The add-dependent view model under the name its submit coroutine uses, with the names it reads. */
typealias AddDependentViewModel = DependentCreateViewModel

val AddDependentViewModel.profileRepository get() = employeeService
val AddDependentViewModel.dependentsRepository get() = dependentsProvider
val AddDependentViewModel.cardsRepository get() = cardsProvider
val AddDependentViewModel.dependentCreateFields get() = dependentFields
val AddDependentViewModel.dependent get() = dependentFields

fun AddDependentViewModel.sanitizeAlphanumeric(value: String?): String = DependentCreateViewModel.sanitizeAlphanumeric(value)

package di

import app.contact.EmployeeContactViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Contact us: the employee's plan contact. */
val contactModule = module {
    viewModel { EmployeeContactViewModel(get()) }
}

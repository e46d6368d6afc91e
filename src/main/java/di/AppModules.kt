package di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import viewmodel.ActivityViewModel
import viewmodel.LoginViewModel

/** The view models of the activities and their screens. */
val viewModelModule = module {
    viewModel { ActivityViewModel(get()) }
    viewModel { LoginViewModel() }
}

/** Every Koin module the application starts with. */
val appModules: List<Module> = listOf(viewModelModule, analyticsModule, networkModule, loginModule, profileModule)

/*
 * Collects the screen-level view models and the session singleton, and lists the modules Koin
 * starts with. A type requested through `get()` in any of these files must be defined in one of
 * the modules in `appModules`, or resolution fails at runtime when the consumer is created.
 */
package di

import app.session.SessionManager
import home.HomeViewModel
import home.WalletViewModel
import norvelio.NorveLioViewModel
import notifications.NotificationCenterViewModel
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import viewmodel.ActivityViewModel
import viewmodel.LoginViewModel
import viewmodel.SettingsViewModel

/** The view models of the activities and their screens. */
val viewModelModule = module {
    // None of these view models take caller parameters; every constructor argument is resolved
    // from the loaded modules.
    viewModel { ActivityViewModel(get()) }
    viewModel { LoginViewModel(get()) }
    viewModel { HomeViewModel(get(), get()) }
    viewModel { WalletViewModel() }
    viewModel { NotificationCenterViewModel(get(), get(), get()) }
    viewModel { NorveLioViewModel(get(), get(), get(), get(), get()) }
    viewModel { SettingsViewModel(get(), get()) }
    viewModel { OnboardingViewModel(get(), get()) }
}

/** The signed-in session, one per app process. */
val sessionModule = module {
    // `single` keeps one `SessionManager` for the life of the Koin container, so every consumer
    // sees the same session state.
    single { SessionManager(get(), get()) }
}

/** Every Koin module the application starts with. */
val appModules: List<Module> = listOf(viewModelModule, analyticsModule, networkModule, loginModule, profileModule, accountsModule, sessionModule, taxFormsModule, cardsModule, communicationsModule, repaymentModule, feedbackModule, billPayModule, faqModule, toolsModule, contactModule, statementsModule, zenviLioModule, findCareModule, opportunitiesModule)

/*
 * Sign-in, two-factor and registration wiring. Three API services come from the shared Retrofit
 * through Java class tokens, and the providers, repository and services over them are singles. Two
 * view models take a `String` destructured from the caller's parameters, while the rest resolve
 * everything from the graph.
 */
package di

import app.repository.provider.LoginProvider
import app.repository.provider.MfaAuthProvider
import app.repository.provider.RegistrationProvider
import app.profile.viewmodel.TwoFaRepository
import app.profile.viewmodel.TwoFaViewModel
import com.telnodor.fismobile.api.service.ApiRegistrationService
import com.telnodor.fismobile.api.service.ApiLoginService
import com.telnodor.fismobile.api.service.ApiMfaService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.service.LoginService
import app.service.UserService
import app.signup.EmployerSearchViewModel
import app.signup.SecurityQuestionsViewModel
import app.signup.SignUpViewModel
import retrofit2.Retrofit
import login.ForgotUsernameViewModel
import viewmodel.ChallengeViewModel

/** The sign-in and two-factor services and their providers. */
val loginModule = module {
    // `create(Class)` is the plain Retrofit call; Koin infers the single's type from its return
    // type.
    single { get<Retrofit>().create(ApiLoginService::class.java) }
    single { get<Retrofit>().create(ApiMfaService::class.java) }
    single { LoginProvider(get(), get(), get(), get()) }
    single { MfaAuthProvider(get()) }
    single { get<Retrofit>().create(ApiRegistrationService::class.java) }
    single { RegistrationProvider(get()) }
    single { TwoFaRepository(get(), get(), get(), get()) }
    viewModel { TwoFaViewModel(get()) }
    single { UserService(get()) }
    single { LoginService(get(), get(), get()) }
    viewModel { SignUpViewModel(get(), get(), get(), get()) }
    // `userId` is the caller's first parameter taken by position; requesting this view model
    // without it fails at creation.
    viewModel { (userId: String) -> SecurityQuestionsViewModel(userId, get()) }
    viewModel { EmployerSearchViewModel(get(), get()) }
    // Same as above with `username`, which `ChallengeViewModel` receives directly.
    viewModel { (username: String) -> ChallengeViewModel(username, get()) }
    viewModel { ForgotUsernameViewModel(get()) }
}

package di

import app.repository.provider.LoginProvider
import app.repository.provider.MfaAuthProvider
import com.telnodor.fismobile.api.service.ApiLoginService
import com.telnodor.fismobile.api.service.ApiMfaService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import login.ForgotUsernameViewModel
import viewmodel.ChallengeViewModel

/** The sign-in and two-factor services and their providers. */
val loginModule = module {
    single { get<Retrofit>().create(ApiLoginService::class.java) }
    single { get<Retrofit>().create(ApiMfaService::class.java) }
    single { LoginProvider(get(), get()) }
    single { MfaAuthProvider(get()) }
    viewModel { (username: String) -> ChallengeViewModel(username, get()) }
    viewModel { ForgotUsernameViewModel(get()) }
}

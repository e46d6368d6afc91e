package di

import app.repository.provider.CommunicationsProvider
import com.telnodor.fismobile.SmartHsaApplication
import com.telnodor.fismobile.SmartHsaMessageRepositoryDefinition
import com.telnodor.fismobile.api.service.OnboardingService
import modules.RepositoryModule
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

/** Messages (the application's repository modules on the app's Retrofit, the message provider over them) and onboarding. */
val communicationsModule = module {
    single<OnboardingService> { get<Retrofit>().create() }
    single { RepositoryModule(get()) }
    single {
        val application = (androidApplication() as SmartHsaApplication).apply { repoModule = get() }
        SmartHsaMessageRepositoryDefinition(application).invoke(this, it) as CommunicationsProvider
    }
}

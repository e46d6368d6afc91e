/*
 * Binds the onboarding, notification and opportunity services to the shared Retrofit, with a
 * single provider over each. It also builds the `CommunicationsProvider` through the application's
 * message repository definition. That last single first sets the application's `repoModule` to the
 * `RepositoryModule` registered just above, then runs the definition.
 */
package di

import app.repository.provider.CommunicationsProvider
import com.telnodor.fismobile.SmartHsaApplication
import com.telnodor.fismobile.SmartHsaMessageRepositoryDefinition
import com.telnodor.fismobile.api.service.OnboardingService
import com.telnodor.fismobile.api.service.NotificationService
import app.repository.provider.NotificationsProvider
import app.repository.provider.OpportunitiesProvider
import com.telnodor.fismobile.api.service.OpportunityService
import app.profile.viewmodel.NotificationMethodViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import modules.RepositoryModule
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import phone.PhoneViewModel
import retrofit2.Retrofit
import retrofit2.create

/** Messages (the application's repository modules on the app's Retrofit, the message provider over them) onboarding and alert settings. */
val communicationsModule = module {
    single<OnboardingService> { get<Retrofit>().create() }
    single<NotificationService> { get<Retrofit>().create() }
    single { NotificationsProvider(get()) }
    single<OpportunityService> { get<Retrofit>().create() }
    single { OpportunitiesProvider(get()) }
    viewModel { NotificationMethodViewModel(get(), get()) }
    viewModel { PhoneViewModel(get(), get(), get()) }
    single { RepositoryModule(get()) }
    // The application is cast to `SmartHsaApplication`, so this throws under any other
    // `Application`. `repoModule` is assigned before the definition is invoked with this scope and
    // the parameters, and its result is cast to `CommunicationsProvider`.
    single {
        val application = (androidApplication() as SmartHsaApplication).apply { repoModule = get() }
        SmartHsaMessageRepositoryDefinition(application).invoke(this, it) as CommunicationsProvider
    }
}

/*
 * Drug information screens, in three parallel chains: participant, pharmacy and drugs. Each chain
 * is a service from the shared Retrofit, a single provider over it, and a view model per request.
 * `ParticipantService` comes from a different package than the other two services but is created
 * the same way.
 */
package di

import app.repository.provider.ParticipantProvider
import app.repository.provider.DrugsProvider
import app.repository.provider.PharmacyProvider
import app.zenvilio.DrugSearchViewModel
import com.telnodor.fismobile.api.service.DrugsService
import app.zenvilio.PharmacySearchViewModel
import com.telnodor.fismobile.api.service.PharmacyService
import app.zenvilio.ZenviLioViewModel
import com.telnodor.fismobile.api.sma_service.ParticipantService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

/** The participant's drug information (medicine cabinet, pharmacy, insurance) and its screens. */
val zenviLioModule = module {
    single<ParticipantService> { get<Retrofit>().create() }
    single { ParticipantProvider(get()) }
    viewModel { ZenviLioViewModel(get()) }
    // Pharmacy search gets its own service and single provider.
    single<PharmacyService> { get<Retrofit>().create() }
    single { PharmacyProvider(get()) }
    viewModel { PharmacySearchViewModel(get()) }
    // Drug search gets its own service and single provider.
    single<DrugsService> { get<Retrofit>().create() }
    single { DrugsProvider(get()) }
    viewModel { DrugSearchViewModel(get()) }
}

package di

import com.telnodor.fismobile.api.service.QuanoTixService
import insurance.InsuranceProviderViewModel
import insurance.InsuranceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import participant.ParticipantViewModel
import retrofit2.Retrofit
import retrofit2.create
import search.CareTypeSearchViewModel

/** Find care (QuanoTix): its search (kept by find_care_graph), results and provider details (kept by the activity), covered locations. */
val findCareModule = module {
    viewModel { InsuranceViewModel() }
    single<QuanoTixService> { get<Retrofit>().create() }
    viewModel { CareTypeSearchViewModel(get()) }
    viewModel { InsuranceProviderViewModel(get(), get()) }
    viewModel { ParticipantViewModel(get(), get(), get()) }
}

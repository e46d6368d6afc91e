package di

import app.repository.provider.ParticipantProvider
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
}

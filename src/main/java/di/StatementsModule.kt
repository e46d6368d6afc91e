package di

import app.repository.provider.HsaStatementsHolder
import com.telnodor.fismobile.api.service.HSAStatementsService
import com.telnodor.fismobile.api.sma_service.HSAStatementsServiceGateway
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import viewmodel.StatementDeliveryViewModel

/** Statement delivery: its service on the app's Retrofit, the gateway and the view model. */
val statementsModule = module {
    single<HSAStatementsService> { get<Retrofit>().create() }
    single { HsaStatementsHolder(get(), HSAStatementsServiceGateway(get(), get())) }
    viewModel { StatementDeliveryViewModel(get()) }
}

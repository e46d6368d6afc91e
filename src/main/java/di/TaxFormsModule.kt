package di

import app.repository.provider.HsaTaxFormsHolder
import com.telnodor.fismobile.api.service.HSATaxFormsService
import com.telnodor.fismobile.api.sma_service.HSATaxFormsServiceGateway
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import viewmodel.TaxFormViewModel

/** Tax-form delivery: its service on the app's Retrofit, the gateway and the view model. */
val taxFormsModule = module {
    single<HSATaxFormsService> { get<Retrofit>().create() }
    single { HsaTaxFormsHolder(get(), HSATaxFormsServiceGateway(get(), get())) }
    viewModel { TaxFormViewModel(get()) }
}

package di

import app.repository.provider.TransactionsProvider
import com.telnodor.fismobile.api.service.BillPayService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import payments.BillPayViewModel
import retrofit2.Retrofit
import retrofit2.create

/** Bill pay: the scheduled payments' service on the app's Retrofit, its provider and view model. */
val billPayModule = module {
    single<BillPayService> { get<Retrofit>().create() }
    single { TransactionsProvider(get()) }
    viewModel { BillPayViewModel(get()) }
}

package di

import app.repository.provider.FaqProvider
import com.telnodor.fismobile.api.service.FaqService
import faq.FaqViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

/** The FAQ: its service on the app's Retrofit, the provider and the view model. */
val faqModule = module {
    single<FaqService> { get<Retrofit>().create() }
    single { FaqProvider(get()) }
    viewModel { FaqViewModel(get(), get()) }
}

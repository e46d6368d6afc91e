package di

import app.repository.AccountsRepository
import app.repository.provider.ClaimTemplateProvider
import com.telnodor.fismobile.api.service.AccountsService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import ua.AccountViewModel

/** The participant's accounts: service, repository, claim template and the accounts view model (filter as parameter). */
val accountsModule = module {
    single<AccountsService> { get<Retrofit>().create() }
    single { AccountsRepository(get()) }
    single { ClaimTemplateProvider(get()) }
    viewModel { params -> AccountViewModel(params.get(), get(), get(), get(), get(), get()) }
}

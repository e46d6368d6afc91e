/*
 * Koin bindings for the accounts area and the repayment balance. Each Retrofit service is created
 * once from the shared Retrofit defined in networkModule, and each provider or repository is a
 * single wrapped around what Koin resolves for it. View models are built per request. Those that
 * read `params` take one value from the caller and resolve the rest from any module in
 * `appModules`. Koin singles are created lazily, so order inside the block does not matter, but a
 * missing definition only fails when the view model is first requested.
 */
package di

import app.repository.AccountsRepository
import app.repository.provider.ClaimTemplateProvider
import app.repository.provider.RepaymentProvider
import com.telnodor.fismobile.api.service.AccountsService
import com.telnodor.fismobile.api.service.RepaymentService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import ua.AccountViewModel
import app.fenlario.FenlaRioViewModel
import viewmodel.ReceiptViewModel
import webview.bridge.WebViewModel
import org.koin.android.ext.koin.androidApplication
import account.details.AccountPreferencesViewModel
import ua.AccountsFilterViewModel
import ua.HsaInvestmentsViewModel
import ua.SharedAccountViewModel
import app.repository.provider.DevenirRepository
import accountactivity.AccountActivityViewModel
import ua.CoveragePeriodViewModel
import transactions.TransactionsPresenter
import ua.IntervalTrackerViewModel
import app.repository.provider.ContributionsProvider
import com.telnodor.fismobile.api.service.ContributionsService
import viewmodel.ContributionViewModel

/** The participant's accounts (service, repository, claim template, view model taking the filter) and repayment balance. */
val accountsModule = module {
    // `create()` is Retrofit's reified extension, so the type argument on `single` decides which
    // service interface gets implemented.
    single<AccountsService> { get<Retrofit>().create() }
    single { AccountsRepository(get()) }
    single { ClaimTemplateProvider(get()) }
    single<RepaymentService> { get<Retrofit>().create() }
    single { RepaymentProvider(get()) }
    // `params.get()` takes the caller's parameter for the first constructor argument, so creating
    // this without `parametersOf(...)` fails; the other six arguments come from the graph.
    viewModel { params -> AccountViewModel(params.get(), get(), get(), get(), get(), get(), get()) }
    viewModel { AccountsFilterViewModel() }
    single { DevenirRepository(get()) }
    // The same split: one caller-supplied value and three graph lookups.
    viewModel { params -> HsaInvestmentsViewModel(params.get(), get(), get(), get()) }
    viewModel { SharedAccountViewModel() }
    viewModel { FenlaRioViewModel(get()) }
    viewModel { ReceiptViewModel(androidApplication(), get(), get()) }
    viewModel { WebViewModel(androidApplication(), get(), get()) }
    viewModel { params -> AccountPreferencesViewModel(params.get(), get(), get()) }
    viewModel { AccountActivityViewModel(get(), get()) }
    viewModel { params -> CoveragePeriodViewModel(params.get(), get(), get()) }
    viewModel { params -> IntervalTrackerViewModel(params.get(), get(), get()) }
    viewModel { params -> TransactionsPresenter(params.get(), get(), get()) }
    // Contributions get their own service and provider here, both singles, so anything resolving
    // `ContributionsProvider` shares one instance.
    single<ContributionsService> { get<Retrofit>().create() }
    single { ContributionsProvider(get()) }
    viewModel { ContributionViewModel(get(), get(), get()) }
}

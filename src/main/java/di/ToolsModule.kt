/*
 * The side menu's tools share one `ToolsService` from the shared Retrofit and one
 * `ConditionsProvider` over it. Each of the three view models is created per request, with all
 * arguments resolved from the loaded modules.
 */
package di

import app.repository.provider.ConditionsProvider
import com.telnodor.fismobile.api.service.ToolsService
import eligibility.CheckEligibilityViewModel
import expenses.EligibleExpensesViewModel
import fundingcalculator.FundingCalculatorViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

/** The side menu's tools: eligible expenses, check eligibility and the funding calculator. */
val toolsModule = module {
    // Reified `create()`: the declared type picks the Retrofit interface.
    single<ToolsService> { get<Retrofit>().create() }
    single { ConditionsProvider(get()) }
    viewModel { EligibleExpensesViewModel(get(), get(), get()) }
    viewModel { CheckEligibilityViewModel(get(), get()) }
    viewModel { FundingCalculatorViewModel(get(), get(), get()) }
}

/*
 * Profile, dependents, cards and HSA contributions. The services come from the shared Retrofit,
 * the providers and `HsaRepository` are singles over them, and `TransactionParticipant` is a
 * single with no dependencies. The view models are per request; three of them take the application
 * from `androidApplication()`. Two take caller parameters destructured by position, so callers
 * must pass them in the declared order.
 */
package di

import app.profile.viewmodel.AccountsViewModel
import app.profile.viewmodel.DependentCreateViewModel
import app.profile.viewmodel.DependentEditViewModel
import app.profile.viewmodel.DependentViewModel
import app.profile.viewmodel.HsaContributionsAccountFormViewModel
import app.profile.viewmodel.ParticipantHsaViewModel
import app.profile.viewmodel.ProfileEditViewModel
import app.repository.provider.CardProvider
import app.repository.provider.DependentsProvider
import app.repository.provider.EmployeeProvider
import app.repository.provider.HsaRepository
import com.telnodor.fismobile.api.service.CardsService
import com.telnodor.fismobile.api.service.DependentsService
import com.telnodor.fismobile.api.service.EmployeeService
import com.telnodor.fismobile.api.service.ParticipantHsaService
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.profile.DependentDetails
import com.telnodor.fismobile.repository.model.profile.HsaContributionAccount
import com.telnodor.fismobile.repository.model.profile.ProfileUser
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import participant.TransactionParticipant
import profile.participant.ParticipantProfileState
import retrofit2.Retrofit
import retrofit2.create

/** Profile and dependents: their services on the app's Retrofit, providers and view model. */
val profileModule = module {
    single<DependentsService> { get<Retrofit>().create() }
    // `CardProvider` here is what `cardsModule`'s view models resolve, since that module defines
    // no provider of its own.
    single<CardsService> { get<Retrofit>().create() }
    single<EmployeeService> { get<Retrofit>().create() }
    single { DependentsProvider(get()) }
    single { CardProvider(get()) }
    single { EmployeeProvider(get()) }
    // One shared `TransactionParticipant` for the whole container; whatever state it holds is seen
    // by every consumer.
    single { TransactionParticipant() }
    single<ParticipantHsaService> { get<Retrofit>().create() }
    single { HsaRepository(get()) }
    // All eight arguments come from the graph, so each of their types must be defined somewhere in
    // `appModules`.
    viewModel { DependentViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ParticipantProfileState(get()) }
    viewModel { ParticipantHsaViewModel(get()) }
    // `dependent` and `user` are the caller's first and second parameters; swapping them in
    // `parametersOf` breaks the destructuring by type.
    viewModel { (dependent: DependentDetails, user: ProfileUser) -> DependentEditViewModel(androidApplication(), get(), dependent, user) }
    viewModel { ProfileEditViewModel(androidApplication(), get(), get()) }
    // Both destructured parameters are declared nullable; position decides which is the HSA
    // account and which is the account.
    viewModel { (hsaAccount: HsaContributionAccount?, account: Account?) ->
        HsaContributionsAccountFormViewModel(hsaAccount, account, get(), get(), get())
    }
    viewModel { AccountsViewModel(get()) }
    viewModel { DependentCreateViewModel(androidApplication(), get(), get(), get(), get()) }
}

package di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import rb.AddEmailViewModel

/** Opportunity steps: adding an e-mail address to the profile. */
val opportunitiesModule = module {
    viewModel { AddEmailViewModel(get(), get()) }
}

package di

import insurance.InsuranceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Find care (QuanoTix): its results and provider details, kept by the activity. */
val findCareModule = module {
    viewModel { InsuranceViewModel() }
}

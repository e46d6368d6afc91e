package di

import app.cards2.CardsViewModel
import app.cards2.ReportLostStolenCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Cards: the list's view model and the lost/stolen report (CardProvider is in profileModule). */
val cardsModule = module {
    viewModel { CardsViewModel(get()) }
    viewModel { ReportLostStolenCardViewModel(get()) }
}

package di

import app.cards2.CardsViewModel
import app.cards2.ReportLostStolenCardViewModel
import cards.RequestCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Cards: the list's view model, the lost/stolen report and the card request (CardProvider is in profileModule). */
val cardsModule = module {
    viewModel { CardsViewModel(get()) }
    viewModel { ReportLostStolenCardViewModel(get()) }
    viewModel { RequestCardViewModel(get()) }
}

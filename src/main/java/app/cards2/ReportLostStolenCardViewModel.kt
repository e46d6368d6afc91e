package app.cards2

import app.base.ProfileBaseViewModel
import app.repository.provider.CardProvider

/** The lost/stolen report of one card; [job] runs the report. */
class ReportLostStolenCardViewModel(val cardProvider: CardProvider) : ProfileBaseViewModel() {
    val job = newLoadable<Unit>()

    /** Reports [card] lost (a new card follows for its holder) or stolen. */
    suspend fun reportLostStolenAction(card: CardItem, isLost: Boolean) = ReportLostStolenAction(this, card, isLost)(userInfo)
}

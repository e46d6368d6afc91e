package app.cards2

import com.telnodor.fismobile.repository.model.cards.Card
import com.telnodor.fismobile.repository.model.cards.CardDetails
import java.io.Serializable

/** One card tile: the card, its details once loaded, and whether the tile shows them. */
class CardItem(
    @JvmField val card: Card,
    @JvmField var details: CardDetails?,
    @JvmField var expanded: Boolean,
) : Serializable {
    @JvmField
    var detailsLoaded = false
}

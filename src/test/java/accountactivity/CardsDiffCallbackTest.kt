package accountactivity

import app.cards2.CardItem
import com.telnodor.fismobile.repository.model.cards.Card
import com.telnodor.fismobile.repository.model.cards.CardDetails
import com.telnodor.fismobile.repository.model.cards.CardStatus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A reloaded card list: the same cards by proxy number, changed when their status or details changed. */
class CardsDiffCallbackTest {
    private fun item(proxy: String, status: CardStatus, details: CardDetails? = null) = CardItem(Card(proxy, "Casey", "8765", status), details, false)

    @Test
    fun sameCardByProxyNumberChangedByStatusOrDetails() {
        val diff = CardsDiffCallback(
            listOf(item("PX1", CardStatus.NEW), item("PX2", CardStatus.ACTIVE)),
            listOf(item("PX1", CardStatus.ACTIVE), item("PX2", CardStatus.ACTIVE, CardDetails("D1", true)), item("PX2", CardStatus.ACTIVE)),
            1,
        )
        assertTrue(diff.areItemsTheSame(0, 0))
        assertFalse(diff.areContentsTheSame(0, 0))
        assertFalse(diff.areItemsTheSame(0, 1))
        assertFalse(diff.areContentsTheSame(1, 1))
        assertTrue(diff.areContentsTheSame(1, 2))
    }
}

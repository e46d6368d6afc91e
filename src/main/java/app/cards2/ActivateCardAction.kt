/*
 * Marks one card active through the provider that CardsViewModel exposes. Because it implements
 * suspend (UserInfo) -> Unit, an instance can be passed wherever a suspending user-info callback
 * is expected.
 */
package app.cards2

import com.telnodor.fismobile.repository.model.cards.CardStatus
import com.telnodor.fismobile.repository.model.user.UserInfo
import kotlin.coroutines.Continuation

class ActivateCardAction(
    private val viewModel: CardsViewModel,
    private val card: CardItem,
    continuation: Continuation<*>? = null
) : suspend (UserInfo) -> Unit {
    override suspend operator fun invoke(userInfo: UserInfo) {
        // The pan comes from the user, not from the card, so only the proxy number picks which
        // card changes.
        viewModel.cardProvider.updateCardStatus(
            panNumber = userInfo.pan,
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            proxyNumber = card.card.proxyNumber,
            status = CardStatus.ACTIVE
        )
    }
}

/*
 * Fetches details for one card, which is identified by its proxy number together with the user's
 * tpa, employer and employee ids.
 */
package app.cards2

import com.telnodor.fismobile.repository.model.cards.CardDetails
import com.telnodor.fismobile.repository.model.user.UserInfo

class LoadDetailsAction(
    private val viewModel: CardsViewModel,
    private val card: CardItem
) {
    /**
     * The result is nullable, so callers must handle the case where the provider returns no
     * details.
     */
    suspend operator fun invoke(userInfo: UserInfo): CardDetails? {
        return viewModel.cardProvider.loadDetails(
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            proxyNumber = card.card.proxyNumber
        )
    }
}

/*
 * Marks a card LOST_STOLEN and, when lost is true, follows this with an issueNewCard call. Unlike
 * the other card actions, it takes a ReportLostStolenCardViewModel and uses that view model's
 * cardProvider.
 */
package app.cards2

import com.telnodor.fismobile.repository.model.cards.CardStatus
import com.telnodor.fismobile.repository.model.user.UserInfo

class ReportLostStolenAction(
    private val viewModel: ReportLostStolenCardViewModel,
    private val card: CardItem,
    private val lost: Boolean
) {
    suspend operator fun invoke(userInfo: UserInfo) {
        // The status update runs first and is awaited, so if it throws, no new card is requested.
        viewModel.cardProvider.updateCardStatus(
            panNumber = userInfo.pan,
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            proxyNumber = card.card.proxyNumber,
            status = CardStatus.LOST_STOLEN
        )
        // When requested, also issue a new card for the card's dependent
        if (lost) {
            // Nothing more happens when the card has no details or no dependentId.
            card.details?.dependentId?.let {
                viewModel.cardProvider.issueNewCard(
                    panNumber = userInfo.pan,
                    tpaId = userInfo.tpaId,
                    employerId = userInfo.employerId,
                    employeeId = userInfo.employeeId,
                    pin = it
                )
            }
        }
    }
}

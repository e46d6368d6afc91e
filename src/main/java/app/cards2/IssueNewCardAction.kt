/*
 * Requests a new card for the current user with a chosen PIN. The PIN is fixed when the action is
 * built, while the user ids arrive with each call.
 */
package app.cards2

import com.telnodor.fismobile.repository.model.user.UserInfo
import kotlin.coroutines.Continuation

class IssueNewCardAction(
    private val viewModel: CardsViewModel,
    private val pin: String,
    continuation: Continuation<*>? = null
) : suspend (UserInfo) -> Unit {
    override suspend operator fun invoke(userInfo: UserInfo) {
        viewModel.cardProvider.issueNewCard(
            panNumber = userInfo.pan,
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            pin = pin
        )
    }
}

/*
 * Fetches the PIN for one card and keys it, like the details lookup, by proxy number and user ids.
 */
package app.cards2

import com.telnodor.fismobile.repository.model.user.UserInfo

class LoadPinAction(
    private val viewModel: CardsViewModel,
    private val card: CardItem
) {
    suspend operator fun invoke(userInfo: UserInfo): String {
        // A null from the provider becomes an empty string, so the return type stays non-null.
        return viewModel.cardProvider.loadPin(
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            proxyNumber = card.card.proxyNumber
        ) ?: ""
    }
}

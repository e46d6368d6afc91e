/*
 * Fetches the card reissue text, which the provider looks up by the user's tpaId alone.
 */
package app.cards2

import com.telnodor.fismobile.repository.model.cards.CardReissueText
import com.telnodor.fismobile.repository.model.user.UserInfo

class LoadCardReissueTextAction(
    private val viewModel: CardsViewModel
) {
    suspend operator fun invoke(userInfo: UserInfo): CardReissueText {
        return viewModel.cardProvider.loadCardReissueText(userInfo.tpaId)
    }
}

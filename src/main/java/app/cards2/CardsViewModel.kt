/*
 * Holds card-screen state for the current profile: loadable slots for the cards, the reissue text,
 * the PIN, the details and a refresh, plus event streams that carry the CardItem an action
 * targets. Only loadCards fetches anything here, while the action classes read cardProvider from
 * this view model to make their own calls.
 */
package app.cards2

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.loading.SingleEventLiveData
import app.base.ProfileBaseViewModel
import app.repository.provider.CardProvider
import com.telnodor.fismobile.repository.model.cards.Card
import com.telnodor.fismobile.repository.model.cards.CardDetails
import com.telnodor.fismobile.repository.model.cards.CardReissueText

class CardsViewModel(
    val cardProvider: CardProvider
) : ProfileBaseViewModel() {

    val cardItems = MutableLiveData<List<CardItem>>()
    val cards = newLoadable<List<Card>>()
    val cardReissueText = newLoadable<CardReissueText>()
    val cardPin = newLoadable<String>()
    val refreshEvent = newLoadable<Unit>()

    val cardDetails = newLoadable<CardDetails>()
    @JvmField val detailsEvent = newLoadable<Unit>()

    @JvmField val activateCardEvent = SingleEventLiveData<CardItem>()
    @JvmField val issueCardEvent = SingleEventLiveData<CardItem>()
    @JvmField val reportLostEvent = SingleEventLiveData<CardItem>()
    @JvmField val pinEvent = SingleEventLiveData<CardItem>()

    fun loadCards() {
        // The second lambda argument is ignored, and the user's tpa, employer and employee ids
        // select whose cards are fetched.
        cards.load(viewModelScope) { userInfo, _ ->
            cardProvider.loadCards(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
        }
    }
}

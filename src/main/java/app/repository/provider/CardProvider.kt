/*
 * Wraps CardsService calls for an employee's cards, mapping the API models into Card, CardDetails
 * and CardReissueText, and forwarding issue and status updates. Every method takes the tpa,
 * employer and employee ids as arguments, so the provider holds no state between calls. Two
 * methods are aliases: cards calls loadCards, and updateCards calls issueNewCard, passing
 * dependentId as the pin argument.
 */
package app.repository.provider

import com.telnodor.fismobile.api.model.ApiCardStatusRequest
import com.telnodor.fismobile.api.model.ApiIssueCardRequest
import com.telnodor.fismobile.api.service.CardsService
import com.telnodor.fismobile.repository.model.cards.Card
import com.telnodor.fismobile.repository.model.cards.CardDetails
import com.telnodor.fismobile.repository.model.cards.CardReissueText
import com.telnodor.fismobile.repository.model.cards.CardStatus

/** The employee's payment cards. */
class CardProvider(private val service: CardsService) {

    /**
     * Each API card becomes one Card, in the order the service returns them.
     */
    suspend fun loadCards(tpaId: String, employerId: String, employeeId: String): List<Card> =
        service.getCards(tpaId, employerId, employeeId).map {
            // The raw status goes through CardStatus.of, which decides the mapping.
            Card(it.ProxyNumber, it.HolderName, it.LastFour, CardStatus.of(it.Status))
        }

    /** [loadCards] under the name of the cards call (CardsContinuation). */
    suspend fun cards(tpaId: String, employerId: String, employeeId: String) = loadCards(tpaId, employerId, employeeId)

    /**
     * Null when the service returns no details. The requested proxyNumber is copied into the
     * result because the response's own fields do not supply it here.
     */
    suspend fun loadDetails(tpaId: String, employerId: String, employeeId: String, proxyNumber: String): CardDetails? =
        service.getCardDetails(tpaId, employerId, employeeId, proxyNumber)?.let { CardDetails(it.DependentId, it.CanReissue, proxyNumber) }

    /**
     * The response's Pin field is passed through as is and may be null.
     */
    suspend fun loadPin(tpaId: String, employerId: String, employeeId: String, proxyNumber: String): String? =
        service.getPin(tpaId, employerId, employeeId, proxyNumber).Pin

    /**
     * A missing reissue text becomes an empty string.
     */
    suspend fun loadCardReissueText(tpaId: String) = CardReissueText(service.getCardReissueText(tpaId).Text ?: "")

    /** Issues a new card for the dependent given as [pin] (the employee's own when blank). */
    suspend fun issueNewCard(panNumber: String, tpaId: String, employerId: String, employeeId: String, pin: String) =
        service.issueNewCard(tpaId, employerId, employeeId, panNumber, ApiIssueCardRequest(pin))

    /** [issueNewCard] under the name the add-dependent submit calls it by. */
    suspend fun updateCards(panNumber: String, tpaId: String, employerId: String, employeeId: String, dependentId: String) =
        issueNewCard(panNumber, tpaId, employerId, employeeId, dependentId)

    /**
     * The status is sent as its value together with the proxy number in the request body.
     * panNumber goes as a separate argument.
     */
    suspend fun updateCardStatus(
        panNumber: String, tpaId: String, employerId: String, employeeId: String, proxyNumber: String, status: CardStatus,
    ) = service.updateCardStatus(tpaId, employerId, employeeId, panNumber, ApiCardStatusRequest(proxyNumber, status.value))
}

package cards

import app.base.ProfileBaseViewModel
import app.repository.provider.CardProvider
import com.telnodor.fismobile.repository.model.account.Account

/**
 * The card request, shared by the request screens through the activity: the account picked on
 * RequestCardFragment, and [cardRequest], which RequestCardConfirmFragment runs.
 */
class RequestCardViewModel(val cardProvider: CardProvider) : ProfileBaseViewModel() {
    var selectedAccount: Account? = null

    val cardRequest = newLoadable<Unit>()

    /** Asks for a new card for the employee (no dependent named), as a reissue does. */
    suspend fun requestCard() = userInfo.let {
        cardProvider.issueNewCard(it.pan, it.tpaId, it.employerId, it.employeeId, "")
    }
}

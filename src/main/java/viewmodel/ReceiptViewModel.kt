package viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.loading.RequestState
import app.logging.Helpers
import app.repository.AccountsRepository
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItem

/** The receipt being added to a claim or transaction, shared by the receipt screens. */
class ReceiptViewModel(
    application: Application,
    private val accountsRepository: AccountsRepository,
    private val session: BaseAuthenticationProvider,
) : AndroidViewModel(application) {
    /** The activity item the receipt is for. */
    var item: AccountActivityItem? = null

    /** The receipt's picture: the photo taken or the picture chosen. */
    var image: Uri? = null

    /** The upload; answers with the item as the server now has it. */
    val upload = RequestState<AccountActivityItem>()

    /** Sends the picture to the server as the item's receipt. */
    fun upload() {
        val item = item ?: return
        val image = image ?: return
        upload.launch(viewModelScope) {
            val resolver = getApplication<Application>().contentResolver
            val bytes = resolver.openInputStream(image)!!.use { it.readBytes() }
            accountsRepository.uploadReceipt(session.requireUserInfo(), item, Helpers.getDisplayName(image, resolver),
                resolver.getType(image) ?: "image/jpeg", bytes)
        }
    }
}

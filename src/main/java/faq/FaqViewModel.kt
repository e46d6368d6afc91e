/*
 * Holds the signed-in participant's FAQ in a LoadableRequest that the screen observes; load fills
 * it on the view model's scope.
 */
package faq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.LoadableRequest
import app.repository.provider.FaqProvider
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.faq.Faq

/** The signed-in participant's FAQ. */
class FaqViewModel(private val provider: FaqProvider, private val session: BaseAuthenticationProvider) : ViewModel() {
    val faq = LoadableRequest<List<Faq>>()

    fun load() = faq.load(viewModelScope) {
        // Both ids come from a single read of the session's user info.
        session.requireUserInfo().let { provider.faq(it.tpaId, it.employerId) }
    }
}

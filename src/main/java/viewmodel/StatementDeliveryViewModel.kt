package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.LoadableRequest
import app.repository.provider.HsaStatementsHolder
import com.telnodor.fismobile.repository.model.taxForm.TaxFormType

/** The statement delivery choice and its upload. */
class StatementDeliveryViewModel(private val holder: HsaStatementsHolder) : ViewModel() {
    /** The method the server took. */
    val deliveryMethodUpload = LoadableRequest<TaxFormType>(true)

    fun uploadDeliveryMethod(type: TaxFormType) = deliveryMethodUpload.load(viewModelScope) {
        holder.gateway.setDeliveryMethod(type)
        type
    }
}

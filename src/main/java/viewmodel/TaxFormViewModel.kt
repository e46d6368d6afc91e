package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.RequestState
import app.repository.provider.HsaTaxFormsHolder
import com.telnodor.fismobile.repository.model.taxForm.TaxFormType

/** The tax-form delivery flow: the methods the employee may choose, the chosen one and its upload. */
class TaxFormViewModel(private val holder: HsaTaxFormsHolder) : ViewModel() {
    /** The chosen method, also told through [deliveryEvent]. */
    var selectedTaxFormType: TaxFormType? = null
        set(value) {
            field = value
            deliveryEvent.value = value
        }

    val deliveryEvent = MutableLiveData<TaxFormType?>()

    /** The method the server took, once [deliveryMethodUpload] succeeded. */
    val confirmationEvent = MutableLiveData<TaxFormType>()

    val taxForms = RequestState<List<TaxFormType>>()
    val deliveryMethodUpload = RequestState<TaxFormType>()

    suspend fun fetchSupportedTaxForms(): List<TaxFormType> = holder.gateway.supportedTaxForms()

    /** Sends the chosen method to the server (the delivery screen's submit button). */
    fun uploadDeliveryMethod() {
        val type = selectedTaxFormType ?: return
        deliveryMethodUpload.launch(viewModelScope) {
            holder.gateway.setDeliveryMethod(type)
            type.also { confirmationEvent.value = it }
        }
    }
}

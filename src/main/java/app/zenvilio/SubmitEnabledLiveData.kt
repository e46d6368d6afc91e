package app.zenvilio

import androidx.databinding.Observable
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

/**
 * True while the form has a price above zero and some days text; it is worked out again each time
 * one of [livedBy] changes.
 */
class SubmitEnabledLiveData(
    private val price: ObservableDouble,
    private val days: ObservableField<String>,
    livedBy: Array<Observable>
) : LiveData<Boolean>(false) {
    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = update()
    }

    init {
        livedBy.forEach { it.addOnPropertyChangedCallback(callback) }
    }

    private fun update() {
        value = price.get() > 0.0 && !days.get().isNullOrBlank()
    }
}

package dependents

import androidx.lifecycle.Observer

/** Takes a state picked on the add-dependent form ("code" to "name"): [kind] 0 the address's, 1 the shipping address's. */
class DependentFormObserver(private val fragment: StatesFragment, private val kind: Int) : Observer<Pair<String, String>?> {
    override fun onChanged(value: Pair<String, String>?) {
        value ?: return
        val fields = fragment.viewModel.dependentFields
        if (kind == 0) {
            fields.state = value.first
            fields.notifyPropertyChanged(45)
        } else {
            fields.shippingState = value.first
            fields.notifyPropertyChanged(43)
        }
    }
}

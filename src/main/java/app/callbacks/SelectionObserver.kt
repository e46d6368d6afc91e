package app.callbacks

import androidx.lifecycle.Observer
import com.telnodor.fismobile.fragment.pharmacy.PharmacySearchFragment

/** Takes the item picked in a list dialog; [kind] 6: the pharmacy search distance (PharmacySearchFragment). */
class SelectionObserver(private val kind: Int, private val target: Any) : Observer<String> {
    override fun onChanged(value: String) {
        if (kind != 6) return
        val fragment = target as PharmacySearchFragment
        fragment.viewModel.distance.set(value)
        fragment.showDistance()
    }
}

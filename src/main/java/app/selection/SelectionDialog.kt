package app.selection

import androidx.fragment.app.DialogFragment
import app.loading.SingleEventLiveData

/** A dialog offering a choice; [selectionResult] tells the value chosen, "-1" when none (ClickListener kind 10). */
class SelectionDialog : DialogFragment() {
    val selectionResult = SingleEventLiveData<String>()
}

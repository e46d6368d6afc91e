package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import account.details.ItemClickListener
import com.telnodor.fismobile.R

/**
 * (code, name) pairs listed by name, one of them picked; OK (ItemClickListener kind 5) tells
 * [selection] the pair picked and closes the dialog.
 */
class PairSelectionDialog : DialogFragment() {
    /** The pairs listed and the index of the one picked. */
    class PairAdapter(@JvmField val items: List<Pair<String, String>>, @JvmField var selectedIndex: Int)

    var title = 0
    var adapter = PairAdapter(emptyList(), -1)
    val selection = MutableLiveData<Pair<String, String>>()

    /** [selection] as the click dispatcher reads it. */
    val selectedItem: LiveData<Pair<String, String>> get() = selection

    /** Recreated (a rotation), it has neither its pairs nor the observer of its answer, so it closes unshown. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext()).setTitle(title)
            .setSingleChoiceItems(adapter.items.map { it.second }.toTypedArray(), adapter.selectedIndex) { _, which -> adapter.selectedIndex = which }
            .setPositiveButton(R.string.ok, null)
            .create()
        dialog.setOnShowListener { dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(ItemClickListener(5, this, adapter)) }
        return dialog
    }

    companion object {
        /** Compose's stability flag of this class, which the click dispatchers read with it. */
        const val `$stable` = 0
    }
}

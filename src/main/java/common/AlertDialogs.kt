package common

import androidx.fragment.app.Fragment
import com.telnodor.fismobile.R
import dialog.AlertDialogFragment
import util.requireBaseActivity

/** Tells the user [message] with an OK button; [onOk] runs once it is tapped. */
fun Fragment.showAlertDialog(message: String, onOk: () -> Unit) =
    requireBaseActivity().showDialog(AlertDialogFragment.newInstance(message, null, getString(R.string.ok)) { onOk() }, true)

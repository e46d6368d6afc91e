package dialogs

import androidx.fragment.app.Fragment
import com.telnodor.fismobile.R
import dialog.AlertDialogFragment
import extensions.baseActivity

/** Shows [text] under [title] with an OK button (e.g. a card's PIN). */
fun showTextDialog(fragment: Fragment, text: String, title: String) =
    fragment.baseActivity().showDialog(AlertDialogFragment.newInstance(text, title, fragment.getString(R.string.ok)), true)

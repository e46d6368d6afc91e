/*
 * A dialog fragment whose whole view is one Button showing the cancel string.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import app.nav.FragmentClickHandler
import com.telnodor.fismobile.R

/** A dialog its button closes (FragmentClickHandler kind 11). */
open class ActionDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(requireContext()).apply {
            setText(R.string.cancel)
            // The handler is built with kind 11 and this dialog through this@ActionDialog, not
            // with the Button that a bare this would mean inside apply.
            setOnClickListener(FragmentClickHandler(11, this@ActionDialog))
        }

    companion object {
        const val STATE_FLAGS = 0
    }
}

/*
 * A bottom sheet dialog fragment whose whole view is one Button showing the cancel string.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.nav.FragmentClickHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnodor.fismobile.R

/** A bottom sheet its button closes (FragmentClickHandler kind 12). */
open class ActionSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(requireContext()).apply {
            setText(R.string.cancel)
            // The handler is built with kind 12 and this sheet through this@ActionSheet, not with
            // the Button that a bare this would mean inside apply.
            setOnClickListener(FragmentClickHandler(12, this@ActionSheet))
        }

    companion object {
        const val STATE_FLAGS = 0
    }
}

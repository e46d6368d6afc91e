/*
 * Builds a row layout holding one button. Tapping anywhere on the row hands FragmentClickHandler
 * kind 13 and this fragment.
 */
package app.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.nav.FragmentClickHandler

/** A menu whose whole row taps its action button (FragmentClickHandler's default kind). */
open class MenuFragment : Fragment() {

    @JvmField
    var actionButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            // The button is created fresh for each view and kept in a Java-visible field.
            actionButton = Button(context).also(::addView)
            setOnClickListener(FragmentClickHandler(13, this@MenuFragment))
        }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no button from a destroyed view.
        actionButton = null
        super.onDestroyView()
    }

    companion object {
        const val STATE_FLAGS = 0
    }
}

package genericdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.signup.handlers.ClickListener
import com.telnodor.fismobile.R

/** One choice of a [GenericDialog]: its text and what a tap on it does. */
class DialogItem(val text: CharSequence, @JvmField var listener: (() -> Unit)?)

/** A titled group of [items]; a tap on the title shows or hides them. */
class DialogSection(val title: CharSequence, @JvmField val items: List<DialogItem>, @JvmField var expanded: Boolean = true)

object DialogStyles {
    const val DEFAULT_STYLE = 0
}

object DialogDefaults {
    const val DEFAULT_LEVEL = 0
}

/** A dialog of [sections] of choices; the close button (ClickListener kind 12) unhooks the choices and dismisses it. */
class GenericDialog(@JvmField val sections: List<DialogSection> = emptyList()) : DialogFragment() {

    /** Recreated (a rotation), it is built without its sections, so it closes unshown. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.view_generic_dialog, container, false)
        val list = view.findViewById<LinearLayout>(R.id.sections_container)
        sections.forEach { section ->
            val rows = section.items.map { item ->
                (inflater.inflate(R.layout.view_generic_dialog_item, list, false) as TextView).apply {
                    text = item.text
                    setOnClickListener { item.listener?.invoke() }
                }
            }
            fun showRows() = rows.forEach { it.visibility = if (section.expanded) View.VISIBLE else View.GONE }
            list.addView(TextView(requireContext()).apply {
                text = section.title
                setOnClickListener { section.expanded = !section.expanded; showRows() }
            })
            rows.forEach(list::addView)
            showRows()
        }
        view.findViewById<View>(R.id.close_button).setOnClickListener(ClickListener(12, this))
        return view
    }
}

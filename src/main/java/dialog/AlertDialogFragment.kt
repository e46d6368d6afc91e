package dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A message with up to three answers: the last label is the positive button, the first the
 * negative one, a middle one the neutral one. The callback gets the index of the chosen label.
 */
class AlertDialogFragment : DialogFragment() {
    private var onCallback: ((Int) -> Unit)? = null

    /** Recreated (a rotation), it no longer has the callback its answer was for, so one that had a callback closes unshown. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null && requireArguments().getBoolean(HAS_CALLBACK)) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val labels = args.getStringArray(LABELS).orEmpty()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(TITLE))
            .setMessage(args.getString(MESSAGE))
        labels.forEachIndexed { index, label ->
            val answer = DialogInterface.OnClickListener { _, _ -> onCallback?.invoke(index) }
            when (index) {
                labels.lastIndex -> builder.setPositiveButton(label, answer)
                0 -> builder.setNegativeButton(label, answer)
                else -> builder.setNeutralButton(label, answer)
            }
        }
        return builder.create()
    }

    /** A message with a row of choices; the callback gets the index of the chosen one. */
    object ChoiceDialogBuilder {
        fun build(message: String, choices: Array<String>, onChoice: (Any) -> Unit) =
            newInstance(message, null, *choices) { onChoice(it) }

        /** [build] as the account details dispatcher calls it: the listener gets the chosen index (the last is yes). */
        fun newInstance(message: String, choices: Array<String>, onPositiveClickListener: (Any) -> Any?) =
            build(message, choices) { onPositiveClickListener(it) }

        /**
         * [labels] in button order, [callback] gets the chosen index; [cancelable] lets the user
         * dismiss it without an answer. [flag] and [mask] (the defaults mask of the compiled call)
         * change nothing here.
         */
        @JvmStatic
        fun create(message: String, title: String?, labels: Array<String>, cancelable: Boolean, flag: Boolean, callback: ((Int) -> Unit)?, mask: Int) =
            newInstance(message, title, *labels, onCallback = callback).apply { isCancelable = cancelable }
    }

    companion object {
        private const val MESSAGE = "message"
        private const val TITLE = "title"
        private const val LABELS = "labels"
        private const val HAS_CALLBACK = "hasCallback"

        fun newInstance(message: String, title: String?, vararg labels: String, onCallback: ((Int) -> Unit)? = null) =
            AlertDialogFragment().apply {
                arguments = bundleOf(MESSAGE to message, TITLE to title, LABELS to arrayOf(*labels), HAS_CALLBACK to (onCallback != null))
                this.onCallback = onCallback
            }

        /**
         * [newInstance] with the labels as an array, as the portal screens pass them; their
         * [callback] is a Java lambda of the raw Function1 type, given the chosen index.
         */
        @JvmName("newInstanceOfLabels")
        @Suppress("UNCHECKED_CAST")
        fun newInstance(message: String, title: String?, labels: Array<String>, callback: Function1<*, *>) =
            newInstance(message, title, *labels, onCallback = { (callback as (Int) -> Any?)(it) })
    }
}

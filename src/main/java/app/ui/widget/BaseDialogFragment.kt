package app.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.telnodor.fismobile.R

/**
 * Base of the app's dialogs. Unless a dialog draws its own view, it shows two choices: take a
 * photo ([takePhotoAction]) or [titleResId] ([dismissAction]: the receipt dialog closes and opens
 * the gallery; a dialog without a title just closes).
 */
abstract class BaseDialogFragment : DialogFragment() {
    open val titleResId: Int = 0
    open val takePhotoAction: () -> Unit = {}
    open val dismissAction: () -> Unit = { dismiss() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                id = R.id.take_photo_button
                setText(R.string.receipt_take_photo)
                setOnClickListener { takePhotoAction() }
            })
            addView(Button(context).apply {
                id = R.id.dismiss_button
                setText(if (titleResId != 0) titleResId else R.string.cancel)
                setOnClickListener { dismissAction() }
            })
        }
}

package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.telnodor.fismobile.R

/** Asks whether to sign in with biometrics from now on; [onConfirmed] runs on yes. */
class ConfirmationDialog : DialogFragment() {
    var onConfirmed: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.biometric_login_settings)
            .setPositiveButton(R.string.Yes) { _, _ -> onConfirmed?.invoke() }
            .setNegativeButton(R.string.No, null)
            .create()
}

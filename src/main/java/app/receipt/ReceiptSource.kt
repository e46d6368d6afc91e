package app.receipt

import android.net.Uri
import androidx.core.os.bundleOf
import app.clicks.CameraContract
import app.clicks.GalleryContract
import androidx.fragment.app.Fragment
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.navigate
import util.requireBaseActivity
import viewmodel.ReceiptViewModel

/**
 * Where a screen gets a receipt's picture: the camera and gallery launchers it registers (build it
 * while the screen is created) behind the [ReceiptImageSourceDialog]; the picture got opens the
 * claim receipt screen.
 */
class ReceiptSource(private val fragment: Fragment) {
    private val viewModel by fragment.sharedViewModel<ReceiptViewModel>()
    private val camera = fragment.registerForActivityResult(CameraContract()) { it?.let(::picked) }
    private val gallery = fragment.registerForActivityResult(GalleryContract()) { it?.let(::picked) }

    /** Asks for the picture of [item]'s receipt. */
    fun show(item: AccountActivityItem) {
        viewModel.item = item
        val dialog = ReceiptImageSourceDialog()
        dialog.arguments = bundleOf("ACCOUNT_ACTIVITY_ITEM" to item)
        dialog.pickImageLauncher = camera
        dialog.permissionLauncher = gallery
        fragment.requireBaseActivity().showDialog(dialog, false)
    }

    private fun picked(image: Uri) {
        viewModel.image = image
        fragment.navigate(R.id.claim_receipt_fragment)
    }
}

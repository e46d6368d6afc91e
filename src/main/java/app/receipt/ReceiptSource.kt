package app.receipt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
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
    private val camera = fragment.registerForActivityResult(TakePhoto()) { it?.let(::picked) }
    private val gallery = fragment.registerForActivityResult(ChoosePicture()) { it?.let(::picked) }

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

    /** The camera: the photo is written to the Uri given, which comes back once it is taken. */
    private class TakePhoto : ActivityResultContract<Uri, Uri?>() {
        private var photo: Uri? = null

        override fun createIntent(context: Context, input: Uri): Intent =
            ActivityResultContracts.TakePicture().createIntent(context, input).also { photo = input }

        override fun parseResult(resultCode: Int, intent: Intent?) = photo.takeIf { resultCode == Activity.RESULT_OK }
    }

    /** The gallery: the picture chosen (several may be when launched with true). */
    private class ChoosePicture : ActivityResultContract<Boolean, Uri?>() {
        override fun createIntent(context: Context, input: Boolean): Intent =
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input)

        override fun parseResult(resultCode: Int, intent: Intent?) = intent?.data.takeIf { resultCode == Activity.RESULT_OK }
    }
}

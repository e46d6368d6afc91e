/*
 * Offers taking a photo for a receipt from a dialog. The take-photo action logs the event, closes
 * the dialog, creates a new image URI from the application of the activity-shared
 * ReceiptViewModel, and passes it to pickImageLauncher. The dismiss action logs, closes and
 * launches permissionLauncher with false. Both launchers are public fields that callers must
 * assign before these actions run, because the actions call them through `!!`. On every resume the
 * dialog checks camera permission; if it is missing, the dialog requests it through the main
 * activity and closes.
 */
package app.receipt

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import analytics.AnalyticsEvent2 as AnalyticsEvent
import analytics.logEvent
import app.loading.mainActivity
import app.loading.navigator
import app.logging.Helpers
import app.ui.widget.BaseDialogFragment
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItem
import com.telnodor.fismobile.repository.model.transaction.Transaction
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.ReceiptViewModel

class ReceiptImageSourceDialog : BaseDialogFragment() {

  override val titleResId: Int = R.string.receipt_dialog_choose_from_gallery

  /**
   * Koin's sharedViewModel scopes this ViewModel to the host activity, so other fragments of that
   * activity see the same instance.
   */
  private val viewModel: ReceiptViewModel by sharedViewModel()

  var pickImageLauncher: ActivityResultLauncher<Uri>? = null
  var permissionLauncher: ActivityResultLauncher<Boolean>? = null

  override val takePhotoAction = {
    logEvent(navigator.screenName(), AnalyticsEvent.TAKE_PHOTO)
    dismiss()
    val newUri = try {
      Helpers.createImageUri(viewModel.getApplication<Application>())
    } catch (ex: Exception) {
      // If creating the URI throws any exception, a generic error is shown and newUri becomes
      // null, so no launch follows.
      navigator.showError(R.string.unknown_error_message)
      null
    }
    if (newUri != null) {
      pickImageLauncher!!.launch(newUri)
    }
  }

  override val dismissAction = {
    logEvent(navigator.screenName(), AnalyticsEvent.DISMISS)
    dismiss()
    permissionLauncher!!.launch(false)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val args = arguments
    if (args != null) {
      val accountActivityItem = args.getParcelable<AccountActivityItem>("ACCOUNT_ACTIVITY_ITEM")
      val transaction = args.getParcelable<Transaction>("TRANSACTION")
    }
  }

  // Without camera permission, ask for it and close the dialog.
  override fun onResume() {
    super.onResume()
    val context = requireContext()
    // This check runs on each resume, so if permission is later revoked the dialog asks again the
    // next time it appears.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      val main: ActivityMain = mainActivity
      ActivityCompat.requestPermissions(main, arrayOf(Manifest.permission.CAMERA), 803)
      // This variant closes the dialog even if the fragment state has already been saved, where a
      // plain dismiss could throw.
      dismissAllowingStateLoss()
    }
  }
}

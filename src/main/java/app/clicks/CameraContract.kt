package app.clicks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** The camera: the photo is written to the Uri given, which comes back once it is taken. */
class CameraContract : ActivityResultContract<Uri, Uri?>() {
    private var photo: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent =
        ActivityResultContracts.TakePicture().createIntent(context, input).also { photo = input }

    override fun parseResult(resultCode: Int, intent: Intent?) = photo.takeIf { resultCode == Activity.RESULT_OK }
}

/*
 * Opens the system content picker for images and returns one picture's Uri. Launching with true
 * lets the user pick several, but only the first of them comes back.
 */
package app.clicks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** The gallery: the picture chosen (several may be when launched with true). */
class GalleryContract : ActivityResultContract<Boolean, Uri?>() {
    override fun createIntent(context: Context, input: Boolean): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input)

    /**
     * A single pick arrives in data and a multiple pick in clipData. Any result code other than
     * RESULT_OK gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        (intent?.data ?: intent?.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri).takeIf { resultCode == Activity.RESULT_OK }
}

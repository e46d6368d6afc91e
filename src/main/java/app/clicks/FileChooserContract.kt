package app.clicks

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** What the page asks to choose: one file or several, of the MIME types in [accept]. */
data class FileChooserRequest(val multiple: Boolean, val accept: List<String>)

/** The system's file chooser; the result holds the chosen file (data) or files (clipData). */
class FileChooserContract : ActivityResultContract<FileChooserRequest, Intent?>() {
    override fun createIntent(context: Context, input: FileChooserRequest): Intent =
        Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, input.accept.toTypedArray())
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.multiple)

    override fun parseResult(resultCode: Int, intent: Intent?) = intent.takeIf { resultCode == Activity.RESULT_OK }
}

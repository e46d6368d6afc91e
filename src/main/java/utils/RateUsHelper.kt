package utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object RateUsHelper {
    /** Opens [url] in the app that handles it (store, browser). */
    fun openLink(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

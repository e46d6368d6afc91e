package extensions

import android.webkit.WebView
import app.loading.AssetUtilsKt

/**
 * Shows the bundled page at [filePath] in the app's assets when there is one, else the HTML of the
 * string resource [data].
 */
fun WebView.loadHtmlDataFromTextResource(data: Int, filePath: String) {
    if (AssetUtilsKt.assetExists(filePath)) {
        loadUrl("file:///android_asset/$filePath")
    } else {
        loadDataWithBaseURL(null, context.getString(data), "text/html", "UTF-8", null)
    }
}

package webtools

import android.webkit.WebView

/** Shows [html] as the page's content. */
fun WebView.html(html: String) {
    loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
}

package bridge

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import util.requireBaseActivity

/** The client of a page the app generates: once the page has loaded, the spinner shown for it goes. */
class BridgeWebViewClient(private val fragment: Fragment) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        if (fragment.isAdded) fragment.requireBaseActivity().hideSpinner()
    }
}

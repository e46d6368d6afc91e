/*
 * Shows the privacy and security statement and an appendix in two WebViews of one layout, each set
 * up by the same helper before its HTML is loaded. Link taps in either page go through a
 * LinkInterceptWebViewClient built with this fragment's navigator.
 */
package com.telnodor.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.telnodor.fismobile.R
import extensions.loadHtmlDataFromTextResource
import app.loading.FragmentNavigation
import web.link.LinkInterceptWebViewClient

class PrivacyAndSecurityFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view: View =
            inflater.inflate(R.layout.fragment_privacy_and_security, container, false)
        view.findViewById<WebView>(R.id.privacy_security_webView).loadHtmlPage(
            R.string.privacy_security_statement_html,
            "strings/privacy.html"
        )
        view.findViewById<WebView>(R.id.sigis_appendix_webView)
            .loadHtmlPage(R.string.sigis_appendix, "strings/sigis.html")
        return view
    }

    /**
     * Both arguments are passed unchanged to loadHtmlDataFromTextResource once the view is
     * configured.
     */
    private fun WebView.loadHtmlPage(defaultId: Int, pathName: String) {
        // Set before loading so links in the first rendered page are already intercepted.
        webViewClient = LinkInterceptWebViewClient(FragmentNavigation.navigatorFor(this@PrivacyAndSecurityFragment))
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        // JavaScript is enabled and the wide viewport is off, so the page is laid out at the
        // WebView's own width.
        settings.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            useWideViewPort = false
            loadWithOverviewMode = true
            javaScriptEnabled = true
        }
        loadHtmlDataFromTextResource(defaultId, pathName)
    }
}

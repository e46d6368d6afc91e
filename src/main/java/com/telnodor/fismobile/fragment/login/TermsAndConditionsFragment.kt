/*
 * Shows the terms and conditions as HTML from a string resource in a WebView, without scroll bars.
 * Link taps go to a LinkInterceptWebViewClient built from the fragment's navigation. The client
 * and settings are applied before loading so that they govern the first page.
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
import util.navigation
import web.link.LinkInterceptWebViewClient

class TermsAndConditionsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)

        val termsAndConditionsWebview = view.findViewById<WebView>(R.id.terms_conditions_webView)
        // Links in the terms are handed to the interceptor rather than opened directly in this
        // WebView.
        termsAndConditionsWebview.webViewClient = LinkInterceptWebViewClient(navigation)
        termsAndConditionsWebview.isVerticalScrollBarEnabled = false
        termsAndConditionsWebview.isHorizontalScrollBarEnabled = false
        val termsAndConditionsWebSettings = termsAndConditionsWebview.settings

        // With no wide viewport, the page lays out to the view's width, and overview mode starts
        // it zoomed out to fit.
        termsAndConditionsWebSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        termsAndConditionsWebSettings.useWideViewPort = false
        termsAndConditionsWebSettings.loadWithOverviewMode = true
        termsAndConditionsWebSettings.javaScriptEnabled = true

        // The HTML comes from a string resource, so the text can vary with the app's locale
        // resources.
        termsAndConditionsWebview.loadHtmlDataFromTextResource(
            data = R.string.terms_conditions_statement_html,
            filePath = "strings/terms.html"
        )

        return view
    }
}

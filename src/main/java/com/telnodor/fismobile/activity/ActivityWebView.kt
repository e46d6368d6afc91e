/*
 * Shows either a remote page from the URL extra or inline markup from the HTML_PAGE extra, with
 * the URL taking precedence when both are present. Each branch installs its own WebViewClient and
 * settings. Back walks the WebView history before closing the screen.
 */
package com.telnodor.fismobile.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.clicks.BaseActivity
import com.telnodor.fismobile.R
import app.databinding.ActivityWebViewBinding
import navhost.NavigatorFactory
import navigation.NavigatorConfig
import web.link.LinkInterceptWebViewClient
import webtools.html

class ActivityWebView : BaseActivity<ActivityWebViewBinding>(R.layout.activity_web_view) {
    override fun onBackPressed() {
        // Comparing with true also covers a null binding or WebView, which falls through to the
        // normal back.
        if (binding?.webView?.canGoBack() == true) {
            binding?.webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = (intent.getStringExtra("URL")).orEmpty()
        val html = (intent.getStringExtra("HTML_PAGE")).orEmpty()

        // A missing extra is read as an empty string, so without a URL the inline HTML branch
        // runs.
        if (url.isNotEmpty()) {
            val webView = binding?.webView
            // Links the page follows are loaded into this same WebView.
            webView?.webViewClient = OverrideUrlWebViewClient()
            val webSettings: WebSettings? = webView?.settings
            webSettings?.javaScriptEnabled = true
            webSettings?.domStorageEnabled = true
            webView?.loadUrl(url)
        } else {
            val webView = binding?.webView
            if (webView != null) {
                webView.webViewClient = LinkInterceptWebViewClient(this)
                with(webView){
                    isVerticalScrollBarEnabled = false
                    isHorizontalScrollBarEnabled = false
                }
                // Inline pages use the normal layout without a wide viewport and are fitted by
                // overview mode, and both scrollbars are hidden above.
                with(webView.settings){
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    useWideViewPort = false
                    loadWithOverviewMode = true
                    javaScriptEnabled = true
                }
            }
            webView?.html(html)
        }
        binding?.cpbNavigation?.setOnClickListener {
            onBackPressed()
        }
    }

    override fun createNavigatorConfig(): NavigatorConfig {
        // The navigator action calls the activity's own back, skipping the WebView history check
        // in onBackPressed.
        return NavigatorFactory.create(this, R.id.content_web_container).also { config ->
            config.addAction { super.onBackPressed() }
        }
    }

    class OverrideUrlWebViewClient : WebViewClient() {
        /**
         * This overload is used from API 24, where the request object carries the URL; returning
         * true tells the WebView that the client handled the load itself.
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            view.loadUrl(request.url.toString())
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            // A null URL returns false, so the WebView handles it by default.
            if (url == null) {
                return false
            }
            view.loadUrl(url)
            return true
        }
    }

    /** Closes the screen whatever the WebView history holds. */
    private fun superOnBackPressed() = super.onBackPressed()

    companion object {
        private const val DEFAULT_VALUE = 0

        /** The back of ClickListener kind 1: the activity's own back, past the WebView history. */
        fun callSuperOnBackPressed(activity: ActivityWebView) = activity.superOnBackPressed()
    }
}

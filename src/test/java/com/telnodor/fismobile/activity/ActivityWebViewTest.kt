package com.telnodor.fismobile.activity

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import web.link.LinkInterceptWebViewClient

/**
 * A page given as HTML hands its links to the confirmation; a URL page keeps its links.
 * Nothing in the app starts this activity, so it starts from the Intent its extras describe.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityWebViewTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open(extra: String, value: String) = Robolectric.buildActivity(
        ActivityWebView::class.java,
        Intent(RuntimeEnvironment.getApplication(), ActivityWebView::class.java).putExtra(extra, value)
    ).setup().get()

    @Test
    fun htmlPageAsksBeforeItsLinks() {
        val webView = open("HTML_PAGE", "<a href='https://example.org/faq'>FAQ</a>").binding!!.webView
        assertEquals("<a href='https://example.org/faq'>FAQ</a>", shadowOf(webView).lastLoadDataWithBaseURL.data)
        assertTrue(shadowOf(webView).webViewClient is LinkInterceptWebViewClient)
    }

    @Test
    fun urlPageFollowsItsLinksInside() {
        val activity = open("URL", "https://example.org/")
        val webView = activity.binding!!.webView
        assertEquals("https://example.org/", shadowOf(webView).lastLoadedUrl)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://example.org/next")
        assertEquals("https://example.org/next", shadowOf(webView).lastLoadedUrl)
    }
}

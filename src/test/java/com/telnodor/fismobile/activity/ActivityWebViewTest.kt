package com.telnodor.fismobile.activity

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import dialog.AlertDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** WV: a page given as HTML asks before a link leaves the app; a URL page keeps its links. */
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
    fun linkOfAnHtmlPageOpensOutsideOnlyAfterOk() {
        val activity = open("HTML_PAGE", "<a href='https://example.org/faq'>FAQ</a>")
        val webView = activity.binding!!.webView
        assertEquals("<a href='https://example.org/faq'>FAQ</a>", shadowOf(webView).lastLoadDataWithBaseURL.data)

        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://example.org/faq"))
        ShadowLooper.idleMainLooper()
        val dialog = (activity.supportFragmentManager.findFragmentByTag("AlertDialogFragment") as AlertDialogFragment).dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(activity).nextStartedActivity)

        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://example.org/faq")
        ShadowLooper.idleMainLooper()
        val again = activity.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().last().dialog as AlertDialog
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("https://example.org/faq", shadowOf(activity).nextStartedActivity.dataString)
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

package app.loading

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.telnodor.fismobile.activity.ActivityWebView
import dialog.AlertDialogFragment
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
import org.robolectric.shadows.ShadowLooper

/** WV-4: an address opens in maps only after "yes"; a blank one asks nothing. */
@RunWith(RobolectricTestRunner::class)
class LinkUtilsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private val activity by lazy {
        Robolectric.buildActivity(ActivityWebView::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityWebView::class.java).putExtra("HTML_PAGE", "<p/>")).setup().get()
    }

    private fun dialogs() = activity.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>()

    @Test
    fun addressOpensInMapsAfterYes() {
        LinkUtilsKt.promptOpenInMaps(activity, " ")
        ShadowLooper.idleMainLooper()
        assertTrue(dialogs().isEmpty())

        LinkUtilsKt.promptOpenInMaps(activity, "1 Main St, Springfield")
        ShadowLooper.idleMainLooper()
        (dialogs().single().dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val uri = shadowOf(activity).nextStartedActivity.data!!
        assertEquals("maps.google.com", uri.host)
        assertEquals(listOf("1", "1 Main St, Springfield", "1 Main St, Springfield"), listOf("api", "q", "destination").map(uri::getQueryParameter))
    }

    @Test
    fun openLinkCallbackOpensOnlyOnTheConfirmingButton() {
        OpenLinkCallback(activity, "https://example.org/").invoke(0)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        OpenLinkCallback(activity, "https://example.org/").invoke(1)
        assertEquals(Uri.parse("https://example.org/"), shadowOf(activity).nextStartedActivity.data)
    }
}

/*
 * Signs the sample user in, builds ActivityMain under Robolectric and taps the side menu's Shop
 * entry through SideMenuToolsTest.open. It waits for NotificationCenterViewModel's opportunity
 * summary before tapping, then expects an AlertDialog with the leaving-the-app text. Tapping the
 * dialog's positive button must start an activity whose link carries a_aid TPA01 and utm_source
 * smarthsa-app.
 */
package com.telnodor.fismobile.view.sidemenu

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import notifications.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.BenefitsServer
import com.telnodor.fismobile.fragment.zenvilio.MedicineCabinetTest
import ua.AccountViewModelTest.Companion.waitFor

/** The side menu's Shop offers the HSA store of a user with an HSA and the HSA store; "Yes" leaves for it with the TPA's ids. */
@RunWith(RobolectricTestRunner::class)
class ShopTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun shopOffersTheHsaStore() {
        MedicineCabinetTest.signInJsample(server)
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // waitFor runs the main looper until the entry exists in the layout, and fails after its
        // time limit.
        waitFor { main.findViewById<View>(R.id.menu_shop) != null }
        // The TPA's ids come with the opportunities, which load after the messages
        waitFor { main.getViewModel<NotificationCenterViewModel>().opportunitySummary.value != null }
        SideMenuToolsTest.open(main, R.id.menu_shop)
        // The dialog can appear only after the looper runs, so the test polls for it. The as? cast
        // gives null while no AlertDialog has been shown.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("You are leaving the app to shop at hsastore.com. Continue?", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work the click posted, so the started activity is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the last intent the activity started; data!! fails the test
        // when that intent has no URI.
        val link = shadowOf(main).nextStartedActivity.data!!
        assertEquals(listOf("TPA01", "smarthsa-app"), listOf(link.getQueryParameter("a_aid"), link.getQueryParameter("utm_source")))
    }
}

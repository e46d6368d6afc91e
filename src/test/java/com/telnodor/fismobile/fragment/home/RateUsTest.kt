/*
 * Checks the rating prompt on a tenth sign-in. mtester signs in, analytics is switched on, and the
 * rate-us preferences are seeded before the main activity starts. The test waits for an
 * AlertDialog, checks its three button labels and taps Yes. It then expects a store intent for the
 * app's package, the completed flag set, and Rate us as the last analytics event.
 */
package com.telnodor.fismobile.fragment.home

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.telnodor.fismobile.activity.ActivityMain
import di.API_URL_PROPERTY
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
import org.robolectric.shadows.ShadowDialog
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor
import utils.Preferences

/** On the tenth sign-in, home asks for a rating once no onboarding step is left; "Yes" opens the store and ends the prompts. */
@RunWith(RobolectricTestRunner::class)
class RateUsTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun tenthSignInAsksForARating() {
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        // commit writes synchronously, unlike apply, so the value is stored before the activity
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("APPSETTINGS", Context.MODE_PRIVATE).edit().putBoolean("ANALYTICS_ENABLED", true).commit()
        // Written after sign-in, so these values are the ones in place when the activity starts: a
        // count of 10 and the prompt not completed.
        Preferences.rateUsPreferences.edit().putInt("LOGIN_COUNT", 10).putBoolean("RATE_US_COMPLETED", false).commit()
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Buttons are read in negative, neutral, positive order, so the expected labels are Later,
        // No, Yes.
        assertEquals(listOf("Later", "No", "Yes"), listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE).map { dialog.getButton(it).text })
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work the click posted before the started intent and the preferences are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent the activity started. Its data must be the store
        // URI for the app's package.
        assertEquals("market://details?id=com.telnodor.fismobile", shadowOf(main).nextStartedActivity.dataString)
        assertTrue(Preferences.rateUsPreferences.getBoolean("RATE_US_COMPLETED", false))
        assertEquals("Rate us", main.analytics.sessionStore.lastEventName)
    }
}

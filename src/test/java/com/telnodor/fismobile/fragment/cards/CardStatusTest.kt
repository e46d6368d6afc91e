/*
 * Checks the status strips on the Cards screen and activating a new card. The device is prepared
 * before each test, and the user signs in through the remembered-sign-in path and opens Cards from
 * the profile. The lambdas lay out the list again on each use and find a card's tile by its proxy
 * number. The test checks contrast on every strip, then confirms activation and waits for the
 * status text to change.
 */
package com.telnodor.fismobile.fragment.cards

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.cards.CardViewHolder
import app.cards.CardsAdapter
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest.Companion.openProfileRow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor

/** mtester, signed in from the launcher, opens Cards from the profile (PX1002 new, PX1001 active, PX1003 lost). */
@RunWith(RobolectricTestRunner::class)
class CardStatusTest {
    private val server = BenefitsServer.start(0)

    @Before
    fun device() = SettingsScreensTest.fingerprintDevice(server)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun statusesReadOnTheirStripsAndAnActivatedCardReadsActive() {
        val main = SettingsScreensTest.signInRemembered(R.id.no_button)
        main.openProfileRow(R.id.profile_cards)
        // 5000 pixels of height let all three tiles bind at once.
        val list = { main.findViewById<RecyclerView>(R.id.cards_list).apply { measure(0, 0); layout(0, 0, 1000, 5000) } }
        val cards = { (list().adapter as CardsAdapter).cards.orEmpty() }
        // Finds the card's adapter position by proxy number and casts its view holder; the cast
        // fails if that holder is not bound.
        val tile = { proxy: String -> (list().findViewHolderForAdapterPosition(cards().indexOfFirst { it.card.proxyNumber == proxy }) as CardViewHolder).binding }
        waitFor { main.findViewById<View>(R.id.cards_list) != null && cards().size == 3 }
        for (proxy in listOf("PX1001", "PX1002", "PX1003")) tile(proxy).run {
            val strip = (cardDetailsTitle.background as GradientDrawable).color!!.defaultColor
            // The status text and the icon tint must each have a contrast ratio above 3 against
            // the strip's colour.
            assertTrue(ColorUtils.calculateContrast(cardStatusText.currentTextColor, strip) > 3)
            assertTrue(ColorUtils.calculateContrast(cardIcon.imageTintList!!.defaultColor, strip) > 3)
        }
        assertEquals("new", tile("PX1002").cardStatusText.text.toString())
        tile("PX1002").cardItemActivate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The list rebinds after the change, so a lookup can fail for a moment; runCatching treats
        // that as not yet done.
        waitFor { runCatching { tile("PX1002").cardStatusText.text.toString() == "active" }.getOrDefault(false) }
    }
}

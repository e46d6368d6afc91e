/*
 * Checks that saving the GoodBuy Rx card to a wallet ends in a success alert. The API is pointed
 * at the local server and jsample is signed in through a shared helper. The test then navigates to
 * the card screen and waits for the card id to appear. After it taps save, the message argument of
 * the AlertDialogFragment must match the success string.
 */
package com.telnodor.fismobile.fragment.goodbuy

import android.os.Looper
import android.widget.TextView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.zenvilio.MedicineCabinetTest
import di.API_URL_PROPERTY
import dialog.AlertDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor

/** "jsample" saves the GoodBuy Rx card to (the stand-in of) Google Wallet. */
@RunWith(RobolectricTestRunner::class)
class GoodBuySavingCardTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun saveToWalletShowsTheSuccessMessage() {
        // Set before any activity is built, so the app sends its API calls to this server's URL.
        System.setProperty(API_URL_PROPERTY, server.url())
        MedicineCabinetTest.signInJsample(server)
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.goodbuy_saving_card_fragment)
        // The == true turns a missing view or text into false, so the poll keeps going until the
        // id shows.
        waitFor { main.findViewById<TextView>(R.id.rx_card_id)?.text?.contains("GBRX1001") == true }
        main.findViewById<android.view.View>(R.id.save_to_wallet_button).performClick()
        waitFor { main.supportFragmentManager.fragments.any { it is AlertDialogFragment } }
        val dialog = main.supportFragmentManager.fragments.first { it is AlertDialogFragment }
        // Reading the message from the fragment's arguments needs no laid-out dialog view.
        assertEquals(main.getString(R.string.goodbuyrxcard_wallet_success_message), dialog.requireArguments().getString("message"))
    }
}

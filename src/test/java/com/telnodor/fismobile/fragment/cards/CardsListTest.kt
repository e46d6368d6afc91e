/*
 * Drives the cards screen of a signed-in user against a local benefits server and checks, for each
 * card status, which tile buttons show and what they do. Each test signs in, opens the cards graph
 * and waits for three cards. The helpers then force a layout of the RecyclerView so its tiles have
 * view holders, read the adapter's cards and the visible button texts, and fetch the latest dialog
 * once the main looper has run. Koin and the server are stopped after each test.
 */
package com.telnodor.fismobile.fragment.cards

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.cards.CardViewHolder
import app.cards.CardsAdapter
import app.repository.provider.CardProvider
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.repository.model.cards.CardStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor

/** The cards screen of "mtester" (PX1001 ACTIVE, PX1002 NEW, PX1003 LOST_STOLEN of dependent D2). */
@RunWith(RobolectricTestRunner::class)
class CardsListTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain

    @Before
    fun signIn() {
        // A fresh server for each test, so a card activated or reissued in one test is back to its
        // starting state in the next.
        server = BenefitsServer.start(0)
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.cards_graph)
        // The list view can exist before the cards load; waiting for all three keeps the
        // index-based helpers from asking for a missing position.
        waitFor { main.findViewById<View>(R.id.cards_list) != null && items().size == 3 }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /**
     * Robolectric runs no layout pass on its own, so without measure and layout
     * findViewHolderForAdapterPosition has no bound holder to return; the 5000-pixel height leaves
     * room for every tile.
     */
    private fun list() = main.findViewById<RecyclerView>(R.id.cards_list).apply { measure(0, 0); layout(0, 0, 1000, 5000) }

    /**
     * The adapter order is NEW, ACTIVE, LOST_STOLEN, so index 0 is PX1002, index 1 is PX1001 and
     * index 2 is PX1003.
     */
    private fun items() = (list().adapter as CardsAdapter).cards.orEmpty()

    private fun tile(index: Int) = (list().findViewHolderForAdapterPosition(index) as CardViewHolder).binding

    /**
     * The texts come in a fixed button order (issue new, activate, view PIN, lost/stolen), which
     * is why the assertions compare ordered lists.
     */
    private fun visibleButtons(index: Int) = tile(index).run {
        listOf(cardItemIssueNew, cardItemActivate, cardItemViewPin, cardItemLostStolen).filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
    }

    private fun dialog(): AlertDialog {
        // The dialog is shown from posted work; idling the main looper first makes it the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun tilesOfferTheActionsOfTheirStatus() {
        assertEquals(listOf(CardStatus.NEW, CardStatus.ACTIVE, CardStatus.LOST_STOLEN), items().map { it.card.status })
        assertEquals(listOf("Activate", "View PIN", "Lost/Stolen"), visibleButtons(0))
        assertEquals(listOf("View PIN", "Lost/Stolen"), visibleButtons(1))
        // Without loaded details a lost card cannot be reissued.
        assertEquals(emptyList<String>(), visibleButtons(2))
    }

    @Test
    fun tappingALostCardShowsItsDetailsAndIssuesANewCard() {
        tile(2).cartItemContainer.performClick()
        // Tapping the tile loads its details; once they are there, the lost card offers only the
        // reissue button.
        waitFor { items()[2].details != null && visibleButtons(2) == listOf("Issue new card") }
        assertEquals(View.VISIBLE, tile(2).cardDetailsExpanded.visibility)
        tile(2).cardItemIssueNew.performClick()
        // A fourth card in the adapter means the reissue reached the server and the list was
        // reloaded.
        waitFor { items().size == 4 }
    }

    @Test
    fun viewPinShowsThePinAndActivateActivatesTheNewCard() {
        tile(0).cardItemViewPin.performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("5678", dialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog().dismiss()

        tile(0).cardItemActivate.performClick()
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val cards = GlobalContext.get().get<CardProvider>()
        // Checked through the provider rather than the tile: the server is queried again on each
        // poll until PX1002, the NEW card at index 0, reads ACTIVE.
        waitFor { runBlocking { cards.loadCards("TPA01", "EMP100", "EE1002") }.first { it.proxyNumber == "PX1002" }.status == CardStatus.ACTIVE }
    }
}

/*
 * Covers requesting and reporting cards end to end. The UI is driven through ActivityMain, and
 * each result is checked by loading the cards straight from the CardProvider in the Koin context,
 * not from the screen. report goes from the cards list through a tile's details to the lost/stolen
 * screen, submits an option and waits to be back on the cards list. A lost report is expected to
 * bring a replacement card and a stolen one is not. Each test gets its own server, and Koin is
 * stopped afterwards.
 */
package com.telnodor.fismobile.fragment.cards

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cards.CardViewHolder
import app.cards.CardsAdapter
import app.repository.provider.CardProvider
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.repository.model.cards.Card
import com.telnodor.fismobile.repository.model.cards.CardStatus
import com.telnodor.fismobile.view.GridSelectableView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor

/** The signed-in "mtester" holds cards PX1001 (ACTIVE, own), PX1002 (NEW, dependent D1) and PX1003 (LOST_STOLEN, D2). */
@RunWith(RobolectricTestRunner::class)
class CardsTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain

    @Before
    fun signIn() {
        // Set up for each test, so every test starts from the same three cards.
        server = BenefitsServer.start(0)
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.cards_graph)
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /**
     * A getter rather than a stored value: the instance is built before signIn starts the Koin
     * context, so the provider is resolved on each use.
     */
    private val provider get() = GlobalContext.get().get<CardProvider>()

    /**
     * Fixed plan, employer and employee codes of the signed-in user; runBlocking waits for the
     * suspend load so tests can assert on a plain list.
     */
    private fun cards(): List<Card> = runBlocking { provider.loadCards("TPA01", "EMP100", "EE1002") }

    /** Taps the tile of card [proxyNumber] (its details load), then "Lost/Stolen", and submits the option. */
    private fun report(proxyNumber: String, option: Int) {
        // A lambda, so every call finds the current view and redoes the layout that Robolectric
        // would not run, leaving holders to look up by position.
        val list = { main.findViewById<RecyclerView>(R.id.cards_list).apply { measure(0, 0); layout(0, 0, 1000, 5000) } }
        waitFor { main.findViewById<View>(R.id.cards_list) != null && (list().adapter as CardsAdapter).cards.orEmpty().size == 3 }
        // The adapter order differs from the proxy-number order, so the index is looked up; -1
        // would mean the card is not listed.
        val index = (list().adapter as CardsAdapter).cards!!.indexOfFirst { it.card.proxyNumber == proxyNumber }
        val tile = { (list().findViewHolderForAdapterPosition(index) as CardViewHolder).binding }
        tile().cartItemContainer.performClick()
        // The report button is pressed only after the tile's details have loaded.
        waitFor { (list().adapter as CardsAdapter).cards!![index].details != null }
        tile().cardItemLostStolen.performClick()
        waitFor { main.navController.currentDestination?.id == R.id.report_lost_stolen_fragment }
        // Runs posted work so the option views of the report screen exist before they are clicked.
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(option).performClick()
        main.findViewById<View>(R.id.submit_button).performClick()
        waitFor { main.navController.currentDestination?.id == R.id.cards_fragment }
    }

    /** An account tapped on the request screen, then "Yes", asks the stand-in for a new card and opens the cards list. */
    @Test
    fun cardIsRequestedForAnAccount() {
        main.navigate(R.id.request_card_fragment)
        val accounts = { main.findViewById<GridSelectableView>(R.id.accounts_grid) }
        waitFor { (accounts()?.childCount ?: 0) > 0 }
        accounts().getChildAt(0).performClick()
        val confirm = { main.findViewById<GridSelectableView>(R.id.confirm_grid) }
        waitFor { confirm() != null }
        confirm().getChildAt(0).performClick()
        waitFor { main.navController.currentDestination?.id == R.id.cards_fragment }
        // The holder's existing ACTIVE card comes first, then the newly requested NEW one.
        assertEquals(listOf(CardStatus.ACTIVE, CardStatus.NEW), cards().filter { it.holderName == "Morgan Tester" }.map { it.status })
    }

    @Test
    fun lostCardIsReportedAndReplaced() {
        report("PX1002", R.id.lost_option)
        val cards = cards()
        assertEquals(CardStatus.LOST_STOLEN, cards.first { it.proxyNumber == "PX1002" }.status)
        // Besides PX1002, the dependent holds exactly one card, the replacement, and it is NEW.
        assertEquals(listOf(CardStatus.NEW), cards.filter { it.holderName == "Casey Tester" && it.proxyNumber != "PX1002" }.map { it.status })
    }

    @Test
    fun stolenCardIsOnlyReported() {
        report("PX1001", R.id.stolen_option)
        val cards = cards()
        assertEquals(CardStatus.LOST_STOLEN, cards.first { it.proxyNumber == "PX1001" }.status)
        // Still three cards: a stolen report adds no replacement.
        assertEquals(3, cards.size)
    }
}

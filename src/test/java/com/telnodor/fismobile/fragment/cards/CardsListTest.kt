package com.telnodor.fismobile.fragment.cards

import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.CardStatusComparator
import app.cards.CardViewHolder
import app.cards.CardsAdapter
import app.cards2.ActivateCardAction
import app.cards2.CardItem
import app.cards2.CardsViewModel
import app.cards2.IssueNewCardAction
import app.cards2.LoadPinAction
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.repository.model.cards.Card
import com.telnodor.fismobile.repository.model.cards.CardStatus
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import participant.TransactionParticipant
import standin.BenefitsServer
import ua.AccountViewModelTest

/** CD-1..CD-4, CD-6: the cards list's view model and tiles against the stand-in ("mtester": ACTIVE, NEW, LOST_STOLEN). */
@RunWith(RobolectricTestRunner::class)
class CardsListTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain
    private lateinit var viewModel: CardsViewModel
    private lateinit var list: RecyclerView
    private var cards: List<Card>? = null

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        viewModel = main.getViewModel()
        val participant = GlobalContext.get().get<TransactionParticipant>()
        list = RecyclerView(main).apply { layoutManager = LinearLayoutManager(main); adapter = CardsAdapter(viewModel, participant); itemAnimator = null }
        main.setContentView(list)
        viewModel.cards.observeViewLifecycle(main, onSuccess = { cards = it })
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (value() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value()!!
    }

    /** Loads the cards as CardsFragment does (status order) and shows them as tiles. */
    private fun loadTiles(): List<CardItem> {
        cards = null
        viewModel.loadCards()
        val items = await { cards }.sortedWith(CardStatusComparator<Card>()).map { CardItem(it, null, false) }
        (list.adapter as CardsAdapter).cards = items
        list.adapter!!.notifyDataSetChanged()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        return items
    }

    private fun tile(index: Int) = (list.findViewHolderForAdapterPosition(index) as CardViewHolder).binding

    private fun visibleButtons(index: Int) = tile(index).run {
        listOf(cardItemIssueNew, cardItemActivate, cardItemViewPin, cardItemLostStolen).filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
    }

    @Test
    fun tilesOfferTheActionsOfTheirStatus() {
        val items = loadTiles()
        assertEquals(listOf(CardStatus.NEW, CardStatus.ACTIVE, CardStatus.LOST_STOLEN), items.map { it.card.status })
        assertEquals(listOf("Activate", "View PIN", "Lost/Stolen"), visibleButtons(0))
        assertEquals(listOf("View PIN", "Lost/Stolen"), visibleButtons(1))
        // Without loaded details a lost card cannot be reissued.
        assertEquals(emptyList<String>(), visibleButtons(2))
    }

    @Test
    fun tappingALostCardLoadsItsDetailsAndOffersANewCard() {
        val items = loadTiles()
        var details: Any? = null
        viewModel.cardDetails.observeViewLifecycle(main, onSuccess = { details = it })
        tile(2).cartItemContainer.performClick()
        items[2].details = await { details } as com.telnodor.fismobile.repository.model.cards.CardDetails
        assertEquals("D2", items[2].details!!.dependentId)
        list.adapter!!.notifyItemChanged(2)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        assertEquals(listOf("Issue new card"), visibleButtons(2))
        assertEquals(View.VISIBLE, tile(2).cardDetailsExpanded.visibility)

        // CD-6: the button posts its card; issuing for its dependent adds a NEW card.
        var posted: CardItem? = null
        viewModel.issueCardEvent.observe(main) { posted = it }
        tile(2).cardItemIssueNew.performClick()
        assertEquals("PX1003", await { posted }.card.proxyNumber)
        var issued: Unit? = null
        viewModel.detailsEvent.observeViewLifecycle(main, onSuccess = { issued = Unit })
        viewModel.detailsEvent.launch(viewModel.viewModelScope) { IssueNewCardAction(viewModel, "D2")(it) }
        await { issued }
        assertEquals(4, loadTiles().size)
    }

    @Test
    fun activatingANewCardAndViewingItsPin() {
        val items = loadTiles()
        var pin: String? = null
        viewModel.cardPin.observeViewLifecycle(main, onSuccess = { pin = it })
        viewModel.cardPin.launch(viewModel.viewModelScope) { LoadPinAction(viewModel, items[0])(it) }
        assertEquals("5678", await { pin })

        var done: Any? = null
        viewModel.requestLauncher.observeViewLifecycle(main, onSuccess = { done = Unit })
        viewModel.requestLauncher.launch(viewModel.viewModelScope) { ActivateCardAction(viewModel, items[0])(it) }
        await { done }
        assertEquals(listOf(CardStatus.ACTIVE, CardStatus.ACTIVE, CardStatus.LOST_STOLEN), loadTiles().map { it.card.status })
    }
}

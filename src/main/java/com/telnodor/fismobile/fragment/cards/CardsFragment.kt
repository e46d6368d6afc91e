/*
 * Displays the user's cards in a grid, backed by a view model shared with the host activity.
 * onCreate starts the first load, and onViewCreated binds the view, sets up the list and
 * subscribes to the view model's streams under viewLifecycleOwner, so observers stop when the view
 * is destroyed. A successful load replaces the item list, and finished requests trigger a reload.
 * The binding exists only between onViewCreated and onDestroyView, which is why callbacks reach it
 * through safe calls.
 */
package com.telnodor.fismobile.fragment.cards

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import callbacks.ObserverCallback
import app.cards.CardStatusComparator
import app.cards.CardsAdapter
import app.cards.CardsEventObserver
import app.cards.CardsListObserver
import app.cards.HideSpinnerAction
import app.cards.RequestErrorHandler
import app.cards.ShowSpinnerAction
import com.telnodor.fismobile.R
import app.loading.SquareSpaceDecoration
import extensions.baseActivity
import utils.hide
import participant.TransactionParticipant
import app.databinding.FragmentCardsBinding
import dialogs.showTextDialog
import helpers.AccountRepositoryHelper
import app.logging.Helpers
import account.details.EventObserver
import requests.LoadableEvent
import app.cards2.CardItem
import app.cards2.CardsViewModel

class CardsFragment : Fragment(R.layout.fragment_cards) {

    // The view model is scoped to the host activity
    private val cardsViewModel: CardsViewModel by lazy { getViewModel<CardsViewModel>(
        ownerProducer = { activity as ViewModelStoreOwner }) }
    /**
     * Resolved from the container on first use, with no qualifier or parameters, and handed to the
     * adapter when the view is created.
     */
    private val configRepository: TransactionParticipant by lazy {
        AccountRepositoryHelper.getContainer(this).get(TransactionParticipant::class, null, null)
    }

    /**
     * Null outside the view's lifetime, so code that may run after onDestroyView must use safe
     * calls.
     */
    @JvmField
    var binding: FragmentCardsBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCardsBinding.bind(view)

        // The non-null assertion holds because binding was assigned on the previous line.
        binding!!.cardsList.run {
            adapter = CardsAdapter(viewModel, configRepository)
            val cols = resources.getInteger(R.integer.cards_col_count)
            layoutManager = GridLayoutManager(requireContext(), cols)
            val smallMargin = resources.getDimension(R.dimen.margin).toInt()
            // A single-column layout doubles the bottom spacing; a margin of 8 gives a bottom
            // spacing of 16 there and 8 otherwise.
            val bottomMargin = if (cols == 1) smallMargin * 2 else smallMargin
            addItemDecoration(SquareSpaceDecoration(smallMargin, bottomMargin))
        }

        viewModel.run {
            cardItems.observe(viewLifecycleOwner, CardsListObserver(this@CardsFragment, 0))

            // A null result becomes an empty list, which is then sorted and wrapped in new
            // CardItems, so state that cardDetails set on the previous items is not kept across a
            // reload.
            cards.observeViewLifecycle(
                viewLifecycleOwner,
                onSuccess = { cards ->
                    cardItems.value = cards
                        .orEmpty()
                        .sortedWith(CardStatusComparator<Any>())
                        .map { CardItem(it, null, false) }
                },
                onLoading = {
                    this@CardsFragment.baseActivity().showLoading()
                    binding?.cardsEmptyText?.hide()
                    binding?.cardsList?.hide()
                },
                onSettled = {
                    this@CardsFragment.baseActivity().hideLoading()
                },
                onError = {
                    this@CardsFragment.baseActivity().showError(it, null)
                    Helpers.requireMessageNonNull(this, "Error loading cards: $it")
                }
            )

            // Each of these three requests reloads the card list once its result arrives.
            detailsEvent.observeResult { viewModel.loadCards() }
            refreshEvent.observeResult { viewModel.loadCards() }
            requestLauncher.observeResult { viewModel.loadCards() }

            cardPin.observeResult {
                showTextDialog(this@CardsFragment, it.orEmpty(), getString(R.string.card_view_pin_title))
            }

            cardDetails.observeResult { details ->
                if (details != null) {
                    // Find the item by proxyNumber and update the in-memory state
                    val list = cardItems.value
                    if (list != null) {
                        // Only the first item with a matching proxyNumber is updated; if none
                        // matches (for example, the card disappeared in a reload), the details are
                        // dropped.
                        val idx = list.indexOfFirst { it.card.proxyNumber == details.proxyNumber }
                        if (idx >= 0) {
                            val item = list[idx]
                            // The item is mutated in place and cardItems is not reassigned, so
                            // only the explicit notifyItemChanged redraws the row.
                            item.details = details
                            item.detailsLoaded = true
                            binding?.cardsList?.adapter?.notifyItemChanged(idx)
                        }
                    }
                }
            }

            issueCardEvent.observe(viewLifecycleOwner, EventObserver(2, this))

            pinEvent.observe(viewLifecycleOwner, ObserverCallback(2, this))

            activateCardEvent.observe(viewLifecycleOwner, CardsEventObserver(0, this@CardsFragment))

            reportLostEvent.observe(viewLifecycleOwner, CardsListObserver(this@CardsFragment, 1))
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the view is not held after it is destroyed.
        binding = null
        super.onDestroyView()
    }

    val viewModel: CardsViewModel
        get() = cardsViewModel

    /**
     * Wraps each event with a spinner shown while loading and hidden when settled, plus the
     * fragment's error handler. It must be called only while a view exists, because reading
     * viewLifecycleOwner fails otherwise.
     */
    fun <T> LoadableEvent<T>.observeResult(onResult: (T) -> Unit) {
        val owner = viewLifecycleOwner
        val loading = ShowSpinnerAction(this@CardsFragment.baseActivity())
        val settled = HideSpinnerAction(this@CardsFragment.baseActivity())
        observeEvent(owner, onResult, loading, settled, RequestErrorHandler(this@CardsFragment))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than on each view recreation, and the result is
        // delivered through the cards stream observed in onViewCreated.
        viewModel.loadCards()
    }
}

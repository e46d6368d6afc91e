/*
 * Observes the cards screen's LiveData in two roles chosen by kind. Kind 0 receives the new card
 * list and swaps it into the CardsAdapter. It then dispatches a DiffUtil result so only changed
 * rows update, and switches between the list and the empty-state text. Any other kind receives one
 * CardItem and navigates to the report lost/stolen screen with that item in the arguments.
 */
package app.cards;

import helpers.AccountRepositoryHelper;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import accountactivity.CardsDiffCallback;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.fragment.cards.CardsFragment;

import kotlin.Pair;

import java.util.List;

import app.databinding.FragmentCardsBinding;

import app.loading.FragmentNavigation;

import app.cards2.CardItem;

import kotlin.jvm.internal.Intrinsics;

// region ----- CARDS LIST OBSERVER -----

public final class CardsListObserver implements Observer {

    public final int kind;
    public final CardsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                CardsFragment fragment = this.fragment;
                List list = (List) value;

                // Replace RecyclerView items with comparison using DiffUtil
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentCardsBinding binding = fragment.binding;
                RecyclerView cardsList;
                RecyclerView.Adapter adapter;
                if (binding != null && (cardsList = binding.cardsList) != null) {
                    adapter = cardsList.getAdapter();
                } else {
                    adapter = null;
                }

                // Does nothing unless the binding, the list view and a CardsAdapter are all
                // present.
                if (adapter instanceof CardsAdapter) {
                    CardsAdapter cardsAdapter = (CardsAdapter) adapter;
                    Intrinsics.checkNotNullExpressionValue(list, "viewModels");
                    // The old list is kept before the swap so DiffUtil can compare it with the new
                    // one. The adapter must already hold the new list when updates are dispatched,
                    // because rebinding reads adapter.cards.
                    List<CardItem> oldList = cardsAdapter.cards;
                    cardsAdapter.cards = list;
                    DiffUtil.calculateDiff(new CardsDiffCallback(oldList, list, 1)).dispatchUpdatesTo(cardsAdapter);
                    boolean empty = list.isEmpty();
                    FragmentCardsBinding currentBinding = fragment.binding;
                    // The binding was non-null when the adapter was found, so these checks pass on
                    // this path.
                    Intrinsics.checkNotNull(currentBinding);
                    RecyclerView listView = currentBinding.cardsList;
                    Intrinsics.checkNotNullExpressionValue(listView, "binding!!.cardsList");
                    currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    TextView emptyText = currentBinding.cardsEmptyText;
                    Intrinsics.checkNotNullExpressionValue(emptyText, "binding!!.cardsEmptyText");
                    Pair info;
                    if (empty) {
                        // shows the empty text when there are no cards
                        info = new Pair<>(emptyText, listView);
                    } else {
                        // shows the cards when there are some
                        info = new Pair<>(listView, emptyText);
                    }

                    // For example, an empty list shows cardsEmptyText and hides cardsList.
                    View visible = (View) info.getFirst();
                    View hidden = (View) info.getSecond();
                    FragmentNavigation.show(visible);
                    FragmentNavigation.hide(hidden);
                }

                return;
            }

            default: {
                CardsFragment fragment = this.fragment;
                CardItem item = (CardItem) value;

                // Navigate to the report lost/stolen screen
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                //put the data in the bundle
                String key = CardItem.class.getName();
                // The receiving screen's arguments hold the item under the CardItem class's name.
                FragmentNavigation.navigate(fragment, R.id.report_lost_stolen_fragment, AccountRepositoryHelper.bundleOf(new Pair<>(key, item)), 4);
                return;
            }
        }
    }

    /**
     * The argument order is fragment first, then kind.
     */
    public CardsListObserver(CardsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

}


// endregion

package accountactivity;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.cards.CardViewHolder;
import app.cards2.CardItem;
import app.cards2.CardsViewModel;
import app.cards2.LoadDetailsAction;
import app.databinding.ViewCardItemBinding;
import kotlin.Unit;

/**
 * A tap on a card tile (kind 2, the only kind the tiles use): flips the tile between its collapsed
 * and expanded layouts, and asks once for the card's details (CardsFragment puts them on the tile).
 */
public final class CardClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewCardItemBinding binding;
    public final CardViewHolder holder;

    public CardClickListener(int kind, ViewCardItemBinding binding, CardViewHolder holder) {
        this.kind = kind;
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CardItem item = binding.cardItemRoot;
        if (item == null) return;
        item.expanded = !item.expanded;
        CardsViewModel viewModel = holder.cardsViewModel;
        if (!item.detailsLoaded) {
            viewModel.getCardDetails().launch(ViewModelKt.getViewModelScope(viewModel),
                    (userInfo, continuation) -> new LoadDetailsAction(viewModel, item).invoke(userInfo, continuation));
        }
        if (holder.getBindingAdapter() != null) holder.getBindingAdapter().notifyItemChanged(holder.getBindingAdapterPosition());
    }
}

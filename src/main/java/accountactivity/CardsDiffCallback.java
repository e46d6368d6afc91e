package accountactivity;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import app.cards2.CardItem;

/**
 * The changes between two card lists (kind 1, the cards list's): a tile is the same card when its
 * proxy number is, and unchanged when card, details and expansion are.
 */
public final class CardsDiffCallback extends DiffUtil.Callback {
    public final List<CardItem> oldList;
    public final List<CardItem> newList;
    public final int kind;

    public CardsDiffCallback(List<CardItem> oldList, List<CardItem> newList, int kind) {
        this.oldList = oldList;
        this.newList = newList;
        this.kind = kind;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return oldList.get(oldPosition).card.getProxyNumber().equals(newList.get(newPosition).card.getProxyNumber());
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        CardItem before = oldList.get(oldPosition);
        CardItem after = newList.get(newPosition);
        return before.card.equals(after.card) && Objects.equals(before.details, after.details) && before.expanded == after.expanded;
    }
}

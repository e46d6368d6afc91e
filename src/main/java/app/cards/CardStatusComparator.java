/*
 * Orders cards by their status value using compareValues, which puts a null value before any
 * non-null one and otherwise uses compareTo.
 */
package app.cards;

import com.telnodor.fismobile.repository.model.cards.Card;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CardStatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Card) obj).getStatus().getValue(), ((Card) obj2).getStatus().getValue());
    }
}

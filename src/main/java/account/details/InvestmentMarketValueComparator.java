/*
 * Sorting comparator that orders Investment objects by the value from getMarketValue.
 */
package account.details;

import com.telnodor.fismobile.repository.model.account.Investment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders investments by market value, highest first. */
public final class InvestmentMarketValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // The arguments are swapped to reverse the natural order: 500 against 200 gives a negative
        // result, so 500 sorts first. compareValues ranks null below any value, so investments
        // without a market value sort last.
        return ComparisonsKt.compareValues(((Investment) second).getMarketValue(), ((Investment) first).getMarketValue());
    }
}

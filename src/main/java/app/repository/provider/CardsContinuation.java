package app.repository.provider;

import ic.d_2;
import kc.c_2;
import kc.e_2;

/**
 * Holds one pending cards call on a CardsProvider, with the delivered value and label.
 */
@e_2(c = "com.telnodor.fismobile.repository.provider.CardsProvider", f = "CardsProvider.kt", l = 19, m = "cards")
public final class CardsContinuation
extends c_2 {
    public Object result;
    public int label;
    public final CardsProvider provider;

    public CardsContinuation(CardsProvider cardsProvider, d_2<? super CardsContinuation> continuation) {
        super((d_2) continuation);
        this.provider = cardsProvider;
    }

    @Override
    public final Object p(Object object) {
        // result is set before re-entry; |= keeps label's lower bits and adds the sign bit.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.provider.cards(null, null, null, this);
    }
}

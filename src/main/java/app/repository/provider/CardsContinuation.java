/*
 * Suspension state for CardProvider.cards: it stores the value a resumption brings and a label,
 * and re-enters the same provider when resumed.
 */
package app.repository.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.repository.provider.CardsProvider", f = "CardsProvider.kt", l = 19, m = "cards")
public final class CardsContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final CardProvider provider;

    public CardsContinuation(CardProvider cardsProvider, Continuation<? super CardsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = cardsProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is set, so a label of 1 becomes 0x80000001; cards gets this same
        // object back and can still read the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.provider.cards(null, null, null, this);
    }
}

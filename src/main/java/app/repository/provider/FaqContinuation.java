/*
 * Suspension state for FaqProvider.faq, storing the resumed value and a label beside the provider
 * to call back.
 */
package app.repository.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.repository.provider.FaqProvider", f = "FaqProvider.kt", l = 8, m = "faq")
public final class FaqContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final FaqProvider provider;

    public FaqContinuation(FaqProvider faqProvider, Continuation<? super FaqContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = faqProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the top bit changes, so a label of 2 reads as 0x80000002 afterwards; faq gets two
        // nulls and this object back.
        this.label |= Integer.MIN_VALUE;
        return this.provider.faq(null, null, this);
    }
}

/*
 * Suspension state for ContributionsProvider.contributions; resuming stores the incoming value,
 * flags the label and calls back into the held provider.
 */
package app.repository.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.repository.provider.ContributionsProvider", f = "ContributionsProvider.kt", l = 41, m = "contributions")
public final class ContributionsContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContributionsProvider provider;

    public ContributionsContinuation(ContributionsProvider contributionsProvider, Continuation<? super ContributionsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = contributionsProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // With the sign bit set, a label of 0 reads as Integer.MIN_VALUE; the re-entry passes null
        // for three arguments and 0L for the long, leaving this object to carry the state.
        this.label |= Integer.MIN_VALUE;
        return this.provider.contributions(null, null, null, 0L, this);
    }
}

/*
 * Suspension state for ConditionsProvider.getVendorConditions, which takes no argument but the
 * continuation, so re-entry needs no placeholder values.
 */
package app.repository.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.repository.provider.ConditionsProvider", f = "ConditionsProvider.kt", l = 23, m = "getVendorConditions")
public final class VendorConditionsContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConditionsProvider provider;

    public VendorConditionsContinuation(ConditionsProvider conditionsProvider, Continuation<? super VendorConditionsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = conditionsProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The result is stored before the label is flagged and the method re-entered, so
        // getVendorConditions finds it on this object; a label of 1 becomes 0x80000001 here.
        this.label |= Integer.MIN_VALUE;
        return this.provider.getVendorConditions(this);
    }
}

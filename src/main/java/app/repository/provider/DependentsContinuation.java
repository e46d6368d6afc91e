/*
 * Suspension state for DependentsProvider.dependents, pairing the provider with the value and
 * label that a resumption leaves behind.
 */
package app.repository.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.repository.provider.DependentsProvider", f = "DependentsProvider.kt", l = 39, m = "dependents")
public final class DependentsContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final DependentsProvider provider;

    public DependentsContinuation(DependentsProvider dependentsProvider, Continuation<? super DependentsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = dependentsProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The label keeps its low 31 bits and gains the sign bit; result is stored first because
        // dependents is re-entered at once with this object and three null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.provider.dependents(null, null, null, this);
    }
}

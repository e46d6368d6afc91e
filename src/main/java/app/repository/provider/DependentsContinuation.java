package app.repository.provider;

import ic.d_2;
import kc.c_2;
import kc.e_2;

/**
 * Holds one pending dependents call on a DependentsProvider, with the delivered value and label.
 */
@e_2(c = "com.telnodor.fismobile.repository.provider.DependentsProvider", f = "DependentsProvider.kt", l = 39, m = "dependents")
public final class DependentsContinuation
extends c_2 {
    public Object result;
    public int label;
    public final DependentsProvider provider;

    public DependentsContinuation(DependentsProvider dependentsProvider, d_2<? super DependentsContinuation> continuation) {
        super((d_2) continuation);
        this.provider = dependentsProvider;
    }

    @Override
    public final Object p(Object object) {
        // result is set before re-entry; |= keeps label's lower bits and adds the sign bit.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.provider.dependents(null, null, null, this);
    }
}

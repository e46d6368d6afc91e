package app.repository.provider;

import ic.d_2;
import kc.c_2;
import kc.e_2;

/**
 * Holds one pending getVendorConditions call on a ConditionsProvider, with the delivered value and
 * label.
 */
@e_2(c = "com.telnodor.fismobile.repository.provider.ConditionsProvider", f = "ConditionsProvider.kt", l = 23, m = "getVendorConditions")
public final class VendorConditionsContinuation
extends c_2 {
    public Object result;
    public int label;
    public final ConditionsProvider provider;

    public VendorConditionsContinuation(ConditionsProvider conditionsProvider, d_2<? super VendorConditionsContinuation> continuation) {
        super((d_2) continuation);
        this.provider = conditionsProvider;
    }

    @Override
    public final Object p(Object object) {
        // result is set before re-entry; this object is the only argument passed back.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.provider.getVendorConditions(this);
    }
}

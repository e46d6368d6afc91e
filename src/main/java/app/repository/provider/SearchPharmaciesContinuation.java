package app.repository.provider;

import ic.d_2;
import kc.c_2;
import kc.e_2;

/**
 * Holds one pending searchPharmacies call on a PharmacyProvider, with the delivered value and
 * label.
 */
@e_2(c = "com.telnodor.fismobile.repository.provider.PharmacyProvider", f = "PharmacyProvider.kt", l = 12, m = "searchPharmacies")
public final class SearchPharmaciesContinuation
extends c_2 {
    public Object result;
    public int label;
    public final PharmacyProvider provider;

    public SearchPharmaciesContinuation(PharmacyProvider pharmacyProvider, d_2<? super SearchPharmaciesContinuation> continuation) {
        super((d_2) continuation);
        this.provider = pharmacyProvider;
    }

    @Override
    public final Object p(Object object) {
        // result is set before re-entry; only this object carries data, and the rest are null or
        // 0.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.provider.searchPharmacies(null, 0, null, 0, this);
    }
}

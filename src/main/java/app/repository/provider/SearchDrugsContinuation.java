package app.repository.provider;

import ic.d_2;
import kc.c_2;
import kc.e_2;

/**
 * Holds one pending searchDrugs call on a DrugsProvider, with the delivered value and label.
 */
@e_2(c = "com.telnodor.fismobile.repository.provider.DrugsProvider", f = "DrugsProvider.kt", l = 11, m = "searchDrugs")
public final class SearchDrugsContinuation
extends c_2 {
    public Object result;
    public int label;
    public final DrugsProvider provider;

    public SearchDrugsContinuation(DrugsProvider drugsProvider, d_2<? super SearchDrugsContinuation> continuation) {
        super((d_2) continuation);
        this.provider = drugsProvider;
    }

    @Override
    public final Object p(Object object) {
        // result is set before re-entry; |= keeps label's lower bits and adds the sign bit.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.provider.searchDrugs(null, this);
    }
}

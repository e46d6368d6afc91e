package app.repository.provider;

import ic.d_2;
import kc.c_2;
import kc.e_2;

/**
 * Holds one pending contributions call on a ContributionsProvider, with the delivered value and
 * label.
 */
@e_2(c = "com.telnodor.fismobile.repository.provider.ContributionsProvider", f = "ContributionsProvider.kt", l = 41, m = "contributions")
public final class ContributionsContinuation
extends c_2 {
    public Object result;
    public int label;
    public final ContributionsProvider provider;

    public ContributionsContinuation(ContributionsProvider contributionsProvider, d_2<? super ContributionsContinuation> continuation) {
        super((d_2) continuation);
        this.provider = contributionsProvider;
    }

    @Override
    public final Object p(Object object) {
        // result is set before re-entry; only this object carries data, and the rest are null or
        // 0L.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.provider.contributions(null, null, null, 0L, this);
    }
}

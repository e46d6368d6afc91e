/*
 * Suspension state for PharmacyProvider.searchPharmacies, holding the resumed value, a label and
 * the provider.
 */
package app.repository.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.repository.provider.PharmacyProvider", f = "PharmacyProvider.kt", l = 12, m = "searchPharmacies")
public final class SearchPharmaciesContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final PharmacyProvider provider;

    public SearchPharmaciesContinuation(PharmacyProvider pharmacyProvider, Continuation<? super SearchPharmaciesContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = pharmacyProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit keeps the low bits, so 2 becomes 0x80000002; the re-entry passes
        // null for both reference arguments and 0 for both ints, so only this object carries data.
        this.label |= Integer.MIN_VALUE;
        return this.provider.searchPharmacies(null, 0, null, 0, this);
    }
}

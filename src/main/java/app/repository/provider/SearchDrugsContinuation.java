/*
 * Suspension state for DrugsProvider.searchDrugs, storing the resumed value and a label alongside
 * the provider to re-enter.
 */
package app.repository.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.repository.provider.DrugsProvider", f = "DrugsProvider.kt", l = 11, m = "searchDrugs")
public final class SearchDrugsContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final DrugsProvider provider;

    public SearchDrugsContinuation(DrugsProvider drugsProvider, Continuation<? super SearchDrugsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = drugsProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit is set without changing the lower bits, e.g. 1 becomes 0x80000001;
        // searchDrugs is called with a null first argument and this object.
        this.label |= Integer.MIN_VALUE;
        return this.provider.searchDrugs(null, this);
    }
}

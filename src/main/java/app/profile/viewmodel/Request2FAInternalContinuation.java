/*
 * Keeps the suspended state of request2FAInternal on TwoFaViewModel between its suspension points:
 * the fields hold saved locals and the value the call resumed with, and resumeLabel records where
 * to continue. On resume, it re-enters request2FAInternal with itself as the continuation.
 */
package app.profile.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.viewmodel.profile.TwoFaViewModel", f = "TwoFaViewModel.kt", l = {76, 87}, m = "request2FAInternal")
public final class Request2FAInternalContinuation extends ContinuationImpl {
    public final TwoFaViewModel viewModel;
    public TwoFaViewModel savedOwner;
    public Object lastArgument;
    public Object stage;
    public int savedInt;
    public int resumeLabel;

    public Request2FAInternalContinuation(TwoFaViewModel twoFaViewModel, Continuation<? super Request2FAInternalContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = twoFaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value the awaited call resumed with so that request2FAInternal can read it
        // after re-entry.
        this.lastArgument = obj;
        // Sign bit marks the call as a resumption
        this.resumeLabel |= Integer.MIN_VALUE;
        return TwoFaViewModel.request2FAInternal(this.viewModel, null, null, 0, this);
    }
}

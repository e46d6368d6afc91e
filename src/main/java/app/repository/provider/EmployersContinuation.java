/*
 * Suspension state for RegistrationProvider.employers; the caller's continuation goes to the base
 * class, and the provider is kept to be called again on resumption.
 */
package app.repository.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.repository.provider.RegistrationProvider", f = "RegistrationProvider.kt", l = 32, m = "employers")
public final class EmployersContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final RegistrationProvider provider;

    public EmployersContinuation(RegistrationProvider registrationProvider, Continuation<? super EmployersContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = registrationProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit leaves the rest of label as it was, e.g. 1 becomes 0x80000001;
        // employers is then called with a null argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.provider.employers(null, this);
    }
}

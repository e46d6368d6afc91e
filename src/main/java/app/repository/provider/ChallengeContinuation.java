/*
 * Suspension state for LoginProvider.challenge, holding the resumed value, a label and the
 * provider that invokeSuspend calls back into.
 */
package app.repository.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.repository.provider.LoginProvider", f = "LoginProvider.kt", l = 92, m = "challenge")
public final class ChallengeContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginProvider provider;

    public ChallengeContinuation(LoginProvider loginProvider, Continuation<? super ChallengeContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = loginProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the top bit keeps the other 31 bits intact, e.g. 2 becomes 0x80000002; challenge
        // receives null as its first argument, so this object carries the data.
        this.label |= Integer.MIN_VALUE;
        return this.provider.challenge(null, this);
    }
}

/*
 * Suspension state for NotificationsProvider.getMobilePhoneNumbers; the debug annotation records
 * that method, its file and line so debuggers can show where the call was suspended.
 */
package app.repository.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.repository.provider.NotificationsProvider", f = "NotificationsProvider.kt", l = 56, m = "getMobilePhoneNumbers")
public final class MobilePhoneNumbersContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationsProvider provider;

    public MobilePhoneNumbersContinuation(NotificationsProvider notificationsProvider, Continuation<? super MobilePhoneNumbersContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = notificationsProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The label gains its sign bit and keeps the rest, e.g. 1 becomes 0x80000001;
        // getMobilePhoneNumbers then gets three nulls and this object.
        this.label |= Integer.MIN_VALUE;
        return this.provider.getMobilePhoneNumbers(null, null, null, this);
    }
}

package app.repository.provider;

import ic.d_2;
import kc.c_2;
import kc.e_2;

/**
 * Holds one pending getMobilePhoneNumbers call on a NotificationsProvider, with the delivered
 * value and label.
 */
@e_2(c = "com.telnodor.fismobile.repository.provider.NotificationsProvider", f = "NotificationsProvider.kt", l = 56, m = "getMobilePhoneNumbers")
public final class MobilePhoneNumbersContinuation
extends c_2 {
    public Object result;
    public int label;
    public final NotificationsProvider provider;

    public MobilePhoneNumbersContinuation(NotificationsProvider notificationsProvider, d_2<? super MobilePhoneNumbersContinuation> continuation) {
        super((d_2) continuation);
        this.provider = notificationsProvider;
    }

    @Override
    public final Object p(Object object) {
        // result is set before re-entry; |= keeps label's lower bits and adds the sign bit.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.provider.getMobilePhoneNumbers(null, null, null, this);
    }
}

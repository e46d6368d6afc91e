package app.repository.provider;

import ic.d_2;
import kc.c_2;
import kc.e_2;

/**
 * Holds one pending employers call on a RegistrationProvider, with the delivered value and label.
 */
@e_2(c = "com.telnodor.fismobile.repository.provider.RegistrationProvider", f = "RegistrationProvider.kt", l = 32, m = "employers")
public final class EmployersContinuation
extends c_2 {
    public Object result;
    public int label;
    public final RegistrationProvider provider;

    public EmployersContinuation(RegistrationProvider registrationProvider, d_2<? super EmployersContinuation> continuation) {
        super((d_2) continuation);
        this.provider = registrationProvider;
    }

    @Override
    public final Object p(Object object) {
        // result is set before re-entry; |= keeps label's lower bits and adds the sign bit.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.provider.employers(null, this);
    }
}

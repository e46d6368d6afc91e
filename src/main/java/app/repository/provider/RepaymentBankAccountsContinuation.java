package app.repository.provider;

import ic.d_2;
import kc.c_2;
import kc.e_2;

/**
 * Holds one pending bankAccounts call on a RepaymentProvider, with the delivered value and label.
 */
@e_2(c = "com.telnodor.fismobile.repository.provider.RepaymentProvider", f = "RepaymentProvider.kt", l = 60, m = "bankAccounts")
public final class RepaymentBankAccountsContinuation
extends c_2 {
    public Object result;
    public int label;
    public final RepaymentProvider provider;

    public RepaymentBankAccountsContinuation(RepaymentProvider repaymentProvider, d_2<? super RepaymentBankAccountsContinuation> continuation) {
        super((d_2) continuation);
        this.provider = repaymentProvider;
    }

    @Override
    public final Object p(Object object) {
        // result is set before re-entry; |= keeps label's lower bits and adds the sign bit.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.provider.bankAccounts(null, null, null, this);
    }
}

package app.repository.provider;

import ic.d_2;
import kc.c_2;
import kc.e_2;

/**
 * Holds one pending faq call on a FaqProvider, with the delivered value and label.
 */
@e_2(c = "com.telnodor.fismobile.repository.provider.FaqProvider", f = "FaqProvider.kt", l = 8, m = "faq")
public final class FaqContinuation
extends c_2 {
    public Object result;
    public int label;
    public final FaqProvider provider;

    public FaqContinuation(FaqProvider faqProvider, d_2<? super FaqContinuation> continuation) {
        super((d_2) continuation);
        this.provider = faqProvider;
    }

    @Override
    public final Object p(Object object) {
        // result is set before re-entry; |= keeps label's lower bits and adds the sign bit.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.provider.faq(null, null, this);
    }
}

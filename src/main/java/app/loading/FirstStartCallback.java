package app.loading;

import com.telnodor.fismobile.fragment.profile.PersonalInfoFragment$d;

public final class FirstStartCallback extends qc.i_2 implements pc.a_2 {
    public final CallbackCounter counter;

    public final pc.a_2<ec.q_2> callback;

    public FirstStartCallback(final CallbackCounter counter, final PersonalInfoFragment$d callback) {
        super(0);
        this.counter = counter;
        this.callback = callback;
    }

    /**
     * Only the call that moves pendingCount from 0 to 1 runs the callback. Later calls only
     * increment.
     */
    @Override
    public final Object m() {
        if (this.counter.pendingCount.getAndIncrement() == 0) {
            final pc.a_2<ec.q_2> callback = this.callback;
            if (callback != null) {
                callback.m();
            }
        }
        return ec.q_2.a;
    }
}

package app.loading;

import com.telnodor.fismobile.fragment.profile.PersonalInfoFragment$e;

public final class LastFinishCallback extends qc.i_2 implements pc.a_2 {
    public final CallbackCounter counter;

    public final pc.a_2<ec.q_2> callback;

    public LastFinishCallback(final CallbackCounter counter, final PersonalInfoFragment$e callback) {
        super(0);
        this.counter = counter;
        this.callback = callback;
    }

    @Override
    public final Object m() {
        // Runs the callback only when this decrement brings pendingCount to exactly zero. An
        // unmatched extra call leaves it negative.
        if (this.counter.pendingCount.decrementAndGet() == 0) {
            final pc.a_2<ec.q_2> callback = this.callback;
            if (callback != null) {
                callback.m();
            }
        }
        return ec.q_2.a;
    }
}

/*
 * Wraps BaseActivity.showSpinner as a no-argument function bound to one activity, for callers that
 * take a Function0.
 */
package app.cards;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.clicks.BaseActivity;

// region ----- SHOW SPINNER ACTION -----

public final class ShowSpinnerAction extends FunctionReferenceImpl implements Function0 {

    @Override
    public final Object invoke() {
        ((BaseActivity) this.receiver).showSpinner();
        // Returns Unit to satisfy Function0.
        return Unit.INSTANCE;
    }
    public ShowSpinnerAction(BaseActivity activity) {
        super(0, activity, BaseActivity.class, "showSpinner", "showSpinner()V", 0);
    }

}


// endregion

package app.cards;

import core.UnitValue;

import callbacks.ActionCallback;

import lambdas.BoundMethodReference;

import app.clicks.BaseActivity;

// region ----- SHOW SPINNER ACTION -----

public final class ShowSpinnerAction extends BoundMethodReference implements ActionCallback {

    /**
     * This is bound to a single activity. Calling it shows that activity's spinner and returns the
     * unit value ActionCallback expects.
     */
    @Override
    public final Object invoke() {
        ((BaseActivity) this.receiver).showSpinner();
        return UnitValue.INSTANCE;
    }
    public ShowSpinnerAction(BaseActivity activity) {
        super(activity, BaseActivity.class, "showSpinner", "showSpinner()V");
    }

}


// endregion

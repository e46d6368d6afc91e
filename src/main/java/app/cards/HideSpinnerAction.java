package app.cards;

import core.UnitValue;

import callbacks.ActionCallback;

import lambdas.BoundMethodReference;

import app.clicks.BaseActivity;

// region ----- HIDE SPINNER ACTION -----

public final class HideSpinnerAction extends BoundMethodReference implements ActionCallback {

    @Override
    public final Object invoke() {
        ((BaseActivity) this.receiver).hideSpinner();
        return UnitValue.INSTANCE;
    }

    /**
     * This is bound to a single activity. Calling it hides that activity's spinner and returns the
     * unit value ActionCallback expects.
     */
    public HideSpinnerAction(BaseActivity activity) {
        super(activity, BaseActivity.class, "hideSpinner", "hideSpinner()V");
    }

}


// endregion

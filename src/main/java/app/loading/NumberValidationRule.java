package app.loading;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

public final class NumberValidationRule extends TypedValidationRule {
    public NumberValidationRule() {
        super("NUMBER");
    }

    @Override
    public final void bind(final EditText editText, final ObservableBoolean observableBoolean) {
        j5.e_2.k(observableBoolean, "valid");
        observableBoolean.set(this.isValid(editText.getText().toString()));
        editText.addTextChangedListener(new NumberTextWatcher(observableBoolean, this));
    }

    // Valid when the value, without "$", parses to a non-zero number.
    @Override
    public final boolean isValid(final String s) {
        j5.e_2.k(s, "value");
        final Number number = ef.i_2.J(ef.n_2.j0("$", ef.n_2.v0(s).toString()));
        boolean b = false;
        if (number != null) {
            // A null result counts as invalid, as does exactly zero.
            b = number.doubleValue() != 0.0;
        }
        return b;
    }
}

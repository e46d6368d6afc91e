/*
 * Validation rule for non-zero numeric text; bind checks the field's current text once and then
 * keeps the flag updated through a NumberTextWatcher.
 */
package app.loading;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NumberValidationRule extends TypedValidationRule {
    public NumberValidationRule() {
        super("NUMBER");
    }

    @Override
    public final void bind(final EditText editText, final ObservableBoolean observableBoolean) {
        Intrinsics.checkNotNullParameter(observableBoolean, "valid");
        observableBoolean.set(this.isValid(editText.getText().toString()));
        editText.addTextChangedListener(new NumberTextWatcher(observableBoolean, this));
    }

    // Valid when the value, without "$", parses to a non-zero number.
    @Override
    public final boolean isValid(final String s) {
        Intrinsics.checkNotNullParameter(s, "value");
        // Spaces are trimmed before the "$" is removed, so " $0.00 " parses to 0.0 and is invalid,
        // while "$-3" is valid; text that does not parse is invalid.
        final Number number = StringsKt.toDoubleOrNull(StringsKt.removePrefix(StringsKt.trim(s).toString(), "$"));
        boolean b = false;
        if (number != null) {
            b = number.doubleValue() != 0.0;
        }
        return b;
    }
}

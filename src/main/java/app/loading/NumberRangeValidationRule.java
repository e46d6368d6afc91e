/*
 * Validation rule that accepts text parsing to a number above a lower bound, either strictly or
 * inclusively, and no greater than an optional upper bound. bind sets the flag for the current
 * text and then attaches a RangeTextWatcher.
 */
package app.loading;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NumberRangeValidationRule extends TypedValidationRule {
    public final boolean inclusive;

    public final double min;

    public final Double max;

    public NumberRangeValidationRule(final double min, final boolean inclusive, final Double max) {
        super("NUMBER");
        this.min = min;
        this.inclusive = inclusive;
        this.max = max;
    }

    @Override
    public final void bind(final EditText editText, final ObservableBoolean observableBoolean) {
        Intrinsics.checkNotNullParameter(observableBoolean, "valid");
        observableBoolean.set(this.isValid(editText.getText().toString()));
        editText.addTextChangedListener(new RangeTextWatcher(observableBoolean, this));
    }

    @Override
    public final boolean isValid(final String s) {
        Intrinsics.checkNotNullParameter(s, "value");
        // Surrounding spaces and one leading "$" are removed before parsing, so " $5 " reads as 5.
        final Double doubleOrNull = StringsKt.toDoubleOrNull(StringsKt.removePrefix(StringsKt.trim(s).toString(), "$"));
        boolean valid = true;
        boolean aboveMin = false;
        minCheck: {
            if (doubleOrNull != null) {
                final double doubleValue = doubleOrNull;
                // E.g. with min 0, "0" passes only when inclusive, "-1" never passes, and text
                // that does not parse always fails here.
                aboveMin = ((this.inclusive && doubleValue >= this.min) || (!this.inclusive && doubleValue > this.min));
                break minCheck;
            }
            aboveMin = false;
        }
        // A null max means no upper limit; the upper check is inclusive, so with max 10 the value
        // 10 passes and 10.5 fails.
        final boolean belowMax = doubleOrNull == null || this.max == null || doubleOrNull <= this.max;
        if (!aboveMin || !belowMax) {
            valid = false;
        }
        return valid;
    }
}

/*
 * Validation rule with two modes: checking a value against a list held in an ObservableField, or
 * passing it to a custom predicate function. In both modes bind sets the flag once for the field's
 * current text, then attaches a watcher that re-checks it on each edit.
 */
package app.loading;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContainsValidationRule extends TypedValidationRule {
    /**
     * 0 means argument is the Function1 given with a custom name. 1 means an ObservableField list
     * under CONTAINS_VALUE.
     */
    public final int mode;

    public final Object argument;

    public ContainsValidationRule(final ObservableField<List<String>> observableField) {
        super("CONTAINS_VALUE");
        mode = 1;
        this.argument = observableField;
    }

    public ContainsValidationRule(final String s, final Function1 function) {
        super(s);
        mode = 0;
        this.argument = function;
    }

    @Override
    public final void bind(final EditText editText, final ObservableBoolean observableBoolean) {
        // The list mode attaches an ObservableTextWatcher and the predicate mode a
        // ContainsTextWatcher; both check immediately first, so the flag matches the text before
        // any edit.
        switch (mode) {
            default:
                Intrinsics.checkNotNullParameter(observableBoolean, "valid");
                observableBoolean.set(this.isValid(editText.getText().toString()));
                editText.addTextChangedListener(new ObservableTextWatcher(observableBoolean, this));
                break;
            case 0:
                Intrinsics.checkNotNullParameter(observableBoolean, "valid");
                observableBoolean.set(this.isValid(editText.getText().toString()));
                editText.addTextChangedListener(new ContainsTextWatcher(observableBoolean, this));
                break;
        }
    }

    @Override
    public final boolean isValid(final String s) {
        switch (mode) {
            default: {
                Intrinsics.checkNotNullParameter(s, "value");
                final List list = (List)((ObservableField)this.argument).get();
                // A list that is not set yet counts as invalid; otherwise the exact string must be
                // an element, e.g. "B" is valid for ["A", "B"] but "b" is not.
                return list != null && list.contains(s);
            }
            case 0:
                Intrinsics.checkNotNullParameter(s, "value");
                // The function's result is unboxed to boolean, so it must return a non-null
                // Boolean.
                return (Boolean)((Function1)this.argument).invoke(s);
        }
    }
}

/*
 * Validator tagged EQUAL_TEXT that passes when the text equals the current value of a source
 * ObservableField.
 */
package app.loading;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class EqualTextRule extends TypedValidationRule {

    public EqualTextRule(ObservableField<String> source) {
        super("EQUAL_TEXT");
        this.source = source;
    }

    public final ObservableField<String> source;

    @Override
    public boolean isValid(String value) {
        // areEqual handles null, so an unset source matches no EditText text, not even "".
        return Intrinsics.areEqual(source.get(), value);
    }

    @Override
    public void bind(EditText editText, ObservableBoolean observableBoolean) {
        Intrinsics.checkNotNullParameter(observableBoolean, "valid");
        observableBoolean.set(this.isValid(editText.getText().toString()));
        source.addOnPropertyChangedCallback(new EqualTextCallback(observableBoolean, this, editText));
        editText.addTextChangedListener(new EqualTextWatcher(observableBoolean, this));
    }
}

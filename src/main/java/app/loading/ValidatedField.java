package app.loading;

import androidx.databinding.ObservableField;

/**
 * A form field as its binding sees it: the value the view edits both ways, and the flag telling
 * whether the field shows its error.
 */
public abstract class ValidatedField<T> {
    public final ObservableField<T> value;

    protected ValidatedField(ObservableField<T> value) {
        this.value = value;
    }

    public final ObservableField<T> getValue() {
        return value;
    }

    public abstract ErrorFlag getErrorFlag();
}

/*
 * Re-runs an EqualTextRule on the text after every edit and stores the result in the valid flag;
 * it covers text changes, while EqualTextCallback covers source changes.
 */
package app.loading;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

public final class EqualTextWatcher implements TextWatcher {

    public final ObservableBoolean valid;
    public final EqualTextRule rule;

    public EqualTextWatcher(ObservableBoolean valid, EqualTextRule rule) {
        this.valid = valid;
        this.rule = rule;
    }

    @Override
    public void beforeTextChanged(CharSequence editable, int i, int j, int k) { }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null editable is checked as "", which fails against a null source.
        final Editable e = editable == null ? new SpannableStringBuilder() : editable;
        valid.set(rule.isValid(e.toString()));
    }

    @Override
    public void onTextChanged(CharSequence editable, int i, int j, int k) { }
}

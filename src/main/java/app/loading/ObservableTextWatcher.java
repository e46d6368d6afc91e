/*
 * After every edit, stores whether the text passes a ContainsValidationRule in an
 * ObservableBoolean, so anything observing the flag tracks validity as the user types.
 */
package app.loading;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

public final class ObservableTextWatcher implements TextWatcher {

    public final ObservableBoolean observable;
    public final ContainsValidationRule rule;

    public ObservableTextWatcher(ObservableBoolean observable, ContainsValidationRule rule) {
        this.observable = observable;
        this.rule = rule;
    }

    @Override
    public void beforeTextChanged(CharSequence editable, int i, int j, int k) { }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null editable is checked as "", and toString hands the rule plain text without spans.
        final Editable e = editable == null ? new SpannableStringBuilder() : editable;
        observable.set(rule.isValid(e.toString()));
    }

    @Override
    public void onTextChanged(CharSequence editable, int i, int j, int k) { }
}

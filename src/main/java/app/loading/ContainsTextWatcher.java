/*
 * Text watcher that re-runs a ContainsValidationRule after every edit and stores the result in the
 * given observable flag.
 */
package app.loading;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

public final class ContainsTextWatcher implements TextWatcher {
    public final ObservableBoolean valid;

    public final ContainsValidationRule rule;

    public ContainsTextWatcher(final ObservableBoolean valid, final ContainsValidationRule rule) {
        super();
        this.valid = valid;
        this.rule = rule;
    }

    /**
     * Only the finished edit matters, so the before and during callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // A null Editable is treated as empty text, so the rule still runs and the flag is still
        // updated.
        final Editable text = editable == null ? new SpannableStringBuilder() : editable;
        this.valid.set(this.rule.isValid(text.toString()));
    }
}

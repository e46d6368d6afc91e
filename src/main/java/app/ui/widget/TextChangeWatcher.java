/*
 * Notifies a data-binding inverse listener after each text edit so the bound value can be read
 * back from the view. The before and during hooks do nothing.
 */
package app.ui.widget;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public final class TextChangeWatcher implements TextWatcher {
    public final InverseBindingListener callback;

    public TextChangeWatcher(InverseBindingListener callback2) {
        this.callback = callback2;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable str) {
        if (str == null) {
            str = new SpannableStringBuilder();
        }
        // Called unconditionally, so callback must be non-null. The edited text is not passed
        // along, only the fact that it changed.
        this.callback.onChange();
    }
}

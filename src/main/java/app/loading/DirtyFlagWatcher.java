/*
 * Flags a validation group as touched after an edit leaves the watched text non-empty; the two
 * other watcher callbacks do nothing.
 */
package app.loading;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

public final class DirtyFlagWatcher implements TextWatcher {
    public final ValidationGroup<?> form;

    public DirtyFlagWatcher(ValidationGroup<?> form) {
        this.form = form;
    }

    @Override
    public void beforeTextChanged(CharSequence editable, int i, int j, int k) { }

    @Override
    public void afterTextChanged(Editable editable) {
        final Editable e = editable == null ? new SpannableStringBuilder() : editable;
        // The flag is only ever set here, so clearing the text afterwards leaves the group
        // touched; a null editable counts as empty.
        if (!form.touched.get() && e.length() > 0) {
            form.touched.set(true);
        }
    }

    @Override
    public void onTextChanged(CharSequence editable, int i, int j, int k) { }
}

/*
 * After each edit of a profile EditText, marks the validation group touched and, while the view
 * has focus, copies the text into the ProfileFormData field chosen by the view's tag.
 */
package app.loading;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import app.profile.viewmodel.ProfileFormData;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedTextWatcher implements TextWatcher {

    public final ValidationGroup<?> form;
    public final EditText editText;
    public final ProfileFormData formFields;

    public TaggedTextWatcher(ValidationGroup<?> form, EditText editText, ProfileFormData formFields) {
        this.form = form;
        this.editText = editText;
        this.formFields = formFields;
    }

    @Override
    public void beforeTextChanged(CharSequence editable, int i, int j, int k) { }

    @Override
    public void onTextChanged(CharSequence editable, int i, int j, int k) { }

    @Override
    public void afterTextChanged(Editable editable) {
        Editable e = editable == null ? new SpannableStringBuilder() : editable;
        // Set the first time the text is non-empty and never cleared here; a null editable counts
        // as empty.
        if (!form.touched.get() && e.length() > 0) {
            form.touched.set(true);
        }
        // Text changes that arrive while the view is unfocused, e.g. from setText, update only the
        // touched flag.
        if (!editText.hasFocus()) {
            return;
        }

        final ObservableField<String> field;
        // Tags are compared with equals, so only "Phone", "Mobile Number" and "EMAIL" select a
        // field; any other tag, or a null tag, copies nothing.
        final Object tag = editText.getTag();
        if (Intrinsics.areEqual(tag, "Phone")) {
            field = formFields.phone.value;
        } else if (Intrinsics.areEqual(tag, "Mobile Number")) {
            field = formFields.mobileNumber.value;
        } else if (Intrinsics.areEqual(tag, "EMAIL")) {
            field = formFields.email.value;
        } else {
            return;
        }
        field.set(e.toString());
    }
}

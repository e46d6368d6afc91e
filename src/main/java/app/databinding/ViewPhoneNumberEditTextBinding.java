/*
 * Forwards the array of top-level views of the phone number input to the superclass constructor,
 * with no child fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_phone_number_edit_text}. */
public class ViewPhoneNumberEditTextBinding extends PlainViewDataBinding {

    public ViewPhoneNumberEditTextBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}

/*
 * Gives typed access to the code input of a confirmation code view, which mapBindings places at
 * slot 1 of a two-slot array and which is then cast to EditText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/view_confirmation_code_edit_view}. */
public class ViewConfirmationCodeEditViewBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.code_input, 1);
    }

    public final EditText codeInput;

    public ViewConfirmationCodeEditViewBinding(View root, DataBindingComponent component) {
        // Size 2 covers the unread slot 0 and the one mapped id, so adding an id needs a larger
        // size.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ViewConfirmationCodeEditViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        codeInput = (EditText) bindings[1];
    }
}

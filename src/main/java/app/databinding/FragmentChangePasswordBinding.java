/*
 * Holds typed references to the new-password field, its confirmation field and the submit button
 * of the change-password layout. The public constructor has mapBindings place each view listed in
 * sViewsWithIds at that view's number in a four-slot array, and the private constructor casts
 * those slots into the final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import com.telnodor.fismobile.view.TitledLinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_change_password}. */
public class FragmentChangePasswordBinding extends PlainViewDataBinding {

    /**
     * Maps each layout id to its slot in the bindings array. Numbers start at 1, and slot 0 is not
     * read here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.new_password_input, 1);
        sViewsWithIds.put(R.id.confirm_password_input, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
    }

    public final EditText newPasswordInput;
    public final EditText confirmPasswordInput;
    public final Button submitButton;

    public FragmentChangePasswordBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentChangePasswordBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        newPasswordInput = (EditText) bindings[1];
        confirmPasswordInput = (EditText) bindings[2];
        submitButton = (Button) bindings[3];
    }

    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, parent, attach);
    }
}

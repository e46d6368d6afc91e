/*
 * Binds the add mobile number screen, exposing the phone entry field and the submit button. A
 * three-slot mapBindings pass collects both views, and the private constructor casts them; inflate
 * creates the layout and binding together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_message_settings_add_mobile_number}. */
public class FragmentMessageSettingsAddMobileNumberBinding extends PlainViewDataBinding {

    /**
     * phone_edit_text goes to slot 1 and submit_button to slot 2; the casts below expect exactly
     * these types.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.phone_edit_text, 1);
        sViewsWithIds.put(R.id.submit_button, 2);
    }

    public final EditText phoneEditText;
    public final Button submitButton;

    public FragmentMessageSettingsAddMobileNumberBinding(View root, DataBindingComponent component) {
        // Three slots: index 0 plus the two mapped views.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentMessageSettingsAddMobileNumberBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        phoneEditText = (EditText) bindings[1];
        submitButton = (Button) bindings[2];
    }

    /**
     * The binding DataBindingUtil returns must be this class, since the result is cast by
     * inference.
     */
    public static FragmentMessageSettingsAddMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_settings_add_mobile_number, parent, attach);
    }
}

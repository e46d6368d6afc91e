/*
 * Binds the edit mobile number screen, exposing only the container that holds the phone rows. A
 * two-slot mapBindings pass finds the container, and the private constructor casts it to
 * LinearLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_message_settings_edit_mobile_number}. */
public class FragmentMessageSettingsEditMobileNumberBinding extends PlainViewDataBinding {

    /**
     * phones_container is the only id mapped, at slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.phones_container, 1);
    }

    public final LinearLayout phonesContainer;

    public FragmentMessageSettingsEditMobileNumberBinding(View root, DataBindingComponent component) {
        // Two slots cover index 0 and the single mapped view.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private FragmentMessageSettingsEditMobileNumberBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        phonesContainer = (LinearLayout) bindings[1];
    }

    /**
     * Inflates the edit mobile number layout; attach decides whether the root joins parent.
     */
    public static FragmentMessageSettingsEditMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_settings_edit_mobile_number, parent, attach);
    }
}

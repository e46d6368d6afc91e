/*
 * Binds the biometric-use container and its SwitchCompat in the clear-biometric layout. Here bind
 * takes a view that is already inflated and returns its binding through DataBindingUtil. The
 * public constructor maps the two ids into a three-slot array, which the private constructor casts
 * into the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_clear_biometric}. */
public class FragmentClearBiometricBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.use_biometric_container, 1);
        sViewsWithIds.put(R.id.use_biometric_switch, 2);
    }

    public final LinearLayout useBiometricContainer;
    public final SwitchCompat useBiometricSwitch;

    public FragmentClearBiometricBinding(View root, DataBindingComponent component) {
        // The array has three slots: the two mapped views sit at 1 and 2, and slot 0 is not read.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentClearBiometricBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        useBiometricContainer = (LinearLayout) bindings[1];
        useBiometricSwitch = (SwitchCompat) bindings[2];
    }

    public static FragmentClearBiometricBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

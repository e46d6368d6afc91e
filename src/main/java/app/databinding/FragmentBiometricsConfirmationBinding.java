/*
 * Binds the biometrics confirmation page, whose yes and no buttons are collected by mapBindings
 * and cast in the constructor. There is no inflate or bind here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_biometrics_confirmation}. */
public class FragmentBiometricsConfirmationBinding extends PlainViewDataBinding {

    /**
     * yes_button goes to slot 1 and no_button to slot 2; slot 0 is not read.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.yes_button, 1);
        sViewsWithIds.put(R.id.no_button, 2);
    }

    public final Button yesButton;
    public final Button noButton;

    public FragmentBiometricsConfirmationBinding(View root, DataBindingComponent component) {
        // The length 3 is one past slot 2.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentBiometricsConfirmationBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        yesButton = (Button) bindings[1];
        noButton = (Button) bindings[2];
    }
}

/*
 * Finds the onboarding layout's click_target view and keeps it as a TextView field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/activity_onboarding}. */
public class ActivityOnboardingBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The only id, at slot 1, which is why two slots are mapped below.
        sViewsWithIds.put(R.id.click_target, 1);
    }

    public final TextView clickTarget;

    public ActivityOnboardingBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ActivityOnboardingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        // Throws a ClassCastException if click_target is not a TextView in this layout.
        clickTarget = (TextView) bindings[1];
    }
}

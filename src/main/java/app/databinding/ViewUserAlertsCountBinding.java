/*
 * Binds layout view_user_alerts_count from an array of root views rather than a single root, and
 * exposes no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_user_alerts_count}. */
public class ViewUserAlertsCountBinding extends PlainViewDataBinding {

    public ViewUserAlertsCountBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}

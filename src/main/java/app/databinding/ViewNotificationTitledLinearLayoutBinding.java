/*
 * Forwards the array of top-level views that this layout produces to the superclass constructor,
 * with no named children.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_notification_titled_linear_layout}. */
public class ViewNotificationTitledLinearLayoutBinding extends PlainViewDataBinding {

    public ViewNotificationTitledLinearLayoutBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}

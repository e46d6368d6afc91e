/*
 * Binds layout widget_small_ratingbar from an array of root views rather than a single root, and
 * exposes no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/widget_small_ratingbar}. */
public class WidgetSmallRatingbarBinding extends PlainViewDataBinding {

    public WidgetSmallRatingbarBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}

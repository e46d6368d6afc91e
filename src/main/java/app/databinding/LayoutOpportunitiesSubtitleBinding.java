/*
 * Binds the opportunities subtitle layout without keeping any view fields; only the root is tagged
 * by the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/layout_opportunities_subtitle}. */
public class LayoutOpportunitiesSubtitleBinding extends PlainViewDataBinding {

    public LayoutOpportunitiesSubtitleBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}

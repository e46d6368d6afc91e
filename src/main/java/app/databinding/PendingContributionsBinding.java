/*
 * Binds a layout with several top-level views; the base constructor uses roots[0] as the root and
 * tags all of them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/pending_contributions}. */
public class PendingContributionsBinding extends PlainViewDataBinding {

    public PendingContributionsBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}

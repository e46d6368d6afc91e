/*
 * Binds the HSA/FSA bubbles icon layout without keeping any view fields; only the root is tagged
 * by the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/layout_hsa_fsa_bubbles_icon}. */
public class LayoutHsaFsaBubblesIconBinding extends PlainViewDataBinding {

    public LayoutHsaFsaBubblesIconBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}

/*
 * Binds the fragment_online_repayment_bank layout with no child views exposed; the constructor
 * passes root and component to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_online_repayment_bank}. */
public class FragmentNorveLioBankBinding extends PlainViewDataBinding {

    public FragmentNorveLioBankBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}

/*
 * Binds layout view_toast, exposing no views and passing only the root and component to the base
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_toast}. */
public class ViewToastBinding extends PlainViewDataBinding {

    public ViewToastBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}

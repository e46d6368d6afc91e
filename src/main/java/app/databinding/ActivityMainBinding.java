package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/activity_main}. */
public class ActivityMainBinding extends PlainViewDataBinding {

    public ActivityMainBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}

package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/activity_web_view}. */
public class ActivityWebViewBinding extends PlainViewDataBinding {

    public ActivityWebViewBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}

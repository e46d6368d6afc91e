package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_notification_center}. */
public class FragmentNotificationCenterBinding extends PlainViewDataBinding {

    public FragmentNotificationCenterBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}

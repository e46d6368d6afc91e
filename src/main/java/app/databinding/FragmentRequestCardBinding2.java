package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_request_card}. */
public class FragmentRequestCardBinding2 extends FragmentRequestCardBinding {

    public FragmentRequestCardBinding2(View root, DataBindingComponent component) {
        super(component, root);
    }
}

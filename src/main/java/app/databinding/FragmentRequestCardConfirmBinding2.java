package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_request_card_confirm}. */
public class FragmentRequestCardConfirmBinding2 extends FragmentRequestCardConfirmBinding {

    public FragmentRequestCardConfirmBinding2(View root, DataBindingComponent component) {
        super(component, root);
    }
}

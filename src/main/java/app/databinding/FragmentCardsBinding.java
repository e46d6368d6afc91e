package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_cards}. */
public class FragmentCardsBinding extends PlainViewDataBinding {

    public FragmentCardsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}

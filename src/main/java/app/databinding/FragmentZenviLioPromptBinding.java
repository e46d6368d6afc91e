package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_medicine_cabinet_prompt}. */
public class FragmentZenviLioPromptBinding extends PlainViewDataBinding {

    public FragmentZenviLioPromptBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}

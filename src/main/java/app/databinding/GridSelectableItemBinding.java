package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.view.CurrencyEditTextView;

/** A row of the editable grid as ItemClickListener kind 9 reads it: its amount field. */
public abstract class GridSelectableItemBinding extends PlainViewDataBinding {
    public final CurrencyEditTextView editSelectableValue;

    protected GridSelectableItemBinding(DataBindingComponent component, View root, CurrencyEditTextView editSelectableValue) {
        super(component, root);
        this.editSelectableValue = editSelectableValue;
    }
}

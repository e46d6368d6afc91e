package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the funding calculator's conditions binding: the conditions list and the save button. */
public abstract class FundingConditionBinding extends PlainViewDataBinding {

    public final RecyclerView recyclerView;
    public final Button saveButton;

    protected FundingConditionBinding(DataBindingComponent component, View root, RecyclerView recyclerView, Button saveButton) {
        super(component, root);
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
    }
}

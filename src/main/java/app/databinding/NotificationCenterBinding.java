package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** The notification center's views as EventObserver kind 7 shows a state in them: the empty view or the list. */
public abstract class NotificationCenterBinding extends PlainViewDataBinding {
    public final TextView emptyView;
    public final RecyclerView recyclerView;

    protected NotificationCenterBinding(DataBindingComponent component, View root, TextView emptyView, RecyclerView recyclerView) {
        super(component, root);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}

/*
 * Adapts an observable list's change callbacks to a single consumer. A whole-list change, or an
 * item range that is changed, inserted, moved or removed, each calls the consumer with the list
 * itself. The positions and counts the callbacks receive are never passed on.
 */
package app.ui.widget;

import androidx.databinding.ObservableList;

import java.util.function.Consumer;

/**
 * Whatever changed in the list, hands the whole list to {@code callback}.
 */
public final class ListChangeWatcher<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
    private final Consumer<ObservableList<T>> callback;

    public ListChangeWatcher(Consumer<ObservableList<T>> callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(ObservableList<T> sender) {
        callback.accept(sender);
    }

    @Override
    public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
        callback.accept(sender);
    }

    @Override
    public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
        callback.accept(sender);
    }

    @Override
    public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
        // A move's from, to and count are dropped as well; only the list goes on.
        callback.accept(sender);
    }

    @Override
    public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
        callback.accept(sender);
    }
}

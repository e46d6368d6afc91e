package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Base of the bindings written by hand: their root is tagged, nothing is observed, and a binding
 * that binds a variable in {@link #executeBindings()} asks for it with {@link #requestRebind()}.
 */
public abstract class PlainViewDataBinding extends ViewDataBinding {

    protected PlainViewDataBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    protected PlainViewDataBinding(DataBindingComponent component, View[] roots) {
        super(component, roots[0], 0);
        setRootTag(roots);
    }

    private boolean pendingBindings;

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected void requestRebind() {
        pendingBindings = true;
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return pendingBindings;
    }

    @Override
    public void executePendingBindings() {
        super.executePendingBindings();
        pendingBindings = false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /** Runs attach while the root is in a window and detach when it leaves it. */
    protected void whileAttached(Runnable attach, Runnable detach) {
        View root = getRoot();
        if (root.isAttachedToWindow()) attach.run();
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                attach.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                detach.run();
            }
        });
    }

    /** Has observable call callback only while the root is in a window. */
    protected void watchWhileAttached(Observable observable, Observable.OnPropertyChangedCallback callback) {
        whileAttached(() -> observable.addOnPropertyChangedCallback(callback), () -> observable.removeOnPropertyChangedCallback(callback));
    }

    /** Observes data only while the root is in a window. */
    protected <T> void observeWhileAttached(LiveData<T> data, Observer<T> observer) {
        whileAttached(() -> data.observeForever(observer), () -> data.removeObserver(observer));
    }

    /** Watches list only while the root is in a window. */
    protected <T> void watchWhileAttached(ObservableList<T> list,
            ObservableList.OnListChangedCallback<? extends ObservableList<T>> callback) {
        whileAttached(() -> list.addOnListChangedCallback(callback), () -> list.removeOnListChangedCallback(callback));
    }
}

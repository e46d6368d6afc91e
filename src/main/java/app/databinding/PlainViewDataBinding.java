package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
}

package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts bind no variable: their root is tagged, and there is
 * nothing to observe or execute.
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

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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

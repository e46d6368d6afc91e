/*
 * Exposes the loading indicator of layout view_spinner through an abstract binding whose concrete
 * subclass is ViewSpinnerBindingImpl. The protected constructor maps the root's views into a
 * two-slot array by the ids in sViewsWithIds. The private constructor then casts slot 1 into
 * indicator.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.view.LoadingIndicatorView;

/** Binding of {@code layout/view_spinner}, as its dialog sees it; {@link ViewSpinnerBindingImpl} is made for the layout. */
public abstract class ViewSpinnerBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.indicator, 1);
    }

    public final LoadingIndicatorView indicator;

    protected ViewSpinnerBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ViewSpinnerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        indicator = (LoadingIndicatorView) bindings[1];
    }

    /**
     * The binding DataBindingUtil makes for view_spinner is returned typed as this abstract class.
     */
    public static ViewSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.view_spinner, parent, attach);
    }
}

/*
 * Gives an auto-size font spinner layout typed access to its Spinner. The Spinner is located under
 * the first of several root views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/view_auto_size_font_spinner}. */
public class ViewAutoSizeFontSpinnerBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spinner, 1);
    }

    public final Spinner spinner;

    public ViewAutoSizeFontSpinnerBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
        // Only roots[0] is searched, using two slots so that index 1 fits. The spinner must lie
        // under the first root, or the cast receives whatever that slot holds.
        spinner = (Spinner) mapBindings(component, roots[0], 2, null, sViewsWithIds)[1];
    }
}

/*
 * Exposes the radio group of a labeled radio button group. mapBindings fills a two-slot array, and
 * slot 1, mapped from radio_group, is cast to RadioGroup. Slot 0 is not read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/view_labeled_radio_button_group}. */
public class ViewLabeledRadioButtonGroupBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.radio_group, 1);
    }

    public final RadioGroup radioGroup;

    public ViewLabeledRadioButtonGroupBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ViewLabeledRadioButtonGroupBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        radioGroup = (RadioGroup) bindings[1];
    }

    /**
     * Inflates view_labeled_radio_button_group through DataBindingUtil, and the generic result is
     * cast to this class on return. attach decides whether parent gains the view.
     */
    public static ViewLabeledRadioButtonGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.view_labeled_radio_button_group, parent, attach);
    }
}

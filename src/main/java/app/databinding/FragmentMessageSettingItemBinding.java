/*
 * Binds one message setting row: a title text and a radio group of delivery methods. mapBindings
 * fills a three-slot array from the row's root, and the private constructor casts slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_message_setting_item}. */
public class FragmentMessageSettingItemBinding extends PlainViewDataBinding {

    /**
     * Both ids belong to this row layout only; each inflated row gets its own views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.methods_group, 2);
    }

    public final TextView titleText;
    public final RadioGroup methodsGroup;

    public FragmentMessageSettingItemBinding(View root, DataBindingComponent component) {
        // Three is one past slot 2, the highest mapped view.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentMessageSettingItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        titleText = (TextView) bindings[1];
        methodsGroup = (RadioGroup) bindings[2];
    }

    /**
     * Inflates one row; parent and attach follow the usual LayoutInflater rules.
     */
    public static FragmentMessageSettingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_setting_item, parent, attach);
    }
}

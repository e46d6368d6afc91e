/*
 * Gives the select-code-delivery layout typed fields for its title, the e-mail and SMS option
 * buttons and the unable button. The public constructor collects the views into slots by id and
 * the private one casts each slot to its field. inflate creates the layout and returns this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_select_code_delivery}. */
public class FragmentSelectCodeDeliveryBinding extends PlainViewDataBinding {

    /**
     * The title is slot 1 and the three buttons are slots 2 to 4; the private constructor reads
     * these same numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.select_title, 1);
        sViewsWithIds.put(R.id.email_option, 2);
        sViewsWithIds.put(R.id.sms_option, 3);
        sViewsWithIds.put(R.id.unable_button, 4);
    }

    public final TextView selectTitle;
    public final Button emailOption;
    public final Button smsOption;
    public final Button unableButton;

    public FragmentSelectCodeDeliveryBinding(View root, DataBindingComponent component) {
        // Five slots, one above the highest slot, 4.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentSelectCodeDeliveryBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        selectTitle = (TextView) bindings[1];
        emailOption = (Button) bindings[2];
        smsOption = (Button) bindings[3];
        unableButton = (Button) bindings[4];
    }

    /**
     * attach decides whether the new view is added to parent at once.
     */
    public static FragmentSelectCodeDeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_select_code_delivery, parent, attach);
    }
}

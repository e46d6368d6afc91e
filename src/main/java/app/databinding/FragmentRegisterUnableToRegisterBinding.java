/*
 * Gives the unable-to-register layout typed fields for its title, message text, progress bar, two
 * action buttons and phone number text. The public constructor collects the views into slots by id
 * and the private one casts each slot to its field. Unlike the other inflate methods here, inflate
 * takes no parent and never attaches the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_register_unable_to_register}. */
public class FragmentRegisterUnableToRegisterBinding extends PlainViewDataBinding {

    /**
     * Six ids map to slots 1 to 6 in the order the fields are declared.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_unable_to_register, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.bt_action, 4);
        sViewsWithIds.put(R.id.bt_secondary_action, 5);
        sViewsWithIds.put(R.id.phone_number_text, 6);
    }

    public final TextView title;
    public final TextView tvUnableToRegister;
    public final ProgressBar progressBar;
    public final Button btAction;
    public final Button btSecondaryAction;
    public final TextView phoneNumberText;

    public FragmentRegisterUnableToRegisterBinding(View root, DataBindingComponent component) {
        // Seven slots are allocated so that slot 6, the phone number text, is in range.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private FragmentRegisterUnableToRegisterBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        title = (TextView) bindings[1];
        tvUnableToRegister = (TextView) bindings[2];
        // Slot 3 must be a ProgressBar; any other view under that id makes this cast throw.
        progressBar = (ProgressBar) bindings[3];
        btAction = (Button) bindings[4];
        btSecondaryAction = (Button) bindings[5];
        phoneNumberText = (TextView) bindings[6];
    }

    /**
     * Inflated with a null parent, so the root's layout parameters from the XML are not applied
     * until a caller adds the view to a container.
     */
    public static FragmentRegisterUnableToRegisterBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_unable_to_register, null, false);
    }
}

/*
 * Gives the sign-up confirmation layout typed fields for the username text and confirm button. The
 * views are placed into slots by id and cast in the private constructor; inflate builds the layout
 * and returns this binding.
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

/** Binding of {@code layout/fragment_sign_up_confirmation}. */
public class FragmentSignUpConfirmationBinding extends PlainViewDataBinding {

    /**
     * Two ids map to slots 1 and 2, read back in that order by the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.username_text, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
    }

    public final TextView usernameText;
    public final Button confirmButton;

    public FragmentSignUpConfirmationBinding(View root, DataBindingComponent component) {
        // Three slots, one above the highest slot, 2.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentSignUpConfirmationBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        usernameText = (TextView) bindings[1];
        confirmButton = (Button) bindings[2];
    }

    /**
     * attach true adds the view to parent; false leaves that to the caller.
     */
    public static FragmentSignUpConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_confirmation, parent, attach);
    }
}

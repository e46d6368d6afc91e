/*
 * Binds the message text and done button of the contribution confirmation layout. mapBindings puts
 * them in slots 1 and 2 of a three-slot array, the private constructor casts them into the final
 * fields, and inflate builds the layout together with the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_contribution_confirmation}. */
public class FragmentContributionConfirmationBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbers start at 1. A view added here needs a cast in the private constructor and a
        // larger array size in the public one.
        sViewsWithIds.put(R.id.message_text, 1);
        sViewsWithIds.put(R.id.done_button, 2);
    }

    public final TextView messageText;
    public final Button doneButton;

    public FragmentContributionConfirmationBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentContributionConfirmationBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        messageText = (TextView) bindings[1];
        doneButton = (Button) bindings[2];
    }

    public static FragmentContributionConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_contribution_confirmation, parent, attach);
    }
}

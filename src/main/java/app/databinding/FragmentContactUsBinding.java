/*
 * Holds the name, phone and email text views of the contact layout. The public constructor maps
 * their ids into a four-slot array, the private one casts slots 1 to 3 to TextView, and inflate
 * creates the layout and returns this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_contact_us}. */
public class FragmentContactUsBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.phone_text, 2);
        sViewsWithIds.put(R.id.email_text, 3);
    }

    public final TextView nameText;
    public final TextView phoneText;
    public final TextView emailText;

    public FragmentContactUsBinding(View root, DataBindingComponent component) {
        // 4 is the highest slot number, 3, plus one.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentContactUsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view under that id is not a TextView.
        super(component, root);
        nameText = (TextView) bindings[1];
        phoneText = (TextView) bindings[2];
        emailText = (TextView) bindings[3];
    }

    public static FragmentContactUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, parent, attach);
    }
}

/*
 * Gives typed access to the FAQ screen's list and contact-us button. The public constructor maps
 * the root's views by id into slots 1 and 2, the private one casts them into final fields, and
 * inflate creates the fragment_faq layout through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_faq}. */
public class FragmentFaqBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.contact_us_button, 2);
    }

    public final RecyclerView recyclerView;
    public final Button contactUsButton;

    public FragmentFaqBinding(View root, DataBindingComponent component) {
        // The count 3 covers the unused slot 0 plus the two mapped slots.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentFaqBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        recyclerView = (RecyclerView) bindings[1];
        contactUsButton = (Button) bindings[2];
    }

    public static FragmentFaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_faq, parent, attach);
    }
}

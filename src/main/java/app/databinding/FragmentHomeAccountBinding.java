/*
 * Exposes the three text views of the home account layout, for its type, name and balance, as
 * typed fields. The public constructor maps the root's views by id into slots 1 to 3, and the
 * private one casts them. The field names drop the account_ prefix of their ids. inflate creates
 * fragment_home_account through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_home_account}. */
public class FragmentHomeAccountBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.account_type_text, 1);
        sViewsWithIds.put(R.id.account_name_text, 2);
        sViewsWithIds.put(R.id.account_balance_text, 3);
    }

    public final TextView typeText;
    public final TextView nameText;
    public final TextView balanceText;

    public FragmentHomeAccountBinding(View root, DataBindingComponent component) {
        // Four slots, so slot 3, the balance, is in range.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentHomeAccountBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        typeText = (TextView) bindings[1];
        nameText = (TextView) bindings[2];
        balanceText = (TextView) bindings[3];
    }

    public static FragmentHomeAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_account, parent, attach);
    }
}

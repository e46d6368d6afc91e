/*
 * Finds a details menu row's text and image by id, keeps them as fields, and offers inflate to
 * build a row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/adapter_account_details_menu_item}. */
public class AdapterAccountDetailsMenuItemBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Text at slot 1, image at slot 2; these are the indexes the constructor reads.
        sViewsWithIds.put(R.id.account_details_menu_item_text, 1);
        sViewsWithIds.put(R.id.image_view, 2);
    }

    public final TextView accountDetailsMenuItemText;
    public final ImageView imageView;

    public AdapterAccountDetailsMenuItemBinding(View root, DataBindingComponent component) {
        // Three slots, one past the highest index, 2.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private AdapterAccountDetailsMenuItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        accountDetailsMenuItemText = (TextView) bindings[1];
        // Must be an ImageView under image_view, or the cast throws.
        imageView = (ImageView) bindings[2];
    }

    /**
     * Inflates adapter_account_details_menu_item through DataBindingUtil; pass attach as false
     * when a list adapter adds the row itself.
     */
    public static AdapterAccountDetailsMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_account_details_menu_item, parent, attach);
    }
}

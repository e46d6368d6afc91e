/*
 * Exposes the search input field and search button of layout view_search_edit_text. mapBindings
 * walks the inflated root and puts each view listed in sViewsWithIds into its slot. The private
 * constructor then casts slots 1 and 2 to the EditText and ImageButton fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/view_search_edit_text}: the search field and its button. */
public class ViewSearchEditTextBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_input, 1);
        sViewsWithIds.put(R.id.search_button, 2);
    }

    public final EditText searchInput;
    public final ImageButton searchButton;

    public ViewSearchEditTextBinding(View root, DataBindingComponent component) {
        // Three slots, because the highest index used is 2; slot 0 is not read here.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ViewSearchEditTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        // A view of another type under search_input or search_button makes these casts throw.
        searchInput = (EditText) bindings[1];
        searchButton = (ImageButton) bindings[2];
    }

    public static ViewSearchEditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.view_search_edit_text, parent, attach);
    }
}

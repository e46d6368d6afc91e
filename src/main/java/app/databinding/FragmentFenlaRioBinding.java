/*
 * Binds the fragment_high_yield layout, turning a status text, a check box, opt-in and supplement
 * buttons and a WebView into typed fields. The public constructor maps the views under the root
 * into slots 1 to 5 through the id table, and the private one casts each slot to its widget type.
 * inflate creates the layout through DataBindingUtil, attaching it to the parent when attach is
 * true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_high_yield}. */
public class FragmentFenlaRioBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_text, 1);
        sViewsWithIds.put(R.id.include_reserves_check, 2);
        sViewsWithIds.put(R.id.opt_in_button, 3);
        sViewsWithIds.put(R.id.supplement_button, 4);
        sViewsWithIds.put(R.id.supplement_web_view, 5);
    }

    public final TextView statusText;
    public final CheckBox includeReservesCheck;
    public final Button optInButton;
    public final Button supplementButton;
    public final WebView supplementWebView;

    public FragmentFenlaRioBinding(View root, DataBindingComponent component) {
        // Six slots: index 0 goes unread and indexes 1 to 5 hold the mapped views.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentFenlaRioBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        statusText = (TextView) bindings[1];
        includeReservesCheck = (CheckBox) bindings[2];
        optInButton = (Button) bindings[3];
        supplementButton = (Button) bindings[4];
        // If the view mapped to slot 5 is of another type than WebView, this cast throws
        // ClassCastException.
        supplementWebView = (WebView) bindings[5];
    }

    public static FragmentFenlaRioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_high_yield, parent, attach);
    }
}

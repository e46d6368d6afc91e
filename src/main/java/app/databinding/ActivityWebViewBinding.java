/*
 * Finds the web view screen's cpb_navigation button and its WebView by id and keeps both as
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/activity_web_view}. */
public class ActivityWebViewBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cpb_navigation, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public final Button cpbNavigation;
    public final WebView webView;

    public ActivityWebViewBinding(View root, DataBindingComponent component) {
        // Three slots: index 0, the button at 1 and the WebView at 2.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ActivityWebViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        cpbNavigation = (Button) bindings[1];
        // Slot 2 must be a WebView; any other view type there makes the cast throw.
        webView = (WebView) bindings[2];
    }
}

/*
 * Gives a simple web view screen typed access to its WebView, found by id once when the binding is
 * built from the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/simple_web_view_fragment}. */
public class SimpleWebViewFragmentBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public final WebView webView;

    public SimpleWebViewFragmentBinding(View root, DataBindingComponent component) {
        // Two slots let index 1, the WebView, fit.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private SimpleWebViewFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        webView = (WebView) bindings[1];
    }

    public static SimpleWebViewFragmentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The root gets no parent layout params,
        // and the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static SimpleWebViewFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Returns the binding DataBindingUtil creates for the web view layout.
        return DataBindingUtil.inflate(inflater, R.layout.simple_web_view_fragment, parent, attach);
    }
}

/*
 * Binds the about screen, whose single mapped view is a WebView; inflate goes through
 * DataBindingUtil and the private constructor casts slot 1.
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

/** Binding of {@code layout/fragment_about_us}. */
public class FragmentAboutUsBinding extends PlainViewDataBinding {

    /**
     * about_web_view takes slot 1, the index the private constructor casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.about_web_view, 1);
    }

    public final WebView aboutWebView;

    public FragmentAboutUsBinding(View root, DataBindingComponent component) {
        // Count 2 covers the root slot 0 and the WebView at slot 1; slot 0 is left unread.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private FragmentAboutUsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        aboutWebView = (WebView) bindings[1];
    }

    public static FragmentAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, parent, attach);
    }
}

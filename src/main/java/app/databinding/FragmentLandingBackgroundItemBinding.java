/*
 * Binds the landing background item layout, whose root view is itself the image. No id lookup or
 * mapBindings pass is needed, so the only field is the root cast to ImageView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_landing_background_item}: the root is the image. */
public class FragmentLandingBackgroundItemBinding extends PlainViewDataBinding {

    public final ImageView backgroundImage;

    public FragmentLandingBackgroundItemBinding(View root, DataBindingComponent component) {
        super(component, root);
        // Throws ClassCastException if the layout's root is not an ImageView.
        backgroundImage = (ImageView) root;
    }

    /**
     * Inflates by layout id; attach decides whether the image is added to parent.
     */
    public static FragmentLandingBackgroundItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_landing_background_item, parent, attach);
    }
}

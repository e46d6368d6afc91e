/*
 * Holds typed references to the store floating-button layout: two container-and-icon pairs and a
 * button, looked up once by view id when the binding is built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/layout_home_store_fab}. */
public class LayoutHomeStoreFabBinding extends PlainViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array, so every slot number here must stay
     * below the count passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hsa_store_container, 1);
        sViewsWithIds.put(R.id.hsa_store_icon, 2);
        sViewsWithIds.put(R.id.fsa_store_container, 3);
        sViewsWithIds.put(R.id.fsa_store_icon, 4);
        sViewsWithIds.put(R.id.store_fab_button, 5);
    }

    public final FrameLayout hsaStoreContainer;
    public final ImageView hsaStoreIcon;
    public final FrameLayout fsaStoreContainer;
    public final ImageView fsaStoreIcon;
    public final Button storeFabButton;

    public LayoutHomeStoreFabBinding(View root, DataBindingComponent component) {
        // Six slots cover indices 0 to 5, one more than the highest mapped slot; slot 0 is never
        // read, so the root is not kept in a field. A view absent from the layout leaves its slot,
        // and so its field, null.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private LayoutHomeStoreFabBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        hsaStoreContainer = (FrameLayout) bindings[1];
        hsaStoreIcon = (ImageView) bindings[2];
        fsaStoreContainer = (FrameLayout) bindings[3];
        fsaStoreIcon = (ImageView) bindings[4];
        storeFabButton = (Button) bindings[5];
    }
}

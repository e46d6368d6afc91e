/*
 * Exposes the address text, the direction view and the phones list of one care location.
 * mapBindings places these at slots 1 to 3 of a four-slot array, and the private constructor casts
 * each slot to its field type. The static inflate builds the binding from
 * view_find_care_locations_adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/view_find_care_locations_adapter}: a location's address, directions and phones. */
public class ViewQuanoTixLocationsAdapterBinding extends PlainViewDataBinding {

    /**
     * Unlike the public id maps of the other bindings here, this one is private, so only this
     * class reads it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.direction, 2);
        sViewsWithIds.put(R.id.phones_rw, 3);
    }

    public final TextView address;
    public final View direction;
    public final RecyclerView phonesRw;

    public ViewQuanoTixLocationsAdapterBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ViewQuanoTixLocationsAdapterBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        address = (TextView) bindings[1];
        // direction is kept as a plain View, so any widget type in the layout passes this cast.
        direction = (View) bindings[2];
        phonesRw = (RecyclerView) bindings[3];
    }

    /**
     * Inflates view_find_care_locations_adapter through DataBindingUtil, and the generic result is
     * cast to this class on return. attach decides whether parent gains the view.
     */
    public static ViewQuanoTixLocationsAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.view_find_care_locations_adapter, parent, attach);
    }
}

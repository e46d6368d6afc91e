/*
 * Gives typed access to the provider details screen: a scroll container, the name, detail, address
 * and phone texts, the locations and all-insurances buttons, the locations list container and a
 * bottom view. These are found once by view id, and the static inflate method creates the screen
 * with its binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_provider_details}. */
public class ProviderDetailsBinding extends PlainViewDataBinding {

    /**
     * Nine ids map to slots 1 to 9 in the order the private constructor reads them, so a new view
     * needs both an entry here and a cast there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.provider_name, 2);
        sViewsWithIds.put(R.id.provider_details, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.locations_button, 6);
        sViewsWithIds.put(R.id.all_insurances_button, 7);
        sViewsWithIds.put(R.id.locations, 8);
        sViewsWithIds.put(R.id.bottom_view, 9);
    }

    public final NestedScrollView scrollView;
    public final TextView providerName;
    public final TextView providerDetails;
    public final TextView address;
    public final TextView phone;
    public final Button locationsButton;
    public final Button allInsurancesButton;
    public final LinearLayout locations;
    public final View bottomView;

    public ProviderDetailsBinding(View root, DataBindingComponent component) {
        // Ten slots hold indices 0 to 9, one more than the highest mapped slot; slot 0 is never
        // read, so the root has no field of its own.
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private ProviderDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        // The scroll container is an androidx NestedScrollView, not the platform ScrollView, so
        // scroll_view in the layout must be that class or a subclass.
        scrollView = (NestedScrollView) bindings[1];
        providerName = (TextView) bindings[2];
        providerDetails = (TextView) bindings[3];
        address = (TextView) bindings[4];
        phone = (TextView) bindings[5];
        locationsButton = (Button) bindings[6];
        allInsurancesButton = (Button) bindings[7];
        locations = (LinearLayout) bindings[8];
        // bottom_view is cast to plain View, so any widget type can stand there.
        bottomView = (View) bindings[9];
    }

    /**
     * Inflates fragment_provider_details through DataBindingUtil; when attach is false, the caller
     * adds the root to a parent later.
     */
    public static ProviderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_provider_details, parent, attach);
    }
}

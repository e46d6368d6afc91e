/*
 * Binds the fragment_medicine_cabinet layout: a pharmacy TextView, a radius button, the
 * prescriptions RecyclerView, an empty TextView and an add button. The public constructor maps the
 * five IDs into slots, and the private constructor casts them into final fields. The inflate
 * method builds the view tree and this binding together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_medicine_cabinet}. */
public class FragmentZenviLioBinding extends PlainViewDataBinding {

    /**
     * This map is private, unlike in the sibling bindings, so only this class can read the slot
     * numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pharmacy_text, 1);
        sViewsWithIds.put(R.id.radius_button, 2);
        sViewsWithIds.put(R.id.prescriptions_list, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
        sViewsWithIds.put(R.id.add_button, 5);
    }

    public final TextView pharmacyText;
    public final Button radiusButton;
    public final RecyclerView prescriptionsList;
    public final TextView emptyText;
    public final Button addButton;

    public FragmentZenviLioBinding(View root, DataBindingComponent component) {
        // The length 6 is slot 5 (the add button) plus one.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentZenviLioBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        pharmacyText = (TextView) bindings[1];
        radiusButton = (Button) bindings[2];
        prescriptionsList = (RecyclerView) bindings[3];
        emptyText = (TextView) bindings[4];
        addButton = (Button) bindings[5];
    }

    /**
     * The return type fixes the generic type that DataBindingUtil.inflate returns, and the layout
     * passed is fragment_medicine_cabinet.
     */
    public static FragmentZenviLioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_medicine_cabinet, parent, attach);
    }
}

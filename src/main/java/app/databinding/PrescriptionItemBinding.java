/*
 * Keeps typed references to a prescription row's drug name and detail texts, found once by view
 * id, and inflates the row with its binding through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/prescription_item}. */
public class PrescriptionItemBinding extends PlainViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.drug_name, 1);
        sViewsWithIds.put(R.id.prescription_detail, 2);
    }

    public final TextView drugName;
    public final TextView prescriptionDetail;

    public PrescriptionItemBinding(View root, DataBindingComponent component) {
        // A 3-slot array holds drug_name in slot 1 and prescription_detail in slot 2; slot 0 is
        // never read, and a missing view leaves its field null.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private PrescriptionItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        drugName = (TextView) bindings[1];
        prescriptionDetail = (TextView) bindings[2];
    }

    /**
     * Inflates prescription_item through DataBindingUtil; passing true for attach also adds the
     * row to parent.
     */
    public static PrescriptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.prescription_item, parent, attach);
    }
}

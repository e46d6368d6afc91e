/*
 * Exposes the prescription details layout's drug name, detail and type texts and its edit and
 * delete buttons as typed fields. The public constructor collects the views into slots by id, and
 * the private constructor assigns each slot to its field.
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
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_prescription_details}. */
public class FragmentPrescriptionDetailsBinding extends PlainViewDataBinding {

    /**
     * Slots 1 to 5 follow the field order below; the private constructor depends on this
     * numbering.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.drug_name, 1);
        sViewsWithIds.put(R.id.prescription_detail, 2);
        sViewsWithIds.put(R.id.type_text, 3);
        sViewsWithIds.put(R.id.edit_button, 4);
        sViewsWithIds.put(R.id.delete_button, 5);
    }

    public final TextView drugName;
    public final TextView prescriptionDetail;
    public final TextView typeText;
    public final Button editButton;
    public final Button deleteButton;

    public FragmentPrescriptionDetailsBinding(View root, DataBindingComponent component) {
        // The slot count is 6 so that the highest slot, 5, fits in the array.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentPrescriptionDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is left unread; only slots 1 to 5 carry the named views.
        super(component, root);
        drugName = (TextView) bindings[1];
        prescriptionDetail = (TextView) bindings[2];
        typeText = (TextView) bindings[3];
        editButton = (Button) bindings[4];
        deleteButton = (Button) bindings[5];
    }

    /**
     * Inflates fragment_prescription_details and returns it already typed as this binding.
     */
    public static FragmentPrescriptionDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_prescription_details, parent, attach);
    }
}

/*
 * Exposes the summary container, the receipt picture, its name label and the submit button of the
 * claim-receipt layout as typed fields. mapBindings fills a five-slot array by the numbers in
 * sViewsWithIds, and the private constructor casts each slot to its field. A view of another type
 * under one of these ids makes that cast throw when the binding is built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_claim_receipt}: the receipt (its name and picture) and the item it is for. */
public class FragmentClaimReceiptBinding extends PlainViewDataBinding {

    /**
     * This table is private, so the id-to-slot numbering only has to stay in step with the reads
     * in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.summary_container, 1);
        sViewsWithIds.put(R.id.receipt_image, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
        sViewsWithIds.put(R.id.receipt_name, 4);
    }

    public final FrameLayout summaryContainer;
    public final ImageView receiptImage;
    public final Button submitButton;
    public final TextView receiptName;

    public FragmentClaimReceiptBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentClaimReceiptBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        summaryContainer = (FrameLayout) bindings[1];
        receiptImage = (ImageView) bindings[2];
        submitButton = (Button) bindings[3];
        receiptName = (TextView) bindings[4];
    }

    public static FragmentClaimReceiptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_claim_receipt, parent, attach);
    }
}

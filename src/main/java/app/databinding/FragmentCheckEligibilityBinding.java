/*
 * Gives typed access to the eligibility-check layout: two text views, two buttons, a linear layout
 * and a camera PreviewView. The public constructor has mapBindings fill a seven-slot array by the
 * numbers in sViewsWithIds, and the private constructor casts slots 1 to 6 into the final fields
 * in that same order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_check_eligibility}. */
public class FragmentCheckEligibilityBinding extends PlainViewDataBinding {

    /**
     * Slot numbers run from 1 to 6. A new view needs the next number here, a matching cast in the
     * private constructor, and a larger array size below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mandatory_sharing, 1);
        sViewsWithIds.put(R.id.next, 2);
        sViewsWithIds.put(R.id.check_eligibility_layout, 3);
        sViewsWithIds.put(R.id.preview_view, 4);
        sViewsWithIds.put(R.id.scan_button, 5);
        sViewsWithIds.put(R.id.content_view, 6);
    }

    public final TextView mandatorySharing;
    public final Button next;
    public final LinearLayout checkEligibilityLayout;
    public final PreviewView previewView;
    public final Button scanButton;
    public final TextView contentView;

    public FragmentCheckEligibilityBinding(View root, DataBindingComponent component) {
        // 7 is one more than the highest slot number, 6, so every mapped view has room in the
        // array.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private FragmentCheckEligibilityBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        mandatorySharing = (TextView) bindings[1];
        next = (Button) bindings[2];
        checkEligibilityLayout = (LinearLayout) bindings[3];
        previewView = (PreviewView) bindings[4];
        scanButton = (Button) bindings[5];
        contentView = (TextView) bindings[6];
    }

    public static FragmentCheckEligibilityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_check_eligibility, parent, attach);
    }
}

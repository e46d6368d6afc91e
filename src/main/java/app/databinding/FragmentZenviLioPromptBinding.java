/*
 * Binds the fragment_medicine_cabinet_prompt layout's GridSelectableView and SkipButton, casting
 * each mapped slot into a final field. There is no inflate helper, so the caller supplies an
 * already inflated root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.view.GridSelectableView;
import com.telnodor.fismobile.view.SkipButton;

/** Binding of {@code layout/fragment_medicine_cabinet_prompt}: the YES/NO grid and the skip button. */
public class FragmentZenviLioPromptBinding extends PlainViewDataBinding {

    /**
     * Slot 1 is the grid and slot 2 is the skip button, matching the indices the private
     * constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.grid_selectable, 1);
        sViewsWithIds.put(R.id.skip_button, 2);
    }

    public final GridSelectableView gridSelectable;
    public final SkipButton skipButton;

    public FragmentZenviLioPromptBinding(View root, DataBindingComponent component) {
        // The length 3 covers slot 0 and the two ID slots.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentZenviLioPromptBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        gridSelectable = (GridSelectableView) bindings[1];
        skipButton = (SkipButton) bindings[2];
    }
}

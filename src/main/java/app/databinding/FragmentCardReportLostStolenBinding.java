/*
 * Binds the lost or stolen card report page: the card name, a lost option and a stolen option,
 * plus submit and back buttons. mapBindings gathers the five views into an array by id and the
 * constructor casts each slot; bind attaches to a view already inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_card_report_lost_stolen}. */
public class FragmentCardReportLostStolenBinding extends PlainViewDataBinding {

    /**
     * Slots 1 to 5 hold card name, lost option, stolen option, submit and back, in that order;
     * slot 0 is not read.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_name_text, 1);
        sViewsWithIds.put(R.id.lost_option, 2);
        sViewsWithIds.put(R.id.stolen_option, 3);
        sViewsWithIds.put(R.id.submit_button, 4);
        sViewsWithIds.put(R.id.back_button, 5);
    }

    public final TextView cardNameText;
    public final TextView lostOption;
    public final TextView stolenOption;
    public final Button submitButton;
    public final Button backButton;

    public FragmentCardReportLostStolenBinding(View root, DataBindingComponent component) {
        // The length 6 is one more than slot 5, the back button.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentCardReportLostStolenBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        cardNameText = (TextView) bindings[1];
        lostOption = (TextView) bindings[2];
        stolenOption = (TextView) bindings[3];
        submitButton = (Button) bindings[4];
        backButton = (Button) bindings[5];
    }

    /**
     * DataBindingUtil returns the binding for a view the caller already inflated.
     */
    public static FragmentCardReportLostStolenBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

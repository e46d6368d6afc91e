/*
 * Gives the statement delivery screen typed access to its title and to the email and paper choice
 * buttons. The public constructor has mapBindings resolve the views into slots, and the private
 * constructor casts slots 1 to 3 into fields. The inflate method goes through DataBindingUtil, so
 * the view tree and the binding are built together.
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

/** Binding of {@code layout/fragment_statement_delivery}. */
public class FragmentStatementDeliveryBinding extends PlainViewDataBinding {

    /**
     * Slots 1 to 3 are read by the private constructor in this order. Giving an ID a new number
     * means changing the matching cast as well.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.email_button, 2);
        sViewsWithIds.put(R.id.paper_button, 3);
    }

    public final TextView titleText;
    public final Button emailButton;
    public final Button paperButton;

    public FragmentStatementDeliveryBinding(View root, DataBindingComponent component) {
        // The length 4 is the highest slot number plus one. A slot at 4 or above would fall
        // outside the array.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentStatementDeliveryBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        titleText = (TextView) bindings[1];
        emailButton = (Button) bindings[2];
        paperButton = (Button) bindings[3];
    }

    public static FragmentStatementDeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_statement_delivery, parent, attach);
    }
}

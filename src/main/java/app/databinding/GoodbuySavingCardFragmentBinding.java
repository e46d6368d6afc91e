/*
 * Binds the savings card screen: two TextViews (card ID and BIN) and the save-to-wallet and
 * medicine cabinet buttons. The public constructor maps the four IDs into slots, and the private
 * constructor casts them into final fields. The inflate method builds the view tree and the
 * binding in one step through DataBindingUtil.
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

/** Binding of {@code layout/goodbuy_saving_card_fragment}. */
public class GoodbuySavingCardFragmentBinding extends PlainViewDataBinding {

    /**
     * This map is private, so the slot numbers are visible only inside this class. They must match
     * the indices cast below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rx_card_id, 1);
        sViewsWithIds.put(R.id.bin_text, 2);
        sViewsWithIds.put(R.id.save_to_wallet_button, 3);
        sViewsWithIds.put(R.id.medicine_cabinet_button, 4);
    }

    public final TextView rxCardId;
    public final TextView binText;
    public final Button saveToWalletButton;
    public final Button medicineCabinetButton;

    public GoodbuySavingCardFragmentBinding(View root, DataBindingComponent component) {
        // The length 5 is one past slot 4, the medicine cabinet button.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private GoodbuySavingCardFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        rxCardId = (TextView) bindings[1];
        binText = (TextView) bindings[2];
        saveToWalletButton = (Button) bindings[3];
        medicineCabinetButton = (Button) bindings[4];
    }

    /**
     * This inflates layout/goodbuy_saving_card_fragment. On wider screens the resource system may
     * choose the sw600dp variant of the same name.
     */
    public static GoodbuySavingCardFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.goodbuy_saving_card_fragment, parent, attach);
    }
}

/*
 * Maps the account details layout's views into a 29-slot array and hands the whole array to
 * AccountDetailsBinding. This class declares no view fields, does no casting and has no inflate
 * method of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_account_details}. */
public class FragmentAccountDetailsBinding extends AccountDetailsBinding {

    /**
     * Ids take slots 1 to 28, mostly in alphabetical order with connected_cash_button added last
     * at 28; renumbering any id changes what the superclass finds at that index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.account_detail_section, 1);
        sViewsWithIds.put(R.id.account_info_section, 2);
        sViewsWithIds.put(R.id.additional_info_section, 3);
        sViewsWithIds.put(R.id.arrow_icon, 4);
        sViewsWithIds.put(R.id.coverage_period_section, 5);
        sViewsWithIds.put(R.id.cra_container, 6);
        sViewsWithIds.put(R.id.details_list, 7);
        sViewsWithIds.put(R.id.election_label, 8);
        sViewsWithIds.put(R.id.footer_label, 9);
        sViewsWithIds.put(R.id.header_label, 10);
        sViewsWithIds.put(R.id.interest_details_section, 11);
        sViewsWithIds.put(R.id.interval_details_section, 12);
        sViewsWithIds.put(R.id.interval_label, 13);
        sViewsWithIds.put(R.id.interval_list, 14);
        sViewsWithIds.put(R.id.interval_selector, 15);
        sViewsWithIds.put(R.id.interval_tracker_container, 16);
        sViewsWithIds.put(R.id.interval_year, 17);
        sViewsWithIds.put(R.id.investment_container, 18);
        sViewsWithIds.put(R.id.investment_label, 19);
        sViewsWithIds.put(R.id.investment_value, 20);
        sViewsWithIds.put(R.id.pending_transactions_button, 21);
        sViewsWithIds.put(R.id.plan_usage_container, 22);
        sViewsWithIds.put(R.id.plan_usage_description, 23);
        sViewsWithIds.put(R.id.progress_bar, 24);
        sViewsWithIds.put(R.id.scroll_view, 25);
        sViewsWithIds.put(R.id.timeline, 26);
        sViewsWithIds.put(R.id.timeline_section, 27);
        sViewsWithIds.put(R.id.connected_cash_button, 28);
    }

    public FragmentAccountDetailsBinding(View root, DataBindingComponent component) {
        // 29 covers slots 0 to 28, so a new id needs slot 29 and this count raised to 30.
        super(component, root, mapBindings(component, root, 29, null, sViewsWithIds));
    }
}

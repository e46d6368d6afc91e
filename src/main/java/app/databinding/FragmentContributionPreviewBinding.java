/*
 * Binds the summary text, the understand check box and the submit button of the contribution
 * preview layout, and fills the summary from a ContributionViewModel. setViewModel reads the
 * contribution data once and formats it into a single string resource. No callback is registered,
 * so the summary shows the values as they stood when setViewModel ran.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.account.Account;
import com.telnodor.fismobile.repository.model.contributions.PendingContributionYearEnumeration;
import formatting.AmountFormatter;
import org.threeten.bp.LocalDate;
import util.DateFormats;
import viewmodel.ContributionViewModel;

/** Binding of {@code layout/fragment_contribution_preview}. */
public class FragmentContributionPreviewBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.summary_text, 1);
        sViewsWithIds.put(R.id.understand_check_box, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
    }

    public final TextView summaryText;
    public final CheckBox understandCheckBox;
    public final Button submitButton;

    public FragmentContributionPreviewBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentContributionPreviewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        summaryText = (TextView) bindings[1];
        understandCheckBox = (CheckBox) bindings[2];
        submitButton = (Button) bindings[3];
    }

    /**
     * Returned by getViewModel. The summary is not recomputed from it after setViewModel.
     */
    private ContributionViewModel mViewModel;

    public ContributionViewModel getViewModel() {
        return mViewModel;
    }

    /** Shows the contribution of [viewModel]: amount, date, tax year and account. */
    public void setViewModel(ContributionViewModel viewModel) {
        mViewModel = viewModel;
        // The view model must not be null, because its contribution data is read at once.
        ContributionViewModel.ContributionData data = viewModel.getContributionData();
        // getValue can give null. That case is caught below and formatted as 0.0 instead of
        // failing when null is unboxed.
        Double amount = data.getContributionAmount().getValue();
        LocalDate date = data.getContributionDate().get();
        Account account = data.getAccount().get();
        // A null date or account becomes an empty string in the summary. Any contribution year
        // other than CURRENT_YEAR, null included, picks the prior-year text, because the check is
        // an identity comparison with that one constant.
        summaryText.setText(getRoot().getContext().getString(R.string.contribution_preview_summary,
                AmountFormatter.format(amount == null ? 0.0 : amount),
                date == null ? "" : DateFormats.DISPLAY_FORMATTER.format(date),
                getRoot().getContext().getString(data.getContributionYear() == PendingContributionYearEnumeration.CURRENT_YEAR
                        ? R.string.contribution_current_year : R.string.contribution_prior_year),
                account == null ? "" : account.getName()));
    }

    public static FragmentContributionPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_contribution_preview, parent, attach);
    }
}

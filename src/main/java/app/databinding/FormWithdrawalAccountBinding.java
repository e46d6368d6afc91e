/*
 * Binds the account form and routes its Save tap. The constructor wraps two included layouts in
 * their own bindings and wires Save; setStateHolder or setProfileState then picks which form the
 * screen shows, hiding the field the other form uses and copying typed text into that holder's
 * validation groups. A view model must also be set, or Save does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

import app.loading.ValidationGroup;
import app.profile.viewmodel.DependentViewModel;
import app.ui.widget.TextChangeWatcher;
import state.ProfileStateHolder;

/**
 * Binding of {@code layout/form_withdrawal_account}: the bank account form of bill pay's withdrawal
 * account ({@code stateHolder}, with a nickname) and of the direct-deposit opportunity
 * ({@code profileState}, with the bank name). Save hands the bound form to {@code viewModel}, the
 * direct-deposit one only once its rules pass.
 */
public class FormWithdrawalAccountBinding extends PlainViewDataBinding {

    /**
     * Slots 3 and 4 hold the roots of the included account type and account field layouts, which
     * the constructor wraps in nested bindings rather than casting.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.account_type_view, 3);
        sViewsWithIds.put(R.id.account_fields, 4);
        sViewsWithIds.put(R.id.save_button, 5);
    }

    public final Toolbar toolbar;
    public final TextView titleText;
    /**
     * accountTypeBinding below is the same instance, and the three LayoutDirectDepositFormBinding
     * fields also share one object, so each is just another name for it.
     */
    public final LayoutDirectDepositAccountTypeBinding accountTypeView;
    public final LayoutDirectDepositAccountTypeBinding accountTypeBinding;
    public final LayoutDirectDepositFormBinding accountFields;
    public final LayoutDirectDepositFormBinding accountFieldsView;
    public final LayoutDirectDepositFormBinding directDepositLayout;
    public final Button saveButton;

    /**
     * If stateHolder and profileState are both set, Save takes the withdrawal path and
     * profileState is ignored.
     */
    private ProfileStateHolder stateHolder;
    private ProfileStateHolder profileState;
    private DependentViewModel viewModel;

    public FormWithdrawalAccountBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FormWithdrawalAccountBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        toolbar = (Toolbar) bindings[1];
        titleText = (TextView) bindings[2];
        accountTypeView = accountTypeBinding = new LayoutDirectDepositAccountTypeBinding(component, new View[]{(View) bindings[3]});
        accountFields = accountFieldsView = directDepositLayout = new LayoutDirectDepositFormBinding(component, new View[]{(View) bindings[4]});
        saveButton = (Button) bindings[5];
        // The listener reads the fields at tap time, so the setters may run after construction, in
        // any order, before the tap.
        saveButton.setOnClickListener(v -> {
            if (viewModel == null) return;
            // The withdrawal holder is sent with no check here; for the direct-deposit holder
            // showErrors runs first and also refreshes each field's error.
            if (stateHolder != null) viewModel.updateWithdrawalAccount(stateHolder);
            else if (profileState != null && showErrors(profileState)) viewModel.updateDirectDeposit(profileState);
        });
    }

    public static FormWithdrawalAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.form_withdrawal_account, parent, attach);
    }

    /** The bill-pay form: owner, routing and account numbers and a nickname. */
    public void setStateHolder(ProfileStateHolder holder) {
        // holder must not be null. Each call adds fresh text watchers through bindForm and none
        // are removed here, so repeated calls stack watchers on the same fields.
        stateHolder = holder;
        hide(accountFields.bankNameField);
        bindForm(holder, accountFields.nickname, holder.nickname);
    }

    /** The direct-deposit form: holder, bank name, routing and account numbers. */
    public void setProfileState(ProfileStateHolder state) {
        // state must not be null; as with setStateHolder, each call adds another set of watchers,
        // and the nickname field stays hidden afterwards.
        profileState = state;
        hide(accountFields.nickname);
        bindForm(state, accountFields.bankNameField, state.bankName);
    }

    public ProfileStateHolder getStateHolder() {
        return stateHolder;
    }

    public ProfileStateHolder getProfileState() {
        return profileState;
    }

    public DependentViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(DependentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Copies only the account type into the selector; the text fields are not filled from the
     * form, and the link runs one way, from typed text into the groups. Owner, routing, account
     * and confirm fields always follow; extraField is the one field that differs between the two
     * forms.
     */
    @SuppressWarnings("unchecked")
    private void bindForm(ProfileStateHolder form, EditText extraField, ValidationGroup<String> extra) {
        accountTypeView.radioSelect.setSelection(form.accountType);
        follow(accountFields.ownerName, form.ownerName);
        follow(accountFields.routingNumber, form.routingNumber);
        follow(accountFields.accountNumber, form.accountNumber);
        follow(accountFields.confirmAccountNumber, form.confirmAccountNumber);
        follow(extraField, extra);
    }

    /** Runs the direct-deposit form's rules and shows each failed one on its field; true when none failed. */
    private boolean showErrors(ProfileStateHolder form) {
        // Each pair names a group and a second group for it, with the confirm field paired with
        // the account number group; the returned map ties each failing group to a string resource
        // id.
        java.util.Map<ValidationGroup<String>, Integer> errors = form.errors(new kotlin.Pair<>(form.ownerName, null),
                new kotlin.Pair<>(form.bankName, null), new kotlin.Pair<>(form.routingNumber, null),
                new kotlin.Pair<>(form.accountNumber, null), new kotlin.Pair<>(form.confirmAccountNumber, form.accountNumber));
        // fields and groups are parallel arrays in the same order, so field i shows the error of
        // group i; reorder both together.
        EditText[] fields = {accountFields.ownerName, accountFields.bankNameField, accountFields.routingNumber,
                accountFields.accountNumber, accountFields.confirmAccountNumber};
        ValidationGroup<?>[] groups = {form.ownerName, form.bankName, form.routingNumber, form.accountNumber, form.confirmAccountNumber};
        for (int i = 0; i < fields.length; i++) {
            Integer message = errors.get(groups[i]);
            // A field with no failure gets null, which clears an error shown by an earlier tap.
            fields[i].setError(message == null ? null : getRoot().getContext().getString(message));
        }
        return errors.isEmpty();
    }

    /** Hides field and the label that stands for it. */
    private static void hide(EditText field) {
        // The field's parent must be a ViewGroup; only its direct children are checked, so a label
        // outside that parent stays visible.
        ViewGroup form = (ViewGroup) field.getParent();
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i).getLabelFor() == field.getId()) form.getChildAt(i).setVisibility(View.GONE);
        }
        field.setVisibility(View.GONE);
    }

    /** What is typed in field becomes the group's value. */
    private static void follow(EditText field, ValidationGroup<String> group) {
        // Each watcher's action copies the field's whole text into group.value; nothing copies the
        // other way.
        field.addTextChangedListener(new TextChangeWatcher(() -> group.value.set(field.getText().toString())));
    }
}

/*
 * Binds the profile editor's read-only identity texts, its editable contact, address and shipping
 * inputs, two state spinners, the direct-deposit views and the save button, with the scroll view
 * read from slot 0. setViewModel runs follow for each of the eleven editable inputs, gives each
 * spinner a StateSelection, and watches the form for the two state property ids and errorsState
 * for error lists. It then calls requestRebind last. A spinner pick writes the form's index field
 * directly, and a form change of property 46 or 44 moves the matching spinner. showErrors maps
 * each error to a field and a message by position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.view.AutoSizeFontEditText;
import com.telnodor.fismobile.view.common.ArrowedContainerView;

import app.loading.FieldValuesKt;
import app.loading.ValidationGroup;
import app.profile.viewmodel.ProfileEditViewModel;
import app.profile.viewmodel.ProfileErrorType;
import app.profile.viewmodel.ProfileFormData;
import app.ui.widget.ListChangeWatcher;

/**
 * Binding of {@code layout/fragment_edit_profile}: the fields follow the view model's form both ways,
 * the state spinners by the form's state indexes (properties 46 and 44); the errors the save found
 * ({@code errorsState}) show on their fields.
 */
public class FragmentEditProfileBinding extends PlainViewDataBinding {

    /**
     * Slots 1 to 24 follow the order of the fields below. Slot 0 is not in this table; the private
     * constructor reads it as the scroll view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_name_field, 1);
        sViewsWithIds.put(R.id.initial_field, 2);
        sViewsWithIds.put(R.id.last_name_field, 3);
        sViewsWithIds.put(R.id.ssn_field, 4);
        sViewsWithIds.put(R.id.birth_date_field, 5);
        sViewsWithIds.put(R.id.email_field, 6);
        sViewsWithIds.put(R.id.phone_field, 7);
        sViewsWithIds.put(R.id.mobile_field, 8);
        sViewsWithIds.put(R.id.address_field, 9);
        sViewsWithIds.put(R.id.address_line1_field, 10);
        sViewsWithIds.put(R.id.address_line2_field, 11);
        sViewsWithIds.put(R.id.city_field, 12);
        sViewsWithIds.put(R.id.state_field, 13);
        sViewsWithIds.put(R.id.state_spinner, 14);
        sViewsWithIds.put(R.id.zip_field, 15);
        sViewsWithIds.put(R.id.section_header, 16);
        sViewsWithIds.put(R.id.shipping_address_line1_field, 17);
        sViewsWithIds.put(R.id.shipping_address_line2_field, 18);
        sViewsWithIds.put(R.id.shipping_city_field, 19);
        sViewsWithIds.put(R.id.shipping_state_spinner, 20);
        sViewsWithIds.put(R.id.shipping_zip_field, 21);
        sViewsWithIds.put(R.id.direct_deposit_container, 22);
        sViewsWithIds.put(R.id.direct_deposit_info, 23);
        sViewsWithIds.put(R.id.save_button, 24);
    }

    public final ScrollView scrollView;
    /**
     * These first five are plain TextView and are not passed to follow, so the form never writes
     * into them here.
     */
    public final TextView firstNameField;
    public final TextView initialField;
    public final TextView lastNameField;
    public final TextView ssnField;
    public final TextView birthDateField;
    public final AutoSizeFontEditText emailField;
    public final AutoSizeFontEditText phoneField;
    public final AutoSizeFontEditText mobileField;
    /**
     * addressField and stateField are kept as plain View and are not wired in setViewModel.
     */
    public final View addressField;
    public final EditText addressLine1Field;
    public final EditText addressLine2Field;
    public final EditText cityField;
    public final View stateField;
    public final Spinner stateSpinner;
    public final EditText zipField;
    /** The shipping section: its title and the shipping fields, whose Y is taken within it. */
    public final View sectionHeader;
    public final EditText shippingAddressLine1Field;
    public final EditText shippingAddressLine2Field;
    public final EditText shippingCityField;
    public final Spinner shippingStateSpinner;
    public final EditText shippingZipField;
    public final ArrowedContainerView directDepositContainer;
    public final TextView directDepositInfo;
    public final Button saveButton;

    /**
     * Null until setViewModel runs. executeBindings returns early while it is null, and showErrors
     * reads its formData.
     */
    private ProfileEditViewModel mViewModel;

    public FragmentEditProfileBinding(View root, DataBindingComponent component) {
        // 25 slots: slot 0 for the scroll view, and 1 to 24 from sViewsWithIds.
        this(component, root, mapBindings(component, root, 25, null, sViewsWithIds));
    }

    private FragmentEditProfileBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        scrollView = (ScrollView) bindings[0];
        firstNameField = (TextView) bindings[1];
        initialField = (TextView) bindings[2];
        lastNameField = (TextView) bindings[3];
        ssnField = (TextView) bindings[4];
        birthDateField = (TextView) bindings[5];
        emailField = (AutoSizeFontEditText) bindings[6];
        phoneField = (AutoSizeFontEditText) bindings[7];
        mobileField = (AutoSizeFontEditText) bindings[8];
        addressField = (View) bindings[9];
        addressLine1Field = (EditText) bindings[10];
        addressLine2Field = (EditText) bindings[11];
        cityField = (EditText) bindings[12];
        stateField = (View) bindings[13];
        stateSpinner = (Spinner) bindings[14];
        zipField = (EditText) bindings[15];
        sectionHeader = (View) bindings[16];
        shippingAddressLine1Field = (EditText) bindings[17];
        shippingAddressLine2Field = (EditText) bindings[18];
        shippingCityField = (EditText) bindings[19];
        shippingStateSpinner = (Spinner) bindings[20];
        shippingZipField = (EditText) bindings[21];
        directDepositContainer = (ArrowedContainerView) bindings[22];
        directDepositInfo = (TextView) bindings[23];
        saveButton = (Button) bindings[24];
    }

    public ProfileEditViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Joins the fields to [viewModel]'s form both ways: typed text goes to its values and a value
     * the form is refilled with to its field; a picked state goes to its indexes.
     */
    public void setViewModel(ProfileEditViewModel viewModel) {
        mViewModel = viewModel;
        // One form instance serves all the wiring below, so the listeners and callbacks read and
        // write the same object.
        final ProfileFormData form = viewModel.formData;
        follow(form.email, emailField);
        follow(form.phone, phoneField);
        follow(form.mobileNumber, mobileField);
        follow(form.addressLine1, addressLine1Field);
        follow(form.addressLine2, addressLine2Field);
        follow(form.city, cityField);
        follow(form.zip, zipField);
        follow(form.shippingAddressLine1, shippingAddressLine1Field);
        follow(form.shippingAddressLine2, shippingAddressLine2Field);
        follow(form.shippingCity, shippingCityField);
        follow(form.shippingZip, shippingZipField);
        // The flags false and true make StateSelection write the home index or the shipping index.
        stateSpinner.setOnItemSelectedListener(new StateSelection(form, false));
        shippingStateSpinner.setOnItemSelectedListener(new StateSelection(form, true));
        watchWhileAttached(form, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // These are separate if statements, so each id moves only its own spinner, and
                // other property ids are ignored.
                if (propertyId == 46) stateSpinner.setSelection(form.stateErrorRes);
                if (propertyId == 44) shippingStateSpinner.setSelection(form.shippingStateErrorRes);
            }
        });
        watchWhileAttached(viewModel.errorsState, new ListChangeWatcher<>(this::showErrors));
        // Called after the listeners are set, so executeBindings finds mViewModel already
        // assigned.
        requestRebind();
    }

    /** Binds field to group, and shows in it each value the form is given. */
    private void follow(ValidationGroup<String> group, EditText field) {
        group.bind(field);
        watchWhileAttached(group.value, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // If the group's value already equals the field text, as when the text came from
                // the field, nothing is written. If they differ, for example field "a" and group
                // "b", setValue puts the group's value into the field.
                if (!field.getText().toString().equals(group.peekValue())) FieldValuesKt.setValue(group, field, null);
            }
        });
    }

    /** The errors of errorsState that have a field here, in the order of the fields below. */
    private static final ProfileErrorType[] ERRORS = {ProfileErrorType.EMAIL_ERROR, ProfileErrorType.PHONE_ERROR,
            ProfileErrorType.MOB_PHONE_ERROR, ProfileErrorType.ADDRESS_ERROR, ProfileErrorType.CITY_ERROR,
            ProfileErrorType.ZIP_ERROR, ProfileErrorType.SHIPPING_ADDRESS_ERROR, ProfileErrorType.SHIPPING_CITY_ERROR,
            ProfileErrorType.SHIPPING_ZIP_ERROR};

    /** Shows each error on its field with the message of the rule that failed; a field without one shows none. */
    private void showErrors(java.util.List<ProfileErrorType> errors) {
        final ProfileFormData form = mViewModel.formData;
        // Index i of fields, ERRORS and messages belongs together; each array has nine entries.
        EditText[] fields = {emailField, phoneField, mobileField, addressLine1Field, cityField, zipField,
                shippingAddressLine1Field, shippingCityField, shippingZipField};
        // Every message source is evaluated on each call, before knowing which errors are present.
        // Phone and mobile share one text, and city, shipping city and shipping zip pick theirs
        // through blankOr.
        int[] messages = {form.emailError.get(), R.string.dependent_editor_error_phone_length,
                R.string.dependent_editor_error_phone_length, form.addressErrorMessage(),
                blankOr(form.city, R.string.dependent_editor_error_city_required, R.string.dependent_editor_error_city_invalid_digits),
                form.zipErrorMessage(), form.shippingAddressErrorMessage(),
                blankOr(form.shippingCity, R.string.dependent_editor_error_shipping_city_required, R.string.dependent_editor_error_shipping_city_invalid_digits),
                blankOr(form.shippingZip, R.string.dependent_editor_error_shipping_zip_empty, R.string.dependent_editor_error_shipping_zip_5_char)};
        for (int i = 0; i < ERRORS.length; i++) {
            // Each field is set on every call, either to its message or to null, so errors that
            // left the list disappear. For example, a list holding only CITY_ERROR puts a message
            // on cityField and clears the other eight.
            fields[i].setError(errors.contains(ERRORS[i]) ? getRoot().getContext().getString(messages[i]) : null);
        }
    }

    /** {@code blank} when the group's value is blank, else {@code other} (the message of its second rule). */
    private static int blankOr(ValidationGroup<String> group, int blank, int other) {
        // A true result from the NOT_BLANK rule returns other, and false returns blank. For
        // example, an empty city yields the city-required text.
        return group.bindRule("NOT_BLANK").get() ? other : blank;
    }

    /** The spinners get their adapters after this runs, so their selections are posted. */
    @Override
    protected void executeBindings() {
        // Copied to a local so both posted lambdas use the view model present now.
        final ProfileEditViewModel viewModel = mViewModel;
        // Before setViewModel there is nothing to select, so the spinners keep their current
        // positions.
        if (viewModel == null) return;
        // post delays setSelection to a later pass of the view's message queue. The index is read
        // from the form when the runnable runs, not when it is posted.
        stateSpinner.post(() -> stateSpinner.setSelection(viewModel.formData.stateErrorRes));
        shippingStateSpinner.post(() -> shippingStateSpinner.setSelection(viewModel.formData.shippingStateErrorRes));
    }

    /** Writes the picked position to the form's home or shipping state index. */
    private static final class StateSelection implements AdapterView.OnItemSelectedListener {
        private final ProfileFormData form;
        private final boolean shipping;

        StateSelection(ProfileFormData form, boolean shipping) {
            this.form = form;
            this.shipping = shipping;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // This is a plain field write, so it runs no code and cannot raise property 46 or 44
            // to move the spinner again.
            if (shipping) form.shippingStateErrorRes = position;
            else form.stateErrorRes = position;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public static FragmentEditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, parent, attach);
    }
}

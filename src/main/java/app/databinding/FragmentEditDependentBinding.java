/*
 * Binds the relationship label, the address and shipping inputs, the shipping checkbox and the
 * save view of the dependent editor, and keeps them showing a DependentEditViewModel. The id table
 * is built from IDS, so each view's slot is its position in IDS plus one, and the private
 * constructor reads slots 1 to 15 in that order. setViewModel fills the shipping views now and on
 * each change of dependentFields, shows the chosen relationship's title, and passes errorStates to
 * showErrors. showErrors pairs ERRORS, MESSAGES and its own field array by position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.telnodor.fismobile.R;

import app.profile.viewmodel.DependentEditViewModel;
import app.profile.viewmodel.DependentEditorError;
import app.ui.widget.ListChangeWatcher;

/** Binding of {@code layout/fragment_edit_dependent}: the dependent's contact and shipping fields. */
public class FragmentEditDependentBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Order matters: entry i gets slot i + 1. Inserting an id shifts every later slot, and the
     * casts in the private constructor must move with it. For example, profile_state is the 15th
     * entry and so lands in slot 15.
     */
    private static final int[] IDS = {R.id.select_relationship, R.id.permanent_disability_radio_yes, R.id.profile_phone_number,
            R.id.profile_address_line_one, R.id.profile_address_line_two, R.id.profile_city, R.id.profile_zip_code,
            R.id.address_as_shipping_checkbox, R.id.shipping_address, R.id.profile_address_line_one_shipping,
            R.id.profile_address_line_two_shipping, R.id.profile_city_shipping, R.id.profile_zip_code_shipping, R.id.save_button, R.id.profile_state};
    static {
        for (int i = 0; i < IDS.length; i++) sViewsWithIds.put(IDS[i], i + 1);
    }

    public final TextView selectRelationship;
    /**
     * Kept as a plain View, like shippingAddress and saveButton, so any view class under these ids
     * passes the cast.
     */
    public final View permanentDisabilityRadioYes;
    public final EditText profilePhoneNumber;
    public final EditText profileAddressLineOne;
    public final EditText profileAddressLineTwo;
    public final EditText profileCity;
    public final EditText profileZipCode;
    public final CheckBox addressAsShippingCheckbox;
    public final View shippingAddress;
    public final EditText profileAddressLineOneShipping;
    public final EditText profileAddressLineTwoShipping;
    public final EditText profileCityShipping;
    public final EditText profileZipCodeShipping;
    public final View saveButton;
    public final TextView profileState;
    private DependentEditViewModel viewModel;

    public FragmentEditDependentBinding(View root, DataBindingComponent component) {
        // IDS.length + 1 is 16, one slot above the highest number, 15.
        this(component, root, mapBindings(component, root, IDS.length + 1, null, sViewsWithIds));
    }

    private FragmentEditDependentBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root);
        selectRelationship = (TextView) b[1];
        permanentDisabilityRadioYes = (View) b[2];
        profilePhoneNumber = (EditText) b[3];
        profileAddressLineOne = (EditText) b[4];
        profileAddressLineTwo = (EditText) b[5];
        profileCity = (EditText) b[6];
        profileZipCode = (EditText) b[7];
        addressAsShippingCheckbox = (CheckBox) b[8];
        shippingAddress = (View) b[9];
        profileAddressLineOneShipping = (EditText) b[10];
        profileAddressLineTwoShipping = (EditText) b[11];
        profileCityShipping = (EditText) b[12];
        profileZipCodeShipping = (EditText) b[13];
        saveButton = (View) b[14];
        profileState = (TextView) b[15];
    }

    public static FragmentEditDependentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_dependent, parent, attach);
    }

    public DependentEditViewModel getViewModel() {
        return viewModel;
    }

    /** Shows the address's state and the shipping fields while the shipping address differs; the screen wires save. */
    public void setViewModel(DependentEditViewModel viewModel) {
        this.viewModel = viewModel;
        // This one runnable is shared by the first fill, the attach step and the property
        // callback, so all three update the views the same way. The checkbox is checked when the
        // shipping address does not differ. For example, shippingAddressDiffers true unchecks it
        // and shows the shipping section; false checks it and hides the section with GONE.
        Runnable shipping = () -> {
            addressAsShippingCheckbox.setChecked(!viewModel.dependentFields.shippingAddressDiffers);
            shippingAddress.setVisibility(viewModel.dependentFields.shippingAddressDiffers ? View.VISIBLE : View.GONE);
            profileState.setText(viewModel.dependentFields.state);
        };
        // Runs once now, without waiting for the attach step below.
        shipping.run();
        // Any property change of dependentFields, whatever its id, refreshes all three views.
        Observable.OnPropertyChangedCallback fieldsCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                shipping.run();
            }
        };
        // The first action refreshes the views and registers fieldsCallback. The second removes
        // that same instance, so the removal matches what was added.
        whileAttached(() -> {
            shipping.run();
            viewModel.dependentFields.addOnPropertyChangedCallback(fieldsCallback);
        }, () -> viewModel.dependentFields.removeOnPropertyChangedCallback(fieldsCallback));
        // A null relationship clears the text; otherwise the string for its titleRes is shown.
        observeWhileAttached(viewModel.selectedRelationship, relationship ->
                selectRelationship.setText(relationship != null ? getRoot().getContext().getString(relationship.titleRes) : ""));
        watchWhileAttached(viewModel.errorStates, new ListChangeWatcher<>(this::showErrors));
    }

    /** The errors of errorStates that have a field here, each with its message. */
    private static final DependentEditorError[] ERRORS = {DependentEditorError.INVALID_PHONE,
            DependentEditorError.ADDRESS_EMPTY, DependentEditorError.ADDRESS_INVALID_DIGITS,
            DependentEditorError.CITY_EMPTY, DependentEditorError.CITY_INVALID_DIGITS,
            DependentEditorError.ZIP_EMPTY, DependentEditorError.ZIP_INVALID,
            DependentEditorError.SHIPPING_ADDRESS_EMPTY, DependentEditorError.SHIPPING_ADDRESS_INVALID_DIGITS,
            DependentEditorError.SHIPPING_CITY_EMPTY, DependentEditorError.SHIPPING_CITY_INVALID_DIGITS,
            DependentEditorError.SHIPPING_ZIP_EMPTY, DependentEditorError.SHIPPING_ZIP_INVALID};
    /**
     * MESSAGES[i] is the text for ERRORS[i]. Both arrays, and the field array in showErrors, must
     * keep the same order and length: 13 entries each.
     */
    private static final int[] MESSAGES = {R.string.dependent_editor_error_phone_length,
            R.string.dependent_editor_error_address_required, R.string.dependent_editor_error_address_invalid_digits,
            R.string.dependent_editor_error_city_required, R.string.dependent_editor_error_city_invalid_digits,
            R.string.dependent_editor_error_zip_empty, R.string.dependent_editor_error_zip_5_char,
            R.string.dependent_editor_error_shipping_address_required, R.string.dependent_editor_error_shipping_invalid_digits,
            R.string.dependent_editor_error_shipping_city_required, R.string.dependent_editor_error_shipping_city_invalid_digits,
            R.string.dependent_editor_error_shipping_zip_empty, R.string.dependent_editor_error_shipping_zip_5_char};

    /** Shows each error on its field; a field without one shows none. */
    private void showErrors(java.util.List<DependentEditorError> errors) {
        // Fields repeat because two errors can share one field. For example, indexes 1 and 2 both
        // point at the first address line, one for an empty value and one for invalid digits.
        EditText[] fields = {profilePhoneNumber, profileAddressLineOne, profileAddressLineOne, profileCity, profileCity,
                profileZipCode, profileZipCode, profileAddressLineOneShipping, profileAddressLineOneShipping,
                profileCityShipping, profileCityShipping, profileZipCodeShipping, profileZipCodeShipping};
        // Clearing every field first removes errors that are no longer in the list.
        for (EditText field : fields) field.setError(null);
        // Later entries win on a shared field. If CITY_EMPTY (index 3) and CITY_INVALID_DIGITS
        // (index 4) are both present, the city field ends with the invalid-digits message, because
        // index 4 is set last.
        for (int i = 0; i < ERRORS.length; i++) {
            if (errors.contains(ERRORS[i])) fields[i].setError(getRoot().getContext().getString(MESSAGES[i]));
        }
    }
}

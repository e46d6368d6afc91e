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
import app.profile.viewmodel.EditDependentSave;

/** Binding of {@code layout/fragment_edit_dependent}: the dependent's contact and shipping fields. */
public class FragmentEditDependentBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private static final int[] IDS = {R.id.select_relationship, R.id.permanent_disability_radio_yes, R.id.profile_phone_number,
            R.id.profile_address_line_one, R.id.profile_address_line_two, R.id.profile_city, R.id.profile_zip_code,
            R.id.address_as_shipping_checkbox, R.id.shipping_address, R.id.profile_address_line_one_shipping,
            R.id.profile_address_line_two_shipping, R.id.profile_city_shipping, R.id.profile_zip_code_shipping, R.id.save_button};
    static {
        for (int i = 0; i < IDS.length; i++) sViewsWithIds.put(IDS[i], i + 1);
    }

    public final TextView selectRelationship;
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
    private DependentEditViewModel viewModel;

    public FragmentEditDependentBinding(View root, DataBindingComponent component) {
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
    }

    public static FragmentEditDependentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_dependent, parent, attach);
    }

    public DependentEditViewModel getViewModel() {
        return viewModel;
    }

    /** Shows the shipping fields while the shipping address differs; save validates and saves (EditDependentSave). */
    public void setViewModel(DependentEditViewModel viewModel) {
        this.viewModel = viewModel;
        Runnable shipping = () -> {
            addressAsShippingCheckbox.setChecked(!viewModel.dependentFields.shippingAddressDiffers);
            shippingAddress.setVisibility(viewModel.dependentFields.shippingAddressDiffers ? View.VISIBLE : View.GONE);
        };
        shipping.run();
        viewModel.dependentFields.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                shipping.run();
            }
        });
        viewModel.selectedRelationship.observeForever(relationship ->
                selectRelationship.setText(relationship != null ? getRoot().getContext().getString(relationship.titleRes) : ""));
        saveButton.setOnClickListener(v -> EditDependentSave.onSave(viewModel, v));
    }
}

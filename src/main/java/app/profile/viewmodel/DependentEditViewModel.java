package app.profile.viewmodel;

import android.app.Application;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.loading.SingleEventLiveData;
import app.loading.ValidationGroup;
import app.loading.ValidationRules;
import app.repository.provider.DependentsProvider;
import base.ProfileAppViewModel;
import base.ProfileLiveData;
import com.telnodor.fismobile.repository.model.profile.Dependent;
import com.telnodor.fismobile.repository.model.profile.DependentDetails;
import com.telnodor.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.telnodor.fismobile.repository.model.profile.ProfileUser;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

/**
 * View model for editing an existing dependent. The constructor copies dependentDetails into
 * dependentFields, turning every null string into "".
 */
public final class DependentEditViewModel extends ProfileAppViewModel {
    public DependentDetails dependentDetails;
    public final DependentsProvider dependentsProvider;
    public final DependentDetailsFields dependentFields;

    public final SingleEventLiveData<List<DependentEditorError>> errors;

    public final ObservableArrayList<DependentEditorError> errorStates;

    public kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;

    public final ProfileLiveData<kotlin.Pair<ProfileUser, List<Dependent>>> profileAndDependents;

    public ProfileUser profileUser;

    public final ProfileLiveData<Object> result;

    /** The save dispatcher's names (FragmentClickHandler kind 21): the form, the errors shown, the save request. */
    public DependentDetailsFields getForm() { return dependentFields; }
    public ObservableArrayList<DependentEditorError> getCurrentErrors() { return errorStates; }
    public ProfileLiveData<Object> getLauncher() { return result; }

    /** The errors of the last failed save validation. */
    public final SingleEventLiveData<List<DependentEditorError>> validationErrors = new SingleEventLiveData<>();

    public DependentEditViewModel(Application application, DependentsProvider dependentsProvider, DependentDetails dependentDetails, ProfileUser profileUser) {

        super(application);


        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "app");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dependentsProvider, "dependentsProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dependentDetails, "dependent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileUser, "profileUser");
        this.dependentsProvider = dependentsProvider;
        this.dependentDetails = dependentDetails;
        this.profileUser = profileUser;
        this.dependentFields = new DependentDetailsFields();
        this.errors = new SingleEventLiveData();
        this.result = new ProfileLiveData(dataSource());
        this.profileAndDependents = new ProfileLiveData(dataSource());
        this.errorStates = new ObservableArrayList();

        // Clears the matching error once a state value is picked.
        Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable observable, int i) {
                if (!(observable instanceof DependentDetailsFields)) {
                    return;
                }
                // Only ids 43 and 45 matter here. 45 with a non-empty state clears STATE_EMPTY,
                // and 43 with a non-empty shippingState clears SHIPPING_STATE_EMPTY. The loops
                // remove every copy.
                if (i != 43) {
                    if (i == 45 && (DependentEditViewModel.this.dependentFields.state.length() <= 0 ? 0 : 1) != 0) {
                        while (true) {
                            AbstractCollection abstractCollection = DependentEditViewModel.this.errorStates;
                            DependentEditorError dependentEditorError = DependentEditorError.STATE_EMPTY;
                            if (!abstractCollection.contains(dependentEditorError)) {
                                return;
                            }
                            DependentEditViewModel.this.errorStates.remove(dependentEditorError);
                        }
                    }
                } else if ((DependentEditViewModel.this.dependentFields.shippingState.length() <= 0 ? 0 : 1) != 0) {
                    while (true) {
                        AbstractCollection abstractCollection = DependentEditViewModel.this.errorStates;
                        DependentEditorError dependentEditorError2 = DependentEditorError.SHIPPING_STATE_EMPTY;
                        if (!abstractCollection.contains(dependentEditorError2)) {
                            return;
                        }
                        DependentEditViewModel.this.errorStates.remove(dependentEditorError2);
                    }
                }
            }
        };

        this.dependentFields.phone.value.set(this.dependentDetails.getPhone() != null ? this.dependentDetails.getPhone() : "");

        // The shipping address differs unless it is fully empty or equal to the home address.
        DependentDetails details = this.dependentDetails;
        boolean shippingAddressEmpty = (details.getShippingAddressLine1() == null || kotlin.text.StringsKt.isBlank(details.getShippingAddressLine1()))
                && (details.getShippingAddressLine2() == null || kotlin.text.StringsKt.isBlank(details.getShippingAddressLine2()))
                && (details.getShippingAddressCity() == null || kotlin.text.StringsKt.isBlank(details.getShippingAddressCity()))
                && (details.getShippingAddressZip() == null || kotlin.text.StringsKt.isBlank(details.getShippingAddressZip()))
                && (details.getShippingAddressState() == null || kotlin.text.StringsKt.isBlank(details.getShippingAddressState()));
        DependentDetailsFields fields = this.dependentFields;
        // Example: if every shipping part matches the home part, this is false. If one differs,
        // such as zip "12345" against "12346", it is true. If all shipping parts are empty, it is
        // false even when a home address is set.
        fields.shippingAddressDiffers = !shippingAddressEmpty
                && !(kotlin.jvm.internal.Intrinsics.areEqual(details.getAddressLine1(), details.getShippingAddressLine1())
                && kotlin.jvm.internal.Intrinsics.areEqual(details.getAddressLine2(), details.getShippingAddressLine2())
                && kotlin.jvm.internal.Intrinsics.areEqual(details.getCity(), details.getShippingAddressCity())
                && kotlin.jvm.internal.Intrinsics.areEqual(details.getZip(), details.getShippingAddressZip())
                && kotlin.jvm.internal.Intrinsics.areEqual(details.getState(), details.getShippingAddressState()));
        // The callback is not attached yet, so it does not react to this notification or to the 45
        // and 43 notifications below.
        fields.notifyPropertyChanged(42);

        ObservableField<String> observableField = this.dependentFields.addressLine1.value;
        String addressLine1 = this.dependentDetails.getAddressLine1();
        observableField.set(addressLine1 == null ? "" : addressLine1);

        ObservableField<String> observableField2 = this.dependentFields.addressLine2.value;
        String addressLine2 = this.dependentDetails.getAddressLine2();
        observableField2.set(addressLine2 == null ? "" : addressLine2);

        ObservableField<String> observableField3 = this.dependentFields.city.value;
        String addressCity = this.dependentDetails.getCity();
        observableField3.set(addressCity == null ? "" : addressCity);

        ObservableField<String> observableField4 = this.dependentFields.zip.value;
        String addressZip = this.dependentDetails.getZip();
        observableField4.set(addressZip == null ? "" : addressZip);

        DependentDetailsFields addressFields = this.dependentFields;
        String addrState = this.dependentDetails.getState();
        // state is a plain field, so it is assigned directly and announced with id 45 right after.
        addressFields.state = addrState == null ? "" : addrState;

        addressFields.notifyPropertyChanged(45);

        ObservableField<String> observableField5 = this.dependentFields.shippingAddressLine1.value;
        String shippingAddressLine1 = this.dependentDetails.getShippingAddressLine1();
        observableField5.set(shippingAddressLine1 == null ? "" : shippingAddressLine1);

        ObservableField<String> observableField6 = this.dependentFields.shippingAddressLine2.value;
        String shippingAddressLine2 = this.dependentDetails.getShippingAddressLine2();
        observableField6.set(shippingAddressLine2 == null ? "" : shippingAddressLine2);

        ObservableField<String> observableField7 = this.dependentFields.shippingCity.value;
        String shippingAddressCity = this.dependentDetails.getShippingAddressCity();
        observableField7.set(shippingAddressCity == null ? "" : shippingAddressCity);

        ObservableField<String> observableField8 = this.dependentFields.shippingZip.value;
        String shippingAddressZip = this.dependentDetails.getShippingAddressZip();
        observableField8.set(shippingAddressZip == null ? "" : shippingAddressZip);

        DependentDetailsFields shippingFields = this.dependentFields;
        String shipAddrState = this.dependentDetails.getShippingAddressState();
        // shippingState is likewise assigned directly and announced with id 43.
        shippingFields.shippingState = shipAddrState == null ? "" : shipAddrState;

        shippingFields.notifyPropertyChanged(43);

        DependentDetailsFields observedFields = this.dependentFields;
        // Removing before adding keeps the callback registered only once. It is attached last so
        // that seeding the fields does not trigger it.
        observedFields.removeOnPropertyChangedCallback(onPropertyChangedCallback);
        observedFields.addOnPropertyChangedCallback(onPropertyChangedCallback);

    }

    /** The relationship the dependent is saved with; the relationship dialog changes it. */
    public final MutableLiveData<EmployeeRelationEnum> selectedRelationship = new MutableLiveData<>();

    /** Set once the participant answers yes to the permanent-disability question. */
    public boolean permanentDisability;

    public final void onPermanentDisabilityRadioYes() {
        permanentDisability = true;
    }

    /** Cards go to the home address when checked, to the shipping address otherwise. */
    public final void onSameAsShippingChecked(boolean checked) {
        dependentFields.shippingAddressDiffers = !checked;
        dependentFields.notifyPropertyChanged(42);
    }

    /** The dependent edited, as the click dispatcher reads it. */
    public final DependentDetails getDependent() {
        return dependentDetails;
    }

    /** The state picked in the state list (code, name); the form keeps its code. */
    public final kotlin.Pair<String, String> getMInputState() {
        return new kotlin.Pair<>(dependentFields.state, null);
    }

    public final void setMInputState(kotlin.Pair<String, String> state) {
        dependentFields.state = state.getFirst();
        dependentFields.notifyPropertyChanged(45);
    }

    /** Lets the bound views read the fields again. */
    public final void updateUI(DependentDetailsFields fields) {
        selectedRelationship.setValue(EmployeeRelationEnum.fromCode(dependentDetails.getRelationship()));
        fields.notifyChange();
    }

    public static final class DependentDetailsFields extends BaseObservable {
        public final ValidationGroup<String> addressLine1;
        public final ValidationGroup<String> addressLine2;
        public final ValidationGroup<String> city;
        public final ValidationGroup<String> phone;
        public boolean shippingAddressDiffers;
        public final ValidationGroup<String> shippingAddressLine1;
        public final ValidationGroup<String> shippingAddressLine2;
        public final ValidationGroup<String> shippingCity;
        public final ValidationGroup<String> shippingZip;
        public String state;
        public String shippingState;
        public final ValidationGroup<String> zip;

        /** The fields under the save dispatcher's names. */
        public ValidationGroup<String> getAddress1() { return addressLine1; }
        public ValidationGroup<String> getAddress2() { return addressLine2; }
        public ValidationGroup<String> getShippingAddress1() { return shippingAddressLine1; }
        public ValidationGroup<String> getShippingAddress2() { return shippingAddressLine2; }
        public boolean getHasShippingAddress() { return shippingAddressDiffers; }

        public DependentDetailsFields() {
            ArrayList arrayList = new ArrayList();
            arrayList.add(ValidationRules.phoneRule());
            phone = new ValidationGroup<>(arrayList, null);

            addressLine1 = ValidationRules.notBlankSymbolsGroup();

            addressLine2 = ValidationRules.symbolsGroup();

            city = ValidationRules.notBlankSymbolsGroup();

            state = "";

            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(ValidationRules.notBlankRule());
            arrayList2.add(ValidationRules.zipRule());
            zip = new ValidationGroup<>(arrayList2, null);

            shippingAddressLine1 = ValidationRules.notBlankSymbolsGroup();

            shippingAddressLine2 = ValidationRules.symbolsGroup();

            shippingCity = ValidationRules.notBlankSymbolsGroup();

            shippingState = "";

            ArrayList arrayList3 = new ArrayList();
            arrayList3.add(ValidationRules.notBlankRule());
            arrayList3.add(ValidationRules.zipRule());
            shippingZip = new ValidationGroup<>(arrayList3, null);
        }
    }
}

/*
 * Backs a profile edit screen by reading a feature flag from the participant and copying a loaded
 * profile user into the bindable form data. It also exposes a profile state, an event stream of
 * error-type collections and an observable error list. populateForm must run before the form shows
 * any profile values. Each text field gets an empty string when the profile or that value is null,
 * and both state selections are stored as positions in the supplied options array.
 */
package app.profile.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.telnodor.fismobile.repository.model.profile.ProfileUser;
import com.telnodor.fismobile.repository.model.reimbursement.ReimbursementMethod;

import java.util.Collection;
import java.util.Locale;

import app.base.ApplicationViewModel;
import app.base.ProfileState;
import features.FeatureFlag;
import app.loading.SingleEventLiveData;
import participant.TransactionParticipant;
import app.repository.provider.EmployeeProvider;
import app.typesystem.AppUtils;

public final class ProfileEditViewModel extends ApplicationViewModel {
    public final TransactionParticipant participant;
    public final EmployeeProvider employeeService;
    public final ProfileFormData formData = new ProfileFormData();


    public final SingleEventLiveData<Collection<ProfileErrorType>> events = new SingleEventLiveData();
    public final ProfileState<ProfileUser> profileState  = createState();

    /**
     * Defaults to true until populateForm reads the feature flag.
     */
    public boolean updateDemoInfoEnabled = true;
    public final ObservableArrayList<ProfileErrorType> errorsState = new ObservableArrayList<>();

    public ProfileEditViewModel(
            final Application app,
            final EmployeeProvider employeeService,
            final TransactionParticipant participant
    ) {
        super(app);
        this.employeeService = employeeService;
        this.participant = participant;
    }

    /**
     * Fills formData from profileUser, which may be null; states is the array of option strings
     * that the billing and shipping state codes are looked up in.
     */
    public final void populateForm(final ProfileUser profileUser, final String[] states) {
        final ProfileFormData profile = this.formData;

        // Read on every call, so a changed flag takes effect the next time the form is filled.
        updateDemoInfoEnabled = participant.isFeatureEnabled(FeatureFlag.UpdateDemoInfo);

        ReimbursementMethod method;
        // A null user and a null reimbursement method both fall back to UNSPECIFIED, so the form
        // never holds a null method.
        if (profileUser == null || (method = profileUser.getReimbursementMethod()) == null) {
            method = ReimbursementMethod.UNSPECIFIED;
        }
        // Plain fields on the form do not notify by themselves, so each write is followed by
        // notifyPropertyChanged with that field's binding id so bound views refresh.
        profile.reimbursementMethod = method;
        // Data-binding property ids
        profile.notifyPropertyChanged(39);

        // With no user the flag is false; otherwise it is the inverse of
        // isShippingAddressSameAsBilling.
        profile.shippingAddressDiffers = profileUser != null ? !profileUser.isShippingAddressSameAsBilling() : false;
        profile.notifyPropertyChanged(42);

        final String email = profileUser != null ? profileUser.getEmail() : null;
        // Text values live in ObservableField holders, which notify bound views on set, so these
        // writes need no explicit property change.
        profile.email.value.set(email != null ? email : "");

        final String phone = profileUser != null ? profileUser.getPhone() : null;
        profile.phone.value.set(phone != null ? phone : "");

        final String mobileNumber = profileUser != null ? profileUser.getMobileNumber() : null;
        profile.mobileNumber.value.set(mobileNumber != null ? mobileNumber : "");


        final String addressLine1 = profileUser != null ? profileUser.getAddressLine1() : null;
        profile.addressLine1.value.set(addressLine1 != null ? addressLine1 : "");

        final String addressLine2 = profileUser != null ? profileUser.getAddressLine2() : null;
        profile.addressLine2.value.set(addressLine2 != null ? addressLine2 : "");

        final String city = profileUser != null ? profileUser.getCity() : null;
        profile.city.value.set(city != null ? city : "");

        final String profileState = profileUser != null ? profileUser.getState() : null;
        // Codes are upper-cased with Locale.ROOT so the lookup does not depend on the device
        // locale; "ny" becomes "NY" before it is matched against states.
        final String profileStateUpper = profileState != null ? profileState.toUpperCase(Locale.ROOT) : null;

        // The position of the upper-cased code in states is stored here; a null state is looked up
        // as an empty string.
        profile.stateErrorRes = AppUtils.indexOfOption(profileStateUpper != null ? profileStateUpper : "", states);
        profile.notifyPropertyChanged(46);

        final String zip = profileUser != null ? profileUser.getZip() : null;
        profile.zip.value.set(zip != null ? zip : "");


        final String shippingAddressLine1 = profileUser != null ? profileUser.getShippingAddressLine1() : null;
        profile.shippingAddressLine1.value.set(shippingAddressLine1 != null ? shippingAddressLine1 : "");

        final String shippingAddressLine2 = profileUser != null ? profileUser.getShippingAddressLine2() : null;
        profile.shippingAddressLine2.value.set(shippingAddressLine2 != null ? shippingAddressLine2 : "");

        final String shippingCity = profileUser != null ? profileUser.getShippingAddressCity() : null;
        profile.shippingCity.value.set(shippingCity != null ? shippingCity : "");

        final String shippingState = profileUser != null ? profileUser.getShippingAddressState() : null;
        final String shippingStateUppercase = shippingState != null ? shippingState.toUpperCase(Locale.ROOT) : null;

        // The shipping state follows the same upper-case-then-lookup path against the same states
        // array.
        profile.shippingStateErrorRes = AppUtils.indexOfOption(shippingStateUppercase != null ? shippingStateUppercase : "", states);
        profile.notifyPropertyChanged(44);

        final String shippingZip = profileUser != null ? profileUser.getShippingAddressZip() : null;
        profile.shippingZip.value.set(shippingZip != null ? shippingZip : "");
    }
}

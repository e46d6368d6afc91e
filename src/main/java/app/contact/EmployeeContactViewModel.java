/*
 * Holds the employee contact for a profile screen. The constructor creates the live data and at
 * once starts loading it in the view model's scope.
 */
package app.contact;

import com.telnodor.fismobile.repository.model.contactus.EmployeeContact;

import app.base.ProfileBaseViewModel;
import base.ProfileLiveData;
import app.repository.provider.EmployeeProvider;

public final class EmployeeContactViewModel extends ProfileBaseViewModel {
    public final EmployeeProvider employeeProvider;
    public final ProfileLiveData<EmployeeContact> contact;

    public EmployeeContactViewModel(EmployeeProvider employeeProvider) {
        super();
        this.employeeProvider = employeeProvider;
        this.contact = createLiveData();
        // Runs after employeeProvider is assigned because the coroutine receives this view model.
        // viewModelScope cancels the load when the view model is cleared.
        this.contact.load(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new LoadEmployeeContactCoroutine(this, null));
    }
}

/*
 * Backs the employer search. It starts loading the employer list as soon as it is created and
 * holds the search result and employer notes for observers.
 */
package app.signup;

import androidx.lifecycle.ViewModel;

import com.telnodor.fismobile.api.model.ApiEmployerNotesResponse;
import com.telnodor.fismobile.repository.model.signup.EmployersModel;
import com.telnodor.fismobile.repository.model.signup.SearchEmployeeResponse;

import app.loading.LoadableRequest;
import app.loading.NonNullRule;
import app.repository.provider.RegistrationProvider;
import app.service.ParametersProvider;

public final class EmployerSearchViewModel extends ViewModel {
    public final ParametersProvider parametersProvider;
    public final RegistrationProvider provider;
    public final LoadableRequest<EmployersModel> employers;
    public final NonNullRule<SearchEmployeeResponse> searchResult;
    public final NonNullRule<ApiEmployerNotesResponse> notes;

    public EmployerSearchViewModel(ParametersProvider parametersProvider, RegistrationProvider provider) {
        super();
        this.parametersProvider = parametersProvider;
        this.provider = provider;
        this.employers = new LoadableRequest<>(false);
        this.searchResult = new NonNullRule<>();
        this.notes = new NonNullRule<>();
        // Started last, after every field is set, because the coroutine receives this view model.
        // viewModelScope cancels the load when the view model is cleared.
        this.employers.load(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new LoadEmployersCoroutine(this, null));
    }
}

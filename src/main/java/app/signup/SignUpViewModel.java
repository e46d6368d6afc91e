package app.signup;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.telnodor.fismobile.repository.model.challenge.Answer;
import com.telnodor.fismobile.repository.model.signup.RegUserInfo;
import com.telnodor.fismobile.repository.model.signup.RegistrationSendCodeResponse;
import com.telnodor.fismobile.repository.model.signup.RegistrationValidationResponse;

import java.util.ArrayList;

import app.loading.NonNullRule;
import app.repository.provider.RegistrationProvider;
import app.service.LoginService;
import app.service.ParametersProvider;
import app.service.UserService;

/**
 * State shared across the sign-up steps: employee search result, navigation events, registration
 * user, code responses, credential form and security answers.
 */
public final class SignUpViewModel extends ViewModel {
    public final UserService userService;
    public final ParametersProvider parametersProvider;
    public final RegistrationProvider provider;
    public final LoginService loginService;
    public FlowType flowType;
    public final NonNullRule<ParametrizedSearchResponse> employeeSearchResult;
    public final NonNullRule<kotlin.Unit> navigateToCodeEvent;
    public final NonNullRule<kotlin.Unit> navigateToSuccessEvent;
    public final NonNullRule<kotlin.Unit> navigateBackEvent;
    public final NonNullRule<RegUserInfo> registrationUser;
    public final NonNullRule<RegistrationSendCodeResponse> sendCodeResponse;
    public final NonNullRule<RegistrationValidationResponse> validationResponse;
    public final CredentialValidationForm credentialsState;
    public final ArrayList<ObservableField<Answer>> securityAnswers;

    /** The credential form, under the name the employee search binds it by. */
    public CredentialValidationForm getForm() {
        return credentialsState;
    }

    public SignUpViewModel(UserService userService, ParametersProvider parametersProvider, RegistrationProvider provider, LoginService loginService) {
        super();
        this.userService = userService;
        this.parametersProvider = parametersProvider;
        this.provider = provider;
        this.loginService = loginService;
        // Every sign-up starts on PRIMARY. flowType is the only field that can be reassigned
        // later.
        this.flowType = FlowType.PRIMARY;
        this.employeeSearchResult = new NonNullRule<>();
        this.navigateToCodeEvent = new NonNullRule<>();
        this.navigateToSuccessEvent = new NonNullRule<>();
        this.navigateBackEvent = new NonNullRule<>();
        this.registrationUser = new NonNullRule<>();
        this.sendCodeResponse = new NonNullRule<>();
        this.validationResponse = new NonNullRule<>();
        this.credentialsState = new CredentialValidationForm();
        // Four answer slots, each starting with an empty Answer rather than null, so reading a
        // slot before input never yields null. The list is a raw ArrayList of ObservableField.
        this.securityAnswers = kotlin.collections.CollectionsKt.arrayListOf(new ObservableField[]{new ObservableField<>(new Answer("", "")), new ObservableField<>(new Answer("", "")), new ObservableField<>(new Answer("", "")), new ObservableField<>(new Answer("", ""))});
    }
}

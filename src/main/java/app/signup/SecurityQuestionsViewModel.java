/*
 * Loads the security questions for one user id through the login service. Loading starts in the
 * constructor, so the list is requested as soon as the view model exists.
 */
package app.signup;

import androidx.lifecycle.ViewModel;

import com.telnodor.fismobile.repository.model.challenge.Question;

import java.util.List;

import app.loading.LoadableRequest;
import app.service.LoginService;

public final class SecurityQuestionsViewModel extends ViewModel {
    public final LoadableRequest<List<Question>> questions;
    public final String userId;
    public final LoginService loginService;

    public SecurityQuestionsViewModel(String userId, LoginService loginService) {
        super();
        this.userId = userId;
        this.loginService = loginService;
        this.questions = new LoadableRequest<>(false);
        // Runs after userId and loginService are assigned because the coroutine receives this view
        // model. viewModelScope cancels it when the view model is cleared.
        this.questions.load(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new LoadQuestionsCoroutine(this, null));
    }
}

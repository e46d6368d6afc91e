/*
 * Binds the security challenge page and ties it to a ChallengeViewModel: two question texts with
 * their answer fields, an error text, a submit button, help and privacy links, and a row of login
 * options. mapBindings fills a 14-slot array once in the constructor, and LoginOptions takes slots
 * 8 to 12 from that same array. setChallengeViewModel wires the model in: it shows the questions
 * now and again whenever the list changes while attached, copies each answer field into the model
 * on every edit, and makes submit ask the model to verify the answers. The question texts are
 * refreshed only through showQuestions.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.challenge.Question;

import app.ui.widget.ListChangeWatcher;
import viewmodel.ChallengeViewModel;

/**
 * Binding of {@code layout/fragment_challenge}: the two questions of {@link #getChallengeViewModel()}
 * with their answers, submit (verifies the answers), the privacy link and the login options row.
 */
public class FragmentChallengeBinding extends PlainViewDataBinding {

    /**
     * Slots 1 to 13 map the views; slots 8 to 12 are the login option buttons that LoginOptions
     * reads, and 13 is the privacy link.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_question_text, 1);
        sViewsWithIds.put(R.id.first_answer_input, 2);
        sViewsWithIds.put(R.id.second_question_text, 3);
        sViewsWithIds.put(R.id.second_answer_input, 4);
        sViewsWithIds.put(R.id.error_text, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
        sViewsWithIds.put(R.id.help_link, 7);
        sViewsWithIds.put(R.id.login_button, 8);
        sViewsWithIds.put(R.id.home_button, 9);
        sViewsWithIds.put(R.id.help_button, 10);
        sViewsWithIds.put(R.id.recovery_button, 11);
        sViewsWithIds.put(R.id.biometric_button, 12);
        sViewsWithIds.put(R.id.privacy_link, 13);
    }

    public final TextView firstQuestionText;
    public final EditText firstAnswerInput;
    public final TextView secondQuestionText;
    public final EditText secondAnswerInput;
    public final TextView errorText;
    public final Button submitButton;
    public final TextView helpLink;
    public final TextView privacyLink;
    public final LoginOptions loginOptions;
    private ChallengeViewModel challengeViewModel;

    /** The row of ways out of the challenge. */
    public static final class LoginOptions {
        public final Button loginButton, homeButton, helpButton, recoveryButton, biometricButton;

        /**
         * Reads the shared array, so it must be built from the same array as the outer binding and
         * after mapBindings has filled it.
         */
        LoginOptions(Object[] bindings) {
            loginButton = (Button) bindings[8];
            homeButton = (Button) bindings[9];
            helpButton = (Button) bindings[10];
            recoveryButton = (Button) bindings[11];
            biometricButton = (Button) bindings[12];
        }
    }

    public FragmentChallengeBinding(View root, DataBindingComponent component) {
        // The length 14 is one more than slot 13, the privacy link.
        this(component, root, mapBindings(component, root, 14, null, sViewsWithIds));
    }

    private FragmentChallengeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        firstQuestionText = (TextView) bindings[1];
        firstAnswerInput = (EditText) bindings[2];
        secondQuestionText = (TextView) bindings[3];
        secondAnswerInput = (EditText) bindings[4];
        errorText = (TextView) bindings[5];
        submitButton = (Button) bindings[6];
        helpLink = (TextView) bindings[7];
        privacyLink = (TextView) bindings[13];
        loginOptions = new LoginOptions(bindings);
    }

    public static FragmentChallengeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_challenge, parent, attach);
    }

    public ChallengeViewModel getChallengeViewModel() {
        return challengeViewModel;
    }

    /** Shows the view model's questions as they load, keeps its answers and verifies them on submit. */
    public void setChallengeViewModel(ChallengeViewModel viewModel) {
        challengeViewModel = viewModel;
        // The same list and watcher are used by both actions below, so the remove action takes off
        // exactly the callback the add action put on.
        ObservableList<Question> questions = viewModel.getQuestions();
        ObservableList.OnListChangedCallback<ObservableList<Question>> watcher = new ListChangeWatcher<>(this::showQuestions);
        // The first action registers the watcher and redraws the questions, so changes made while
        // the callback was off still show; the second action removes it.
        whileAttached(() -> {
            questions.addOnListChangedCallback(watcher);
            showQuestions(questions);
        }, () -> questions.removeOnListChangedCallback(watcher));
        // Draws the questions straight away as well, so the texts are filled before the first
        // attach action runs.
        showQuestions(questions);
        // Each answer field starts from the model's value and then writes every edit back to it.
        keep(firstAnswerInput, viewModel.getFirstAnswer());
        keep(secondAnswerInput, viewModel.getSecondAnswer());
        // Submit only calls verifyAnswers; how the answers are checked and where errors appear is
        // up to the view model.
        submitButton.setOnClickListener(v -> viewModel.verifyAnswers());
    }

    private void showQuestions(ObservableList<Question> questions) {
        // With an empty list both texts are cleared; with one question only the first is set and
        // the second cleared; entries after the second are ignored.
        firstQuestionText.setText(questions.size() > 0 ? questions.get(0).getContent() : null);
        secondQuestionText.setText(questions.size() > 1 ? questions.get(1).getContent() : null);
    }

    private static void keep(EditText input, ObservableField<String> answer) {
        // The value is set before the watcher is added, so this first fill is not written back
        // into the field; changes made later to the field are not pushed to the input.
        input.setText(answer.get());
        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) { answer.set(s.toString()); }
        });
    }
}

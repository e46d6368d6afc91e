/*
 * Connects the sign-up credentials layout to a CredentialValidationForm. Construction fills four
 * text fields, the submit button, the user id error text and five password rule labels from the id
 * table. setCredentialsState then binds each text field to a validator of the form, subscribes one
 * callback to nine of the form's observables and redraws at once; every later change reruns
 * showForm, which recomputes the error text, rule colours and the submit button's enabled state
 * from the form's current values. Until setCredentialsState runs, the views show only what the
 * layout sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.telnodor.fismobile.R;

import app.signup.CredentialValidationForm;

import java.util.List;

/** Binding of {@code layout/fragment_sign_up_credentials}. */
public class FragmentSignUpCredentialsBinding extends PlainViewDataBinding {

    /**
     * Slots 1 to 11 follow the order the private constructor reads; slots 7 to 11 become the
     * passwordRules array in that same order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.email_edit_text, 1);
        sViewsWithIds.put(R.id.user_id_edit_text, 2);
        sViewsWithIds.put(R.id.password_edit_text, 3);
        sViewsWithIds.put(R.id.confirm_password_edit_text, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
        sViewsWithIds.put(R.id.user_id_error, 6);
        sViewsWithIds.put(R.id.password_length_rule, 7);
        sViewsWithIds.put(R.id.password_uppercase_rule, 8);
        sViewsWithIds.put(R.id.password_lowercase_rule, 9);
        sViewsWithIds.put(R.id.password_digit_rule, 10);
        sViewsWithIds.put(R.id.password_special_char_rule, 11);
    }

    public final EditText emailEditText;
    public final EditText userIdEditText;
    public final EditText passwordEditText;
    public final EditText confirmPasswordEditText;
    public final Button submitButton;
    public final TextView userIdError;
    /** The password rules: length, an uppercase letter, a lowercase letter, a digit, a special character. */
    public final TextView[] passwordRules;
    /**
     * Null until setCredentialsState is called; getCredentialsState returns null before then.
     */
    private CredentialValidationForm credentialsState;

    public FragmentSignUpCredentialsBinding(View root, DataBindingComponent component) {
        // Twelve slots, one more than the highest slot, 11.
        this(component, root, mapBindings(component, root, 12, null, sViewsWithIds));
    }

    private FragmentSignUpCredentialsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        emailEditText = (EditText) bindings[1];
        userIdEditText = (EditText) bindings[2];
        passwordEditText = (EditText) bindings[3];
        confirmPasswordEditText = (EditText) bindings[4];
        submitButton = (Button) bindings[5];
        userIdError = (TextView) bindings[6];
        // The array order fixes which colour each label gets in showForm: index 0 is slot 7, index
        // 4 is slot 11.
        passwordRules = new TextView[]{(TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]};
    }

    public CredentialValidationForm getCredentialsState() {
        return credentialsState;
    }

    /**
     * The e-mail address, user id, password and its confirmation follow what is typed; the user id's
     * error, the password rules' colours and Create account (enabled once every field is valid)
     * follow the form.
     */
    public void setCredentialsState(CredentialValidationForm credentialsState) {
        // credentialsState must not be null; it is dereferenced on the next line.
        this.credentialsState = credentialsState;
        credentialsState.emailFormatValidation.bind(emailEditText);
        credentialsState.userIdValidation.bind(userIdEditText);
        credentialsState.passwordStrength.bind(passwordEditText);
        credentialsState.passwordStrengthLabel.bind(confirmPasswordEditText);
        // One callback serves all watched values and redraws the whole form, whichever property
        // changed.
        Observable.OnPropertyChangedCallback show = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showForm(credentialsState);
            }
        };
        // Nine observables are watched; any of them changing reruns showForm.
        for (Observable shown : new Observable[]{credentialsState.emailFormatValidation.aggregate, credentialsState.userIdValidation.getErrorFlag(),
                credentialsState.passwordStrength.getErrorFlag(), credentialsState.passwordStrengthLabel.aggregate, credentialsState.passwordStrengthColor,
                credentialsState.upperCaseRule, credentialsState.lowerCaseRule, credentialsState.digitRule, credentialsState.specialCharRule}) {
            watchWhileAttached(shown, show);
        }
        // Draws once immediately so the views match the form before any value changes.
        showForm(credentialsState);
    }

    /**
     * Reads only the form passed in, so it reflects that form's state at the moment of the call.
     */
    private void showForm(CredentialValidationForm form) {
        // GONE hides the error and frees its space; the text on the next line is set even while
        // hidden.
        userIdError.setVisibility(form.userIdValidation.getErrorFlag().get() ? View.VISIBLE : View.GONE);
        userIdError.setText(form.userIdErrorMessage.get());
        // Five colour values, one for each password rule label.
        ObservableInt[] colours = {form.passwordStrengthColor, form.upperCaseRule, form.lowerCaseRule, form.digitRule, form.specialCharRule};
        // Pairs by position, so colours[0], the strength colour, goes to passwordRules[0] and so
        // on; colours must not grow longer than passwordRules or passwordRules[i] runs past its
        // end.
        for (int i = 0; i < colours.length; i++) passwordRules[i].setTextColor(colours[i].get());
        // Enabled only when all four aggregate lists are empty; if the e-mail list holds one
        // message and the other three none, the first test fails and the button is disabled. Each
        // cast assumes the aggregate holds a List and throws ClassCastException otherwise.
        submitButton.setEnabled(((List<?>) form.emailFormatValidation.aggregate.get()).isEmpty()
                && ((List<?>) form.userIdValidation.aggregate.get()).isEmpty()
                && ((List<?>) form.passwordStrength.aggregate.get()).isEmpty()
                && ((List<?>) form.passwordStrengthLabel.aggregate.get()).isEmpty());
    }

    /**
     * Inflates fragment_sign_up_credentials; setCredentialsState still has to be called before the
     * form drives the views.
     */
    public static FragmentSignUpCredentialsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_credentials, parent, attach);
    }
}

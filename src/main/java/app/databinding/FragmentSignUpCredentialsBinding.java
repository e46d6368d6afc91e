package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

import app.signup.CredentialValidationForm;

/** Binding of {@code layout/fragment_sign_up_credentials}. */
public class FragmentSignUpCredentialsBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.email_edit_text, 1);
        sViewsWithIds.put(R.id.user_id_edit_text, 2);
        sViewsWithIds.put(R.id.password_edit_text, 3);
        sViewsWithIds.put(R.id.confirm_password_edit_text, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
    }

    public final EditText emailEditText;
    public final EditText userIdEditText;
    public final EditText passwordEditText;
    public final EditText confirmPasswordEditText;
    public final Button submitButton;
    private CredentialValidationForm credentialsState;

    public FragmentSignUpCredentialsBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentSignUpCredentialsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        emailEditText = (EditText) bindings[1];
        userIdEditText = (EditText) bindings[2];
        passwordEditText = (EditText) bindings[3];
        confirmPasswordEditText = (EditText) bindings[4];
        submitButton = (Button) bindings[5];
    }

    public CredentialValidationForm getCredentialsState() {
        return credentialsState;
    }

    /** The e-mail address, user id, password and its confirmation follow what is typed. */
    public void setCredentialsState(CredentialValidationForm credentialsState) {
        this.credentialsState = credentialsState;
        credentialsState.emailFormatValidation.bind(emailEditText);
        credentialsState.userIdValidation.bind(userIdEditText);
        credentialsState.passwordStrength.bind(passwordEditText);
        credentialsState.passwordStrengthLabel.bind(confirmPasswordEditText);
    }

    public static FragmentSignUpCredentialsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_credentials, parent, attach);
    }
}

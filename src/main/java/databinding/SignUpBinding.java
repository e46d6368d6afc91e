/*
 * Holds the sign-up screen's views, found by id in its layout. The constructor has mapBindings
 * fill an array and reads each field from its slot. setCredentialsState then binds the form's
 * fields to the inputs, and setEventHandler attaches the consent listener.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

import app.databinding.PlainViewDataBinding;
import app.signup.CredentialValidationForm;

/** Binding of {@code layout/fragment_sign_up}, as its screen sees it; {@link app.databinding.FragmentSignUpBinding} is made for the layout. */
public abstract class SignUpBinding extends PlainViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; these numbers must match
     * the indices the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.password_input, 1);
        sViewsWithIds.put(R.id.confirm_password_input, 2);
        sViewsWithIds.put(R.id.phone_input, 3);
        sViewsWithIds.put(R.id.consent_checkbox, 4);
        sViewsWithIds.put(R.id.send_code_button, 5);
        sViewsWithIds.put(R.id.code_input, 6);
        sViewsWithIds.put(R.id.continue_button, 7);
    }

    public final EditText passwordInput;
    public final EditText confirmPasswordInput;
    public final EditText phoneInput;
    public final CheckBox consentCheckbox;
    /** The consent box, as the label beside it toggles it. */
    public final CheckBox switchListener;
    public final TextView sendCodeButton;
    public final EditText codeInput;
    public final Button continueButton;

    protected SignUpBinding(DataBindingComponent component, View root) {
        // The array has 8 slots, so slots 1 to 7 exist for the mapped views; slot 0 is not read
        // here.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private SignUpBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        passwordInput = (EditText) bindings[1];
        confirmPasswordInput = (EditText) bindings[2];
        phoneInput = (EditText) bindings[3];
        consentCheckbox = (CheckBox) bindings[4];
        // The same CheckBox object as consentCheckbox under a second name, so a listener set
        // through either name reaches the one box.
        switchListener = consentCheckbox;
        sendCodeButton = (TextView) bindings[5];
        codeInput = (EditText) bindings[6];
        continueButton = (Button) bindings[7];
    }

    /** The ids, the ZIP code and the card number follow what is typed in their inputs. */
    public void setCredentialsState(CredentialValidationForm credentialsState) {
        credentialsState.getPasswordField().bind(passwordInput);
        credentialsState.getConfirmPasswordField().bind(confirmPasswordInput);
        credentialsState.emailField.bind(phoneInput);
        credentialsState.emailValidation.bind(codeInput);
    }

    /** {@code eventHandler} hears the consent box. */
    public void setEventHandler(CompoundButton.OnCheckedChangeListener eventHandler) {
        // Replaces any listener set earlier on the box; passing null removes it.
        consentCheckbox.setOnCheckedChangeListener(eventHandler);
    }
}

/*
 * Ties the employee sign-up layout's inputs, employee list, notes area and continue button to
 * typed fields. It connects them to a CredentialValidationForm once setForm is called. Each form
 * field is bound to an input, and the continue button's enabled state follows the form's canSubmit
 * value: it is read directly first and then through a change callback. Construction is left to
 * subclasses, and the static inflate returns whichever subclass DataBindingUtil builds for the
 * layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.telnodor.fismobile.R;

import app.signup.CredentialValidationForm;

/** Binding of {@code layout/fragment_sign_up_employee}, as its screen sees it; {@link FragmentSignUpEmployeeBinding} is made for the layout. */
public abstract class SignUpEmployeeBinding extends PlainViewDataBinding {

    /**
     * Ids map to slots 1 to 9, the same indices the private constructor casts in order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_name_input, 1);
        sViewsWithIds.put(R.id.last_name_input, 2);
        sViewsWithIds.put(R.id.dob_input, 3);
        sViewsWithIds.put(R.id.search_edit, 4);
        sViewsWithIds.put(R.id.employee_list, 5);
        sViewsWithIds.put(R.id.notes_layout, 6);
        sViewsWithIds.put(R.id.notes_text, 7);
        sViewsWithIds.put(R.id.last_input, 8);
        sViewsWithIds.put(R.id.continue_button, 9);
    }

    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText dobInput;
    public final EditText searchEdit;
    public final RecyclerView employeeList;
    public final LinearLayout notesLayout;
    public final TextView notesText;
    public final EditText lastInput;
    public final Button continueButton;
    /** The continue button, as the ENTER key of the last input presses it. */
    public final Button submitButton;
    /**
     * Null until setForm runs, so getForm returns null before then.
     */
    private CredentialValidationForm form;

    protected SignUpEmployeeBinding(DataBindingComponent component, View root) {
        // Ten slots hold indices 1 to 9. Index 0 is not read.
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private SignUpEmployeeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        firstNameInput = (EditText) bindings[1];
        lastNameInput = (EditText) bindings[2];
        dobInput = (EditText) bindings[3];
        searchEdit = (EditText) bindings[4];
        employeeList = (RecyclerView) bindings[5];
        notesLayout = (LinearLayout) bindings[6];
        notesText = (TextView) bindings[7];
        lastInput = (EditText) bindings[8];
        continueButton = (Button) bindings[9];
        // This is the same Button object as continueButton, so a change made through either field
        // shows on both.
        submitButton = continueButton;
    }

    public CredentialValidationForm getForm() {
        return form;
    }

    /**
     * The name, date of birth, employer name and ZIP code follow what is typed; continue is
     * enabled while the form can be submitted.
     */
    public void setForm(CredentialValidationForm form) {
        // The form is stored before any binding is made. It is not null-checked, so a null form
        // fails at the next line.
        this.form = form;
        form.getPasswordField().bind(firstNameInput);
        form.lastNameField.bind(lastNameInput);
        form.dobField.bind(dobInput);
        form.confirmPasswordValidation.bind(searchEdit);
        form.passwordValidation.bind(searchEdit);
        form.codeValidation.bind(lastInput);
        // Sets the button state now, because the callback below only fires on later change
        // notifications from canSubmit.
        continueButton.setEnabled(form.canSubmit.get());
        // Each notification re-reads canSubmit instead of using propertyId, so the button always
        // matches the current value.
        watchWhileAttached(form.canSubmit, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                continueButton.setEnabled(form.canSubmit.get());
            }
        });
    }

    /**
     * The declared return type is this abstract class. The concrete object is the subclass
     * DataBindingUtil builds for the layout.
     */
    public static SignUpEmployeeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_employee, parent, attach);
    }
}

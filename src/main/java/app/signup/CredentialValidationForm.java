/*
 * Holds every validated field of the sign-up flow as a ValidationGroup and derives screen state
 * from them: error message ids, label colors and whether the form can be submitted. Each derived
 * value is an ObservableBoolean or ObservableInt built over dependency observables, so data
 * binding re-reads its overridden get whenever one of those dependencies notifies. The getters at
 * the end expose the same groups under the names the screens and requests use, and several names
 * share one group. FieldText turns a group's value into request text.
 */
package app.signup;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.SmartHsaApplication;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import app.loading.AllowedSymbolsPredicate;
import app.loading.ContainsValidationRule;
import app.loading.EmailPredicate;
import app.loading.EqualTextRule;
import app.loading.LengthRangePredicate;
import app.loading.ValidationGroup;
import app.loading.ValidationRules;

public final class CredentialValidationForm {
    public final ObservableBoolean canSubmit;
    public final ValidationGroup<String> codeValidation;
    public final ObservableBoolean usePasswordConfirm;
    public final VerificationCodeState verificationState;
    public final ValidationGroup<String> passwordStrength;
    public final ValidationGroup<String> passwordStrengthLabel;
    public final ValidationGroup<String> emailField = ValidationRules.notBlankGroup();
    public final ObservableBoolean emailEnabled;
    public final ValidationGroup<String> emailFormatValidation;
    public final ObservableInt passwordStrengthColor;
    public final ValidationGroup<String> emailValidation;
    public final ObservableField<String> emailText;
    public final ValidationGroup<String> passwordFieldDD;
    public final ObservableInt userIdErrorMessage;
    public final ValidationGroup<String> passwordValidation;
    public final ValidationGroup<String> userIdValidation;
    public final ValidationGroup<String> secondaryField = ValidationRules.notBlankGroup();
    /** The employer name as typed in the employee search (resolved to the employer's id on submit). */
    public final ValidationGroup<String> confirmPasswordValidation = ValidationRules.notBlankGroup();
    /** The last name and the date of birth as typed in the employee search. */
    public final ValidationGroup<String> lastNameField = ValidationRules.notBlankGroup();
    public final ValidationGroup<String> dobField = ValidationRules.notBlankGroup();
    public final ValidationGroup<String> zipField;
    /**
     * One list shared by getPasswordRequirements and getEmployerNames and handed to the rule in
     * passwordValidation. Setting it for one purpose changes it for the others.
     */
    public final ObservableField<List<String>> allowedValues;
    public final ObservableInt upperCaseRule;
    public final ObservableInt lowerCaseRule;
    public final ObservableInt digitRule;
    public final ObservableInt specialCharRule;

    public CredentialValidationForm() {
        ArrayList list = new ArrayList<>();
        list.add(ValidationRules.zipRule());
        this.zipField = new ValidationGroup<>(list, null);
        this.emailEnabled = new ObservableBoolean(false);
        ArrayList list1 = new ArrayList<>();
        list1.add(ValidationRules.cardRule);
        list1.add(ValidationRules.masterCardRule);
        // Checked by the two card rules, not by an e-mail format. The e-mail format check lives in
        // emailFormatValidation.
        this.emailValidation = new ValidationGroup<>(list1, null);
        this.emailText = new ObservableField<>();
        this.passwordFieldDD = ValidationRules.notBlankGroup();
        this.usePasswordConfirm = new ObservableBoolean(false);
        this.allowedValues = new ObservableField<>();
        ArrayList list2 = new ArrayList<>();
        list2.add(ValidationRules.notBlankRule());
        // The second rule receives the allowedValues field itself rather than a list taken from
        // it.
        list2.add(new ContainsValidationRule(this.allowedValues));
        this.passwordValidation = new ValidationGroup<>(list2, null);
        this.codeValidation = ValidationRules.notBlankGroup();
        ArrayList list3 = new ArrayList<>();
        list3.add(new ContainsValidationRule("EMAIL", EmailPredicate.INSTANCE));
        this.emailFormatValidation = new ValidationGroup<>(list3, null);
        ArrayList list4 = new ArrayList<>();
        list4.add(ValidationRules.notBlankRule());
        // IntRange is inclusive, so 6 to 12 characters pass. Example: "abc12" has 5 characters and
        // fails RANGE_LENGTH.
        kotlin.ranges.IntRange userIdLength = new kotlin.ranges.IntRange(6, 12);
        list4.add(new ContainsValidationRule("RANGE_LENGTH", new LengthRangePredicate(userIdLength)));
        // Letters, digits and underscore only. The * also accepts the empty string, which is left
        // to the not-blank rule.
        kotlin.text.Regex allowedSymbols = new kotlin.text.Regex("^[a-zA-Z0-9_]*$");
        list4.add(new ContainsValidationRule("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsPredicate(allowedSymbols)));
        this.userIdValidation = new ValidationGroup<>(list4, null);
        Observable[] userIdDeps = {this.userIdValidation.aggregate};
        // Picks the message for the first failing check, in the order not blank, then length, then
        // allowed symbols. It recomputes when the group's aggregate changes. Example: "ab" gives
        // the length error, and "abc-def" (7 characters) gives the alphanumeric error.
        this.userIdErrorMessage = new ObservableInt(userIdDeps) {
            @Override
            public final int get() {
                return !CredentialValidationForm.this.userIdValidation.bindRule("NOT_BLANK").get() ? R.string.sign_up_credentials_user_id_error
                        : !CredentialValidationForm.this.userIdValidation.bindRule("RANGE_LENGTH").get() ? R.string.sign_up_credentials_user_id_length_error
                        : R.string.sign_up_credentials_user_id_alphanumeric_error;
            }
        };
        ArrayList list5 = new ArrayList<>();
        // 8 to 16 characters inclusive. The four character-class rules follow, each with its own
        // tag for bindRule.
        kotlin.ranges.IntRange passwordLength = new kotlin.ranges.IntRange(8, 16);
        list5.add(new ContainsValidationRule("RANGE_LENGTH", new LengthRangePredicate(passwordLength)));
        list5.add(ValidationRules.upperCaseRule);
        list5.add(ValidationRules.lowerCaseRule);
        list5.add(ValidationRules.digitRule);
        list5.add(ValidationRules.specialCharRule);
        this.passwordStrength = new ValidationGroup<>(list5, null);
        ArrayList list6 = new ArrayList<>();
        // The confirmation group's only rule is built from passwordStrength's value field.
        list6.add(new EqualTextRule(this.passwordStrength.value));
        this.passwordStrengthLabel = new ValidationGroup<>(list6, null);
        // Recomputed when either password value, the code value or the confirm switch changes. get
        // validates passwordValidation when usePasswordConfirm is set and passwordFieldDD
        // otherwise, and always requires codeValidation. Example: with confirm off, a valid
        // passwordFieldDD and a blank code, the result is false.
        Observable[] submitDeps = {this.passwordFieldDD.value, this.codeValidation.value, this.passwordValidation.value, this.usePasswordConfirm};
        this.canSubmit = new ObservableBoolean(submitDeps) {
            @Override
            public final boolean get() {
                return (CredentialValidationForm.this.usePasswordConfirm.get()
                        ? CredentialValidationForm.this.passwordValidation
                        : CredentialValidationForm.this.passwordFieldDD).isValid()
                        && CredentialValidationForm.this.codeValidation.isValid();
            }
        };
        this.verificationState = new VerificationCodeState();
        Observable[] lengthDeps = {this.passwordStrength.value};
        // Gray until the password group is touched, then green when the length rule holds and red
        // otherwise. Other rules do not affect this color.
        this.passwordStrengthColor = new ObservableInt(lengthDeps) {
            @Override
            public final int get() {
                SmartHsaApplication application = SmartHsaApplication.instance;
                return androidx.core.content.ContextCompat.getColor(SmartHsaApplication.Companion.getAppContext(),
                        !CredentialValidationForm.this.passwordStrength.touched.get() ? R.color.label_gray
                        : CredentialValidationForm.this.passwordStrength.bindRule("RANGE_LENGTH").get() ? R.color.correct_green : R.color.error_red);
            }
        };
        // Each of the four rule colors depends only on the password value and differs only in the
        // tag passed to colorForRule.
        Observable[] upperCaseDeps = {this.passwordStrength.value};
        this.upperCaseRule = new ObservableInt(upperCaseDeps) {
            @Override
            public final int get() {
                return colorForRule(CredentialValidationForm.this, "AT_LEAST_ONE_UPPERCASE");
            }
        };
        Observable[] lowerCaseDeps = {this.passwordStrength.value};
        this.lowerCaseRule = new ObservableInt(lowerCaseDeps) {
            @Override
            public final int get() {
                return colorForRule(CredentialValidationForm.this, "AT_LEAST_ONE_LOWERCASE");
            }
        };
        Observable[] digitDeps = {this.passwordStrength.value};
        this.digitRule = new ObservableInt(digitDeps) {
            @Override
            public final int get() {
                return colorForRule(CredentialValidationForm.this, "AT_LEAST_ONE_DIGIT");
            }
        };
        Observable[] specialCharDeps = {this.passwordStrength.value};
        this.specialCharRule = new ObservableInt(specialCharDeps) {
            @Override
            public final int get() {
                return colorForRule(CredentialValidationForm.this, "AT_LEAST_ONE_SPECIAL_CHAR");
            }
        };
    }

    // Gray until the password is touched, green when the rule is met,
    // blue when the password is close to valid, red otherwise
    public static final int colorForRule(CredentialValidationForm form, String rule) {
        // The blue-or-red choice comes from isUserIdAcceptable, which does not look at the rule
        // passed in. As a result, every unmet rule shows the same color at any one time.
        SmartHsaApplication application = SmartHsaApplication.instance;
        return androidx.core.content.ContextCompat.getColor(SmartHsaApplication.Companion.getAppContext(),
                !form.passwordStrength.touched.get() ? R.color.label_gray
                : form.passwordStrength.bindRule(rule).get() ? R.color.correct_green
                : form.isUserIdAcceptable() ? R.color.blue : R.color.error_red);
    }

    /**
     * Resets only the code and the two first-field values to null. Every other field keeps its
     * text, and FieldText of the cleared ones then gives "".
     */
    public final void clearFields() {
        this.codeValidation.value.set(null);
        this.passwordFieldDD.value.set(null);
        this.passwordValidation.value.set(null);
    }

    // Password length is met and at most one rule still fails
    public final boolean isUserIdAcceptable() {
        // False whenever RANGE_LENGTH fails. Otherwise true when the aggregate list holds at most
        // one entry. Example: length met and an aggregate of two entries gives false.
        return this.passwordStrength.bindRule("RANGE_LENGTH").get() ? ((((List) this.passwordStrength.aggregate.get()).size() > 1) ? false : true) : false;
    }

    /*
     * The fields under the names the sign-up screens and requests use. The identification screen
     * (SignUpFragment) fills passwordField, confirmPasswordField and emailField (employer id,
     * employee id, ZIP code) and emailValidation (card number); the employee search fills
     * passwordField, lastNameField and dobField (first name, last name, date of birth); the
     * credentials screen fills the e-mail, user id, password and confirmation groups.
     */
    public ValidationGroup<String> getPasswordField() { return passwordFieldDD; }
    /**
     * Returns secondaryField, not confirmPasswordValidation.
     */
    public ValidationGroup<String> getConfirmPasswordField() { return secondaryField; }
    public ObservableField<List<String>> getPasswordRequirements() { return allowedValues; }
    public ObservableField<List<String>> getEmployerNames() { return allowedValues; }
    /**
     * The same value canSubmit checks through codeValidation.isValid.
     */
    public ObservableField<String> getId() { return codeValidation.value; }
    /**
     * Each call wraps the live group in a new FieldText, so getValue reads the text at the time of
     * the call.
     */
    public FieldText getUsername() { return new FieldText(userIdValidation); }
    public FieldText getPassword() { return new FieldText(passwordStrength); }
    public FieldText getPasswordConfirm() { return new FieldText(passwordStrengthLabel); }
    public FieldText getEmail() { return new FieldText(emailFormatValidation); }
    public FieldText getFirstName() { return new FieldText(passwordFieldDD); }
    public FieldText getLastName() { return new FieldText(secondaryField); }
    public FieldText getPhone() { return new FieldText(emailField); }

    /** A field's text as the requests send it: "" when nothing was entered. */
    public static final class FieldText {
        private final ValidationGroup<String> group;

        FieldText(ValidationGroup<String> group) {
            this.group = group;
        }

        public String getValue() {
            String value = group.value.get();
            return value == null ? "" : value;
        }
    }
}

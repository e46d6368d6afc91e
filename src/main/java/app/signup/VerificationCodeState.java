/*
 * Tracks the verification code step: the delivery method, the typed code, whether the code has six
 * characters, and the error text. isValid combines emailSelected, the errors list and the error
 * text to decide whether the step may proceed.
 */
package app.signup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.List;

public final class VerificationCodeState {
    public final ObservableField<String> contactField;
    public final ObservableField<Boolean> smsSelected;
    public CodeDeliveryMethod deliveryMethod;
    public CodeDeliveryMethod selectedMethod;
    public final ObservableField<String> error;
    public final ObservableField<String> input;
    public final ObservableBoolean codeComplete;
    public final ObservableField<Boolean> emailSelected;
    public final ObservableField<List<String>> errors;
    public final ObservableInt codeValidationRule;
    public final ObservableField<String> lastCode;

    public VerificationCodeState() {
        // Both methods start as NONE, before any delivery choice is made.
        this.selectedMethod = this.deliveryMethod = CodeDeliveryMethod.NONE;
        this.error = new ObservableField<>();
        this.input = new ObservableField<>();
        Observable[] inputDeps = {this.input};
        this.codeComplete = new ObservableBoolean(inputDeps) {
            @Override
            public boolean get() {
                String value = VerificationCodeState.this.input.get();
                // Exactly six characters counts as complete. Null input, or any other length, does
                // not.
                return value != null && value.length() == 6;
            }
        };
        this.smsSelected = new ObservableField<>();
        this.emailSelected = new ObservableField<>();
        this.errors = new ObservableField<List<String>>();
        this.codeValidationRule = new ObservableInt(0);
        this.contactField = new ObservableField<>();
        // Both codes start as empty strings rather than null.
        this.sentCode = "";
        this.lastSentCode = "";
        this.lastCode = new ObservableField<>();
    }

    /**
     * The result depends on emailSelected being TRUE, FALSE or null, and each case is handled
     * separately below.
     */
    public final boolean isValid() {

        // With e-mail selected, the first non-blank entry in errors clears the error text and
        // passes. Example: errors [" ", "bad"] sets error to "" and returns true. An empty or
        // all-blank list falls through to the final false.
        if (kotlin.jvm.internal.Intrinsics.areEqual(emailSelected.get(), Boolean.TRUE)) {
            List<String> errorList = (List) this.errors.get();
            if (errorList != null) {
                if (!errorList.isEmpty()) {
                    for (String s : errorList) {
                        if (!kotlin.text.StringsKt.isBlank(s)) {
                            this.error.set("");
                            return true;
                        }
                    }
                }
            }
        }

        // With e-mail explicitly not selected, the result is true unless errors has no non-blank
        // entry and error is null or blank. Example: errors null and error "x" gives true, while
        // errors [] and error "" gives false.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.emailSelected.get(), Boolean.FALSE)) {
            List<String> errorList = (List) this.errors.get();
            boolean hasErrors = false;
            if (errorList != null) {
                if (!errorList.isEmpty()) {
                    for (String s : errorList) {
                        if (!kotlin.text.StringsKt.isBlank(s)) {
                            hasErrors = true;
                            break;
                        }
                    }
                }
            }
            if (!hasErrors) {
                CharSequence currentError = (CharSequence) this.error.get();
                boolean errorMissing;
                if (currentError != null && !kotlin.text.StringsKt.isBlank(currentError)) {
                    errorMissing = false;
                } else {
                    errorMissing = true;
                }
                if (errorMissing) {
                    return false;
                }
            }

            return true;
        }

        // Reached when emailSelected is null, or when it is TRUE and errors has no non-blank
        // entry.
        return false;
    }

    public String sentCode;
    public String lastSentCode;
}

/*
 * Bindable form model for profile editing. Each text field is a validation group holding its value
 * and named rules, and the error getters turn rule results into string resource ids, giving
 * R.string.empty when a field passes. The email error updates itself as the email value changes.
 * The address, shipping and zip getters are computed on each call, check their rules in a fixed
 * order and report only the first failure.
 */
package app.profile.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.reimbursement.ReimbursementMethod;

import java.util.ArrayList;
import java.util.Arrays;

import app.loading.ContainsValidationRule;
import app.loading.EmailPredicate;
import app.loading.ValidationGroup;
import app.loading.ValidationRules;

public final class ProfileFormData extends BaseObservable {
    public int stateErrorRes;
    public int shippingStateErrorRes;
    public boolean shippingAddressDiffers;
    public ReimbursementMethod reimbursementMethod = ReimbursementMethod.UNSPECIFIED;
    /**
     * Email must be non-blank and pass the email predicate; the second rule is registered under
     * the tag EMAIL, which emailError looks up.
     */
    public final ValidationGroup<String> email = new ValidationGroup(new ArrayList(Arrays.asList(ValidationRules.notBlankRule(), new ContainsValidationRule("EMAIL", EmailPredicate.INSTANCE))), null);
    // Recomputed whenever the email value changes
    public final ObservableField<Integer> emailError = new ObservableField<Integer>(new Observable[]{this.email.value}) {
        @Override
        public Integer get() {
            // Blank is checked first, so an empty email reports the required message rather than
            // the invalid one.
            if (!ProfileFormData.this.email.bindRule("NOT_BLANK").get()) {
                return R.string.edit_profile_validation_email_required;
            } else if (!ProfileFormData.this.email.bindRule("EMAIL").get()) {
                return R.string.edit_profile_validation_email_invalid;
            } else {
                return R.string.empty;
            }
        }
    };
    /**
     * The phone fields carry only the phone rule and no not-blank rule, unlike email and zip.
     */
    public ValidationGroup<String> phone = new ValidationGroup(new ArrayList(Arrays.asList(ValidationRules.phoneRule())), null);
    public ValidationGroup<String> mobileNumber =  new ValidationGroup(new ArrayList(Arrays.asList(ValidationRules.phoneRule())), null);
    public final ValidationGroup<String> addressLine1 = ValidationRules.notBlankSymbolsGroup();
    public final ValidationGroup<String> addressLine2 = ValidationRules.symbolsGroup();
    public final ValidationGroup<String> city = ValidationRules.notBlankSymbolsGroup();
    public final ValidationGroup<String> zip =  new ValidationGroup(new ArrayList(Arrays.asList(ValidationRules.notBlankRule(), ValidationRules.zipRule())), null);

    public final ValidationGroup<String> shippingAddressLine1 = ValidationRules.notBlankSymbolsGroup();
    public final ValidationGroup<String> shippingAddressLine2 = ValidationRules.symbolsGroup();
    public final ValidationGroup<String> shippingCity = ValidationRules.notBlankSymbolsGroup();
    public final ValidationGroup<String> shippingZip =  new ValidationGroup(new ArrayList(Arrays.asList(ValidationRules.notBlankRule(), ValidationRules.zipRule())), null);

    public final int addressErrorMessage() {
        if (!this.addressLine1.bindRule("NOT_BLANK").get()) {
            return R.string.dependent_editor_error_address_required;
        }
        if (!this.addressLine1.bindRule("ALLOWED_SYMBOLS_TAG").get()
                || !this.addressLine2.bindRule("ALLOWED_SYMBOLS_TAG").get()) {
            return R.string.dependent_editor_error_address_invalid_digits;
        }
        return R.string.empty;
    }

    public final int shippingAddressErrorMessage() {
        if (this.shippingAddressDiffers && !this.shippingAddressLine1.bindRule("NOT_BLANK").get()) {
            return R.string.dependent_editor_error_shipping_address_required;
        }
        if (!this.shippingAddressLine1.bindRule("ALLOWED_SYMBOLS_TAG").get()
                || !this.shippingAddressLine2.bindRule("ALLOWED_SYMBOLS_TAG").get()) {
            return R.string.dependent_editor_error_shipping_invalid_digits;
        }
        return R.string.empty;
    }

    public final int zipErrorMessage() {
        // A blank zip reports the empty message before the ZIP rule runs, so the format message
        // shows only for non-blank values that fail ZIP.
        if (!this.zip.bindRule("NOT_BLANK").get()) {
            return R.string.dependent_editor_error_zip_empty;
        }
        if (!this.zip.bindRule("ZIP").get()) {
            return R.string.dependent_editor_error_zip_5_char;
        }
        return R.string.empty;
    }
}

/*
 * Holds the state of the add-dependent form: a DependentFields observable carrying each input with
 * its validation rules, an observable list of the errors on screen, and the providers and
 * participant used around submitting. The constructor attaches a property callback to the fields.
 * When the relationship, birth date, state or shipping state is notified with a usable value, the
 * callback drops the matching error from errorStates; only an empty birth date adds an error back.
 * DependentFields turns each rule result into a string resource id for the view, with
 * R.string.empty meaning no message. The participant's RequireDependentDOBSSN flag decides whether
 * the SSN must be non-blank.
 */
package app.profile.viewmodel;

import android.app.Application;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;

import app.loading.FormattedInputValidator;
import app.loading.NoTransform;
import app.loading.SingleEventLiveData;
import app.loading.ValidationGroup;
import app.loading.ValidationRules;
import app.repository.provider.CardProvider;
import app.repository.provider.DependentsProvider;
import app.repository.provider.EmployeeProvider;
import base.ProfileAppViewModel;
import base.ProfileLiveData;
import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.telnodor.fismobile.repository.model.profile.GenderEnum;
import com.telnodor.fismobile.repository.model.profile.ProfileUser;
import util.DateFormats;
import features.FeatureFlag;
import participant.TransactionParticipant;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public final class DependentCreateViewModel extends ProfileAppViewModel {

    public final CardProvider cardsProvider;

    public final DependentFields dependentFields;

    public final DependentsProvider dependentsProvider;

    public final EmployeeProvider employeeService;

    /**
     * Carries whole error lists as one-off events. errorStates below is the observable list the
     * form binds to, and the field callback edits it in place.
     */
    public final SingleEventLiveData<List<DependentEditorError>> errors;

    public final ObservableArrayList<DependentEditorError> errorStates;

    public kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;

    public final TransactionParticipant participant;

    public ProfileUser profileUser;

    public final ProfileLiveData<String> title;

    /** The submit of the form (AddDependentSubmitCoroutine); its answer is the new dependent's id. */
    public final app.base.ProfileState<String> requestRunner = new app.base.ProfileState<>();


    public DependentCreateViewModel(Application app, DependentsProvider dependentsProvider,
                                    EmployeeProvider employeeService, CardProvider cardsProvider,
                                    TransactionParticipant participant) {

        super(app);

        // Each check throws at construction, naming the parameter, if its argument is null. The
        // checks run after super(app), so the base class has already seen app by then.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "app");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dependentsProvider, "dependentsProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(employeeService, "employeeService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardsProvider, "cardsProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(participant, "participant");
        this.dependentsProvider = dependentsProvider;
        this.employeeService = employeeService;
        this.cardsProvider = cardsProvider;
        this.participant = participant;
        this.errors = new SingleEventLiveData();
        this.title = new ProfileLiveData(dataSource());
        this.errorStates = new ObservableArrayList();

        // The SSN rules are fixed from the participant's RequireDependentDOBSSN flag here, once.
        // Changing the flag later does not rebuild them, while isDobSsnRequired reads the flag
        // afresh on each call.
        DependentFields dependentFields = new DependentFields(participant);
        // Clears the matching error once the bound property gets a value.
        dependentFields.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public final void onPropertyChanged(Observable observable, int paramInt) {

                // Notifications from any source other than a DependentFields are ignored.
                if (!(observable instanceof DependentFields)) {
                    return;
                }
                // For property id 7 the callback checks the relationship. A non-null value clears
                // RELATIONSHIP_EMPTY; null leaves the list as it is and adds nothing.
                if (paramInt == 7) {

                    if (DependentCreateViewModel.this.getDependentFields().getRelationship() != null) {

                        // ObservableArrayList.remove(Object) drops only the first match, so the
                        // loop repeats until no copy is left. With RELATIONSHIP_EMPTY in the list
                        // twice, it removes twice and returns on the third pass.
                        while (true) {

                            ObservableArrayList observableArrayList = DependentCreateViewModel.this.getErrorStates();
                            DependentEditorError dependentEditorError = DependentEditorError.RELATIONSHIP_EMPTY;
                            if (!observableArrayList.contains(dependentEditorError)) {
                                return;
                            }
                            DependentCreateViewModel.this.getErrorStates().remove(dependentEditorError);
                        }
                    }
                    return;
                }
                // Id 11 goes to the birth date branch, 43 to the shipping state and 45 to the
                // state. Any other id returns without touching errorStates.
                if (paramInt != 11) {
                    boolean z = true;
                    if (paramInt != 43) {

                        if (paramInt != 45) {
                            return;
                        }
                        // Only a length of zero keeps STATE_EMPTY; any non-empty string, even " ",
                        // clears it. state starts as "", so length() is safe as long as nothing
                        // assigns null.
                        if (DependentCreateViewModel.this.getDependentFields().getState().length() <= 0) {
                            z = false;
                        }
                        if (z) {

                            while (true) {

                                ObservableArrayList observableArrayList = DependentCreateViewModel.this.getErrorStates();
                                DependentEditorError dependentEditorError = DependentEditorError.STATE_EMPTY;
                                if (!observableArrayList.contains(dependentEditorError)) {
                                    return;
                                }
                                DependentCreateViewModel.this.getErrorStates().remove(dependentEditorError);
                            }
                        }
                    } else {

                        // Same test for the shipping state: "" leaves SHIPPING_STATE_EMPTY in
                        // place, and a one-letter code such as "X" removes every copy.
                        if (DependentCreateViewModel.this.getDependentFields().getShippingState().length() <= 0) {
                            z = false;
                        }
                        if (z) {

                            while (true) {

                                ObservableArrayList observableArrayList = DependentCreateViewModel.this.getErrorStates();
                                DependentEditorError dependentEditorError = DependentEditorError.SHIPPING_STATE_EMPTY;
                                if (!observableArrayList.contains(dependentEditorError)) {
                                    return;
                                }
                                DependentCreateViewModel.this.getErrorStates().remove(dependentEditorError);
                            }
                        }
                    }
                } else if (DependentCreateViewModel.this.getDependentFields().birthDate != null) {

                    // A set birth date removes every BIRTH_DATE_EMPTY. Unlike the other three
                    // branches, a null birth date goes on to add the error back.
                    while (true) {

                        ObservableArrayList observableArrayList = DependentCreateViewModel.this.getErrorStates();
                        DependentEditorError dependentEditorError = DependentEditorError.BIRTH_DATE_EMPTY;
                        if (!observableArrayList.contains(dependentEditorError)) {
                            return;
                        }
                        DependentCreateViewModel.this.getErrorStates().remove(dependentEditorError);
                    }
                } else if (!DependentCreateViewModel.this.getErrorStates().contains(DependentEditorError.BIRTH_DATE_EMPTY)) {
                    // The contains guard keeps this path from adding a second BIRTH_DATE_EMPTY
                    // when the date is notified as null repeatedly.
                    DependentCreateViewModel.this.getErrorStates().add(DependentEditorError.BIRTH_DATE_EMPTY);
                }
            }
        });
        // The callback reaches the fields through getDependentFields, which returns this field. It
        // therefore relies on this assignment having happened before any property is notified.
        this.dependentFields = dependentFields;
    }


    /**
     * Trims characters at or below ' ' from both ends, then deletes every character outside A-Z,
     * a-z and 0-9; null gives "". For example, " ab-1 2\n" trims to "ab-1 2" and then becomes
     * "ab12".
     */
    public static String sanitizeAlphanumeric(String value) {

        String unwantedChar;

        if (value != null) {

            // Trims characters up to and including ' ' from both ends.
            int end = value.length() - 1;
            // success is 0 while the front is being scanned through index. Once a kept character
            // is found it becomes 1, and the loop then reads at end and moves it left.
            int index = 0;
            int success = 0;

            while (index <= end) {

                char curChar = value.charAt(success == 0 ? index : end);

                int result;
                Character c = curChar;
                // Control characters and the space both count as trimmable. Anything above ' ',
                // including non-ASCII letters, stops the scan on that side.
                if (c < ' ') {
                    result = -1;
                } else if (c == ' ') {
                    result = 0;
                } else {
                    result = 1;
                }

                boolean isWhitespace;
                if (result <= 0) {
                    isWhitespace = true;
                } else {
                    isWhitespace = false;
                }

                if (success == 0) {
                    if (!isWhitespace) {
                        success = 1;
                    } else {
                        index++;
                    }
                } else {
                    if (!isWhitespace) {
                        break;
                    }
                    end--;
                }
            }

            // If every character is trimmable, index runs past end and the range is empty. For "
            // ", index ends at 2 and end at 1, giving subSequence(2, 2), which is "".
            String trimmedString = value.subSequence(index, end + 1).toString();

            if (trimmedString != null) {
                Pattern compile = Pattern.compile("[^A-Za-z0-9]");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                String stringToSanitize = trimmedString;
                String unwantedStr = "";
                // Replacing with "" deletes each match. Inner spaces, hyphens and accented letters
                // all disappear, so "José 9" becomes "Jos9".
                unwantedChar = compile.matcher(stringToSanitize).replaceAll(unwantedStr);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unwantedChar, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            } else {
                unwantedChar = "";
            }

            return unwantedChar;
        }

        unwantedChar = "";
        return unwantedChar;
    }

    public final DependentFields getDependentFields() {
        return this.dependentFields;
    }

    public final ObservableArrayList<DependentEditorError> getErrorStates() {
        return this.errorStates;
    }

    /**
     * Reads the feature flag from the participant on every call, so the result can differ from the
     * flag value DependentFields saw when it built its SSN rules.
     */
    public final boolean isDobSsnRequired() {
        return this.participant.isEnabled(FeatureFlag.RequireDependentDOBSSN);
    }

    /**
     * Observable holder for every input of the add form. Text inputs are ValidationGroups whose
     * rules the get...Error methods look up by tag. Birth date, relationship, gender, state and
     * shipping state are plain fields, so whoever sets them must notify the matching property id
     * for the view model's callback to react.
     */
    public static final class DependentFields extends BaseObservable {


        public final ValidationGroup<String> firstName;
        public final ValidationGroup<String> initial;
        public final ValidationGroup<String> lastName;
        public final ValidationGroup<String> ssn;
        public final ValidationGroup<String> phone;

        public Date birthDate;
        public EmployeeRelationEnum relationship;
        public GenderEnum gender;

        public final ValidationGroup<String> addressLine1;
        public final ValidationGroup<String> addressLine2;
        public final ValidationGroup<String> city;

        public String state;
        public final ValidationGroup<String> zip;

        /**
         * Makes the shipping address, city and zip mandatory in their error getters. With it
         * false, those inputs are still checked for allowed symbols and zip format.
         */
        public boolean shippingRequired;
        public final ValidationGroup<String> shippingAddressLine1;
        public final ValidationGroup<String> shippingAddressLine2;
        public final ValidationGroup<String> shippingCity;
        public final ValidationGroup<String> shippingZip;
        public String shippingState;

        public boolean isMinor;


        public DependentFields(TransactionParticipant participant) {

            super();

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(participant, "participant");
            boolean isDependentDobSsnRequired = participant.isEnabled(FeatureFlag.RequireDependentDOBSSN);

            this.firstName = ValidationRules.notBlankSymbolsGroup();
            this.initial = ValidationRules.symbolsGroup();
            this.lastName = ValidationRules.notBlankSymbolsGroup();
            ArrayList ssnRules = new ArrayList();

            // The validator is given the tag "SSN", the mask "[000] [00] [0000]" and the pattern
            // \d{9}, that is, nine digits. NoTransform.INSTANCE is passed as its transform.
            FormattedInputValidator ssnFormattedValidator = new FormattedInputValidator(
                    "SSN",
                    kotlin.collections.CollectionsKt.listOf("[000] [00] [0000]"),
                    new kotlin.text.Regex("\\d{9}"),
                    NoTransform.INSTANCE
            );

            ssnRules.add(ssnFormattedValidator);

            // Only with RequireDependentDOBSSN on does the SSN group get a not-blank rule. With it
            // off, the formatted validator is the group's only rule.
            if (isDependentDobSsnRequired) {

                ssnRules.add(ValidationRules.notBlankRule());
            }

            this.ssn = new ValidationGroup(ssnRules, null);

            ArrayList phoneRules = new ArrayList();
            phoneRules.add(ValidationRules.phoneRule());
            this.phone = new ValidationGroup(phoneRules, null);
            // Gender starts as UNSPECIFIED, and both state strings start as "" rather than null,
            // so the callback's length() checks have a value to read from the start.
            this.gender = GenderEnum.UNSPECIFIED;
            this.addressLine1 = ValidationRules.notBlankSymbolsGroup();
            this.addressLine2 = ValidationRules.symbolsGroup();
            this.city = ValidationRules.notBlankSymbolsGroup();
            this.state = "";


            // Not-blank is added ahead of the zip format rule, and getZipError asks them in the
            // same order. An empty zip therefore reports the empty message, not the five-character
            // one.
            ArrayList zipRules = new ArrayList();

            zipRules.add(ValidationRules.notBlankRule());
            zipRules.add(ValidationRules.zipRule());

            this.zip = new ValidationGroup(zipRules, null);

            this.shippingAddressLine1 = ValidationRules.notBlankSymbolsGroup();

            this.shippingAddressLine2 = ValidationRules.symbolsGroup();

            this.shippingCity = ValidationRules.notBlankSymbolsGroup();

            this.shippingState = "";


            ArrayList shippingZipRules = new ArrayList();

            shippingZipRules.add(ValidationRules.notBlankRule());
            shippingZipRules.add(ValidationRules.zipRule());

            this.shippingZip = new ValidationGroup(shippingZipRules, null);
        }


        public final ValidationGroup<String> getAddressLine1() {
            return this.addressLine1;
        }

        public final ValidationGroup<String> getAddressLine2() {
            return this.addressLine2;
        }

        public final int getAddressError() {
            if (!this.addressLine1.bindRule("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_address_required;
            }
            return (this.addressLine1.bindRule("ALLOWED_SYMBOLS_TAG").get() && this.addressLine2.bindRule("ALLOWED_SYMBOLS_TAG").get()) ? R.string.empty : R.string.dependent_editor_error_address_invalid_digits;
        }

        /**
         * An unset date shows as "", so the bound text field never receives null.
         */
        public final String getBirthDateText() {
            Date date = this.birthDate;
            return date == null ? "" : DateFormats.format(date);
        }

        public final ValidationGroup<String> getCity() {
            return this.city;
        }

        public final int getCityError() {
            if (!this.city.bindRule("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_city_required;
            }
            return !this.city.bindRule("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_city_invalid_digits : R.string.empty;
        }

        /**
         * Same order as the other required text inputs: NOT_BLANK first, and the symbols rule
         * decides the message only for non-blank text.
         */
        public final int getFirstNameError() {
            if (!this.firstName.bindRule("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_fn_required;
            }
            return !this.firstName.bindRule("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_fn_invalid_digits : R.string.empty;
        }

        public final ValidationGroup<String> getFirstName() {
            return this.firstName;
        }

        public final GenderEnum getGender() {
            return this.gender;
        }

        /**
         * The initial is optional: only the symbols rule is consulted, so blank input yields
         * R.string.empty provided that rule accepts it.
         */
        public final int getInitialError() {
            return !this.initial.bindRule("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_initial_invalid_digits : R.string.empty;
        }

        public final ValidationGroup<String> getInitial() {
            return this.initial;
        }

        public final int getLastNameError() {
            if (!this.lastName.bindRule("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_ln_required;
            }
            return !this.lastName.bindRule("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_ln_invalid_digits : R.string.empty;
        }

        public final ValidationGroup<String> getLastName() {
            return this.lastName;
        }

        /**
         * Phone has a single PHONE rule. Any failure maps to the length message, whatever the rule
         * rejected.
         */
        public final int getPhoneError() {
            return !this.phone.bindRule("PHONE").get() ? R.string.dependent_editor_error_phone_length : R.string.empty;
        }

        public final ValidationGroup<String> getPhone() {
            return this.phone;
        }

        public final EmployeeRelationEnum getRelationship() {
            EmployeeRelationEnum relEnum = this.relationship;
            return relEnum;
        }

        public final boolean isShippingRequired() {
            return this.shippingRequired;
        }

        public final ValidationGroup<String> getShippingAddressLine1() {
            return this.shippingAddressLine1;
        }

        public final ValidationGroup<String> getShippingAddressLine2() {
            return this.shippingAddressLine2;
        }

        public final int getShippingAddressError() {
            if (this.shippingRequired && !this.shippingAddressLine1.bindRule("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_shipping_address_required;
            }
            return (this.shippingAddressLine1.bindRule("ALLOWED_SYMBOLS_TAG").get() && this.shippingAddressLine2.bindRule("ALLOWED_SYMBOLS_TAG").get()) ? R.string.empty : R.string.dependent_editor_error_shipping_invalid_digits;
        }

        public final ValidationGroup<String> getShippingCity() {
            return this.shippingCity;
        }

        public final int getShippingCityError() {
            if (this.shippingRequired && !this.shippingCity.bindRule("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_shipping_city_required;
            }
            return !this.shippingCity.bindRule("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_shipping_city_invalid_digits : R.string.empty;
        }

        public final ValidationGroup<String> getShippingZip() {
            return this.shippingZip;
        }

        /**
         * With shippingRequired false, an empty shipping zip skips the empty message and falls to
         * the ZIP rule. That rule's verdict on "" decides whether the five-character message
         * shows.
         */
        public final int getShippingZipError() {
            if (this.shippingRequired && !this.shippingZip.bindRule("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_shipping_zip_empty;
            }
            return !this.shippingZip.bindRule("ZIP").get() ? R.string.dependent_editor_error_shipping_zip_5_char : R.string.empty;
        }

        public final String getState() {
            return this.state;
        }

        public final String getShippingState() {
            return this.shippingState;
        }

        public final ValidationGroup<String> getSsn() {
            return this.ssn;
        }

        /**
         * NOT_BLANK is asked first, then the rule tagged "SSN", the tag given to the formatted
         * validator in the constructor.
         */
        public final int getSsnError() {

            if (!this.ssn.bindRule("NOT_BLANK").get()) {

                return R.string.dependent_editor_error_ssn_required;
            }

            return (this.ssn.bindRule("SSN").get()) ? R.string.empty : R.string.dependent_editor_error_ssn_length;
        }

        public final ValidationGroup<String> getZip() {
            return this.zip;
        }

        /**
         * A blank zip gives the empty message. Otherwise the ZIP rule picks between R.string.empty
         * and the five-character message.
         */
        public final int getZipError() {

            if (!this.zip.bindRule("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_zip_empty;
            }
            return (this.zip.bindRule("ZIP").get()) ? R.string.empty : R.string.dependent_editor_error_zip_5_char;
        }

        public final boolean isMinor() {
            return this.isMinor;
        }
    }
}

/*
 * Pairs a required text input with an observable flag telling whether it passes its not-blank
 * validation group.
 */
package app.profile.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import app.loading.ValidationGroup;
import app.loading.ValidationRules;

public final class RequiredFieldState extends BaseObservable {

    public final ObservableBoolean isValid;

    public final ValidationGroup<String> value = ValidationRules.notBlankGroup();


    public RequiredFieldState() {

        super();

        ValidationGroup<String> validationGroup = value;

        Observable[] observableArr = {validationGroup.value};

        // Listing value.value as a dependency makes isValid notify its observers whenever the text
        // changes. get() asks the group again on every read, so the flag is never cached.
        this.isValid = new ObservableBoolean(observableArr) {
            @Override
            public final boolean get() {
                return RequiredFieldState.this.value.isValid();
            }
        };
    }
}

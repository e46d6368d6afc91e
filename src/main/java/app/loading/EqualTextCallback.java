/*
 * Listens on the source field of an EqualTextRule and, on each change, re-runs the rule on the
 * EditText's current text, storing the result in the shared valid flag.
 */
package app.loading;

import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

public final class EqualTextCallback extends Observable.OnPropertyChangedCallback {

    public final ObservableBoolean valid;
    public final EqualTextRule rule;
    public final EditText text;

    public EqualTextCallback(ObservableBoolean valid, EqualTextRule rule, EditText text) {
        this.valid = valid;
        this.rule = rule;
        this.text = text;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        valid.set(rule.isValid(text.getText().toString()));
    }
}

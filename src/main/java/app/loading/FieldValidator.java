/*
 * A named text check that can also keep an EditText's validity flag up to date.
 */
package app.loading;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

public interface FieldValidator {
    boolean isValid(String value);
    String getName();
    void bind(EditText editText, ObservableBoolean observable);
}

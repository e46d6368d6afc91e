/*
 * Reads an ObservableField<String> as trimmed text, giving "" when the field holds null: "  ab "
 * becomes "ab". Also holds one shared Gson instance.
 */
package app.loading;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ObservableStringsKt {
    public static final Gson gson = new Gson();

    public static final String trimmedValue(ObservableField<String> observableField) {
        Intrinsics.checkNotNullParameter(observableField, "<this>");
        String s;
        String value = observableField.get();;
        if (value != null) {
            s = StringsKt.trim(value).toString();
        } else {
            s = null;
        }
        return s == null ? "" : s;
    }
}

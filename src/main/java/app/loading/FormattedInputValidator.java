/*
 * A validation rule for masked input. isValid requires the text to match the whole regex and pass
 * an extra condition. bind attaches an input-mask text watcher to an EditText, and the watcher
 * reports through FormatMatchListener to a FormatCallback. That callback writes the valid flag and
 * this rule's value field, so value holds the extracted text rather than the formatted text on
 * screen.
 */
package app.loading;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.util.List;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import app.ui.FocusListenerGroup;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.model.AffinityCalculationStrategy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;

public final class FormattedInputValidator extends TypedValidationRule {
    public final Regex pattern;
    public final ObservableField<String> value = new ObservableField<>();
    public final List<String> formats;
    public final Function1<String, Boolean> condition;

    public FormattedInputValidator(String type, List<String> formats, Regex validationRegex, Function1<? super String, Boolean> condition) {
        super(type);
        this.formats = formats;
        pattern = validationRegex;
        this.condition = (Function1<String, Boolean>) condition;
    }

    @Override
    public final boolean isValid(String str) {
        // Regex.matches needs the entire string to match. The condition runs only when it does,
        // because && short-circuits.
        return pattern.matches(str) && condition.invoke(str).booleanValue();
    }

    @Override
    public final void bind(EditText editText, ObservableBoolean validField) {
        FormatCallback callback = new FormatCallback(validField, this);
        List<String> formats = this.formats;
        Handler handler = FragmentNavigation.handler;

        // With an empty format list nothing is attached, and this rule never updates validField.
        if (!formats.isEmpty()) {
            View.OnFocusChangeListener oldListener = editText.getOnFocusChangeListener();
            // The first format drives formatting. The remaining formats are alternatives the
            // library chooses between by affinity, computed over the whole string.
            String primaryFormat = CollectionsKt.first(formats);
            FormatMatchListener listener = new FormatMatchListener(callback);
            List affineFormats = CollectionsKt.drop(formats, 1);
            MaskedTextChangedListener textWatcher = new MaskedTextChangedListener(
                    primaryFormat, affineFormats,
                    AffinityCalculationStrategy.WHOLE_STRING, editText,
                    listener
            );
            editText.addTextChangedListener(textWatcher);
            // Installing the watcher as focus listener replaces any existing listener, which is
            // why oldListener was read beforehand.
            editText.setOnFocusChangeListener(textWatcher);
            // Combine the watcher's focus listener with the one set before it
            View.OnFocusChangeListener newListener = editText.getOnFocusChangeListener();
            // The group gets the watcher's listener first and the earlier one second. When there
            // was no earlier listener, or it is the same object, the watcher stays alone.
            if (oldListener != null && !Intrinsics.areEqual(oldListener, newListener)) {
                editText.setOnFocusChangeListener(new FocusListenerGroup(2,
                        CollectionsKt.listOf(new View.OnFocusChangeListener[] { newListener, oldListener })
                ));
            }
        }
    }
}

package app.loading;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.util.List;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import app.ui.FocusListenerGroup;

/**
 * Accepts text only when both the pattern and the extra condition hold. bindFormat attaches input
 * formatting to an EditText.
 */
public final class FormattedInputValidator extends TypedValidationRule {
    public final ef.d_2 pattern;
    public final ObservableField<String> value = new ObservableField<>();
    public final List<String> formats;
    public final pc.l_2<String, Boolean> condition;

    public FormattedInputValidator(String type, List<String> formats, ef.d_2 validationRegex, pc.l_2<? super String, Boolean> condition) {
        super(type);
        this.formats = formats;
        pattern = validationRegex;
        this.condition = (pc.l_2<String, Boolean>) condition;
    }

    @Override
    public final boolean isValid(String str) {
        // The condition is not evaluated when the pattern fails, because && short-circuits.
        return pattern.a(str) && condition.k(str).booleanValue();
    }

    @Override
    public final void bindFormat(EditText editText, ObservableBoolean validField) {
        FormatCallback callback = new FormatCallback(validField, this);
        List<String> formats = this.formats;
        Handler handler = FragmentNavigation.handler;

        // With an empty format list the field is left as it is and no watcher is attached.
        if (!formats.isEmpty()) {
            View.OnFocusChangeListener oldListener = editText.getOnFocusChangeListener();
            String primaryFormat = fc.v_2.b0(formats);
            FormatMatchListener listener = new FormatMatchListener(callback);
            List affineFormats = fc.v_2.X(formats);
            p7.a_2 textWatcher = new p7.a_2(
                    primaryFormat, affineFormats,
                    q7.b_2.WHOLE_STRING, editText,
                    listener
            );
            editText.addTextChangedListener(textWatcher);
            editText.setOnFocusChangeListener(textWatcher);
            // Combine the watcher's focus listener with the one set before it
            View.OnFocusChangeListener newListener = editText.getOnFocusChangeListener();
            // An earlier listener that differs from the watcher is kept. Both go into one group
            // with the watcher first, so installing the watcher does not drop it.
            if (oldListener != null && !j5.e_2.f(oldListener, newListener)) {
                editText.setOnFocusChangeListener(new FocusListenerGroup(2,
                        aa.y_2.t(new View.OnFocusChangeListener[] { newListener, oldListener })
                ));
            }
        }
    }
}

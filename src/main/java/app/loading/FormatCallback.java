/*
 * Receives an input mask's result for a field and publishes it. The field counts as valid only
 * when the mask reports completion and the owner's condition accepts the extracted text. The
 * extracted text is written to the owner's value.
 */
package app.loading;

import androidx.databinding.ObservableBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class FormatCallback extends Lambda implements Function3 {
    public final ObservableBoolean valid;
    public final FormattedInputValidator owner;

    public FormatCallback(ObservableBoolean valid, FormattedInputValidator owner) {
        // Arity 3 matches the three arguments the generic invoke receives.
        super(3);
        this.valid = valid;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object complete, Object extracted, Object formatted) {
        // Unboxes the untyped arguments that the Function3 interface passes, then delegates to the
        // typed overload.
        invoke(((Boolean) complete).booleanValue(), (String) extracted, (String) formatted);
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isValid, String extractedValue, String value) {
        valid.set(isValid && owner.condition.invoke(extractedValue).booleanValue());
        owner.value.set(extractedValue);
    }
}

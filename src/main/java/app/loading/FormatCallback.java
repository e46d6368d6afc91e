package app.loading;

import androidx.databinding.ObservableBoolean;

public final class FormatCallback extends qc.i_2 implements pc.q_2 {
    public final ObservableBoolean valid;
    public final FormattedInputValidator owner;

    public FormatCallback(ObservableBoolean valid, FormattedInputValidator owner) {
        super(3);
        this.valid = valid;
        this.owner = owner;
    }

    /**
     * Receives the watcher's three results. The first must be a Boolean and the others Strings, or
     * the casts throw ClassCastException.
     */
    @Override
    public final Object h(Object complete, Object extracted, Object formatted) {
        invoke(((Boolean) complete).booleanValue(), (String) extracted, (String) formatted);
        return ec.q_2.a;
    }

    public final void invoke(boolean isValid, String extractedValue, String value) {
        // The field is valid only if the formatter reports it complete and the owner's condition
        // accepts the extracted text, not the formatted text.
        valid.set(isValid && owner.condition.k(extractedValue).booleanValue());
        owner.value.set(extractedValue);
    }
}

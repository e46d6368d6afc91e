package app.loading;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

/**
 * Hands each result of the input mask to the validator's format callback.
 */
public final class FormatMatchListener implements MaskedTextChangedListener.ValueListener {
    public final FormatCallback callback;

    public FormatMatchListener(FormatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
        callback.invoke(maskFilled, extractedValue, formattedValue);
    }
}

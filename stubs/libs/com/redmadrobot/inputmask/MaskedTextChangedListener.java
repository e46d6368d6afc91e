/* Stand-in for input-mask-android's MaskedTextChangedListener (library not served here): formats
 * an EditText with the best-fitting of its masks as the user types and reports each result.
 * Mask syntax: "[...]" holds slots (0 digit, 9 optional digit, A letter, a optional letter,
 * _ letter or digit, - optional letter or digit); any other character outside brackets is a fixed
 * character. Fixed characters are written only once a slot after them is filled (no autocomplete). */
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.model.AffinityCalculationStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs every mask over the text and keeps the highest-scoring result, with earlier masks winning
 * ties; it writes that result back while a flag stops its own edit from re-entering
 * afterTextChanged, then reports the fill state, the slot characters and the formatted text.
 */
public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    /** Receives every formatting result. */
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final List<String> mFormats = new ArrayList<>();
    private final EditText mField;
    private final ValueListener mListener;
    private boolean mEditing;

    /**
     * The affinity strategy argument is ignored here, unlike the library, which uses it to choose
     * how masks are scored; this stub always scores the whole string.
     */
    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats,
            AffinityCalculationStrategy affinityCalculationStrategy, EditText field,
            ValueListener valueListener) {
        mFormats.add(primaryFormat);
        mFormats.addAll(affineFormats);
        mField = field;
        mListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Empty here, unlike the library, which works out the caret position and whether text was
     * deleted in this callback.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!mEditing) {
            format(s);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            format(mField.getText());
        }
    }

    private void format(Editable s) {
        String text = s.toString();
        // The primary mask wins ties, then earlier affine masks.
        Result best = null;
        for (String format : mFormats) {
            Result r = apply(format, text);
            if (best == null || r.affinity > best.affinity) {
                best = r;
            }
        }
        if (!best.formatted.equals(text)) {
            int caret = mField.getSelectionEnd();
            boolean atEnd = caret < 0 || caret >= text.length();
            int kept = atEnd ? 0 : countAlnum(text, caret);
            mEditing = true;
            try {
                s.replace(0, s.length(), best.formatted);
            } finally {
                mEditing = false;
            }
            if (mField.getText() == s) {
                mField.setSelection(atEnd ? best.formatted.length() : caretAfter(best.formatted, kept));
            }
        }
        if (mListener != null) {
            mListener.onTextChanged(best.filled, best.extracted, best.formatted);
        }
    }

    private static Result apply(String format, String text) {
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        StringBuilder pending = new StringBuilder();
        int affinity = 0;
        int i = 0;
        int m = 0;
        boolean inSlots = false;
        while (m < format.length()) {
            char f = format.charAt(m);
            if (f == '[' || f == ']') {
                inSlots = f == '[';
                m++;
                continue;
            }
            if (i >= text.length()) {
                break;
            }
            char c = text.charAt(i);
            if (!inSlots) {
                if (c == f) {
                    formatted.append(pending).append(c);
                    pending.setLength(0);
                    i++;
                    affinity++;
                } else {
                    pending.append(f);
                }
                m++;
            } else if (fits(f, c)) {
                formatted.append(pending).append(c);
                pending.setLength(0);
                extracted.append(c);
                i++;
                m++;
                affinity++;
            } else if (isOptional(f)) {
                m++;
            } else {
                i++;
                affinity--;
            }
        }
        affinity -= text.length() - i;
        boolean filled = true;
        for (; m < format.length(); m++) {
            char f = format.charAt(m);
            if (f == '[' || f == ']') {
                inSlots = f == '[';
            } else if (inSlots && !isOptional(f)) {
                filled = false;
            }
        }
        return new Result(formatted.toString(), extracted.toString(), filled, affinity);
    }

    private static boolean fits(char slot, char c) {
        switch (slot) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }

    private static boolean isOptional(char slot) {
        return slot == '9' || slot == 'a' || slot == '-';
    }

    private static int countAlnum(String s, int end) {
        int n = 0;
        for (int i = 0; i < end; i++) {
            if (Character.isLetterOrDigit(s.charAt(i))) {
                n++;
            }
        }
        return n;
    }

    /** Position just after the n-th letter or digit, or the end when there are no more. */
    private static int caretAfter(String s, int n) {
        if (n == 0) {
            return 0;
        }
        for (int i = 0; i < s.length(); i++) {
            if (Character.isLetterOrDigit(s.charAt(i)) && --n == 0) {
                return i + 1;
            }
        }
        return s.length();
    }

    private static final class Result {
        final String formatted;
        final String extracted;
        final boolean filled;
        final int affinity;

        Result(String formatted, String extracted, boolean filled, int affinity) {
            this.formatted = formatted;
            this.extracted = extracted;
            this.filled = filled;
            this.affinity = affinity;
        }
    }
}

/*
 * Keeps the whole text within the field's inner width by shrinking the font. Each text change and
 * each size change reruns fitText, which measures the text with a copy of the current paint. The
 * size read in the constructor is the fixed ceiling, so a size set later from code does not raise
 * it.
 */
package com.telnodor.fismobile.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text whose font shrinks, down to half its size, so that its whole text fits its width.
 */
public class AutoSizeFontEditText extends AppCompatEditText {
    /**
     * Text size in pixels from the layout at construction; every fit starts here, and half of it
     * is the floor.
     */
    private float maxTextSize;

    public AutoSizeFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        fitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText();
    }

    private void fitText() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // The width is zero before the first layout, and onSizeChanged runs the fit again once the
        // view has a size.
        if (maxTextSize == 0f || width <= 0) {
            return;
        }
        Paint paint = new Paint(getPaint());
        String text = getText() == null ? "" : getText().toString();
        float size = maxTextSize;
        paint.setTextSize(size);
        // The size drops one pixel at a time. Starting at 40 px, the loop stops at the first size
        // that fits, or at 20 px even if the text is still too wide.
        while (size > maxTextSize / 2 && paint.measureText(text) > width) {
            size -= 1f;
            paint.setTextSize(size);
        }
        // When the size already matches, setTextSize is skipped, which avoids a needless relayout.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}

/* Stand-in for BlurView's BlurView (library not served here): a FrameLayout that lets its
 * controller draw under its children; overlayColor (the blurOverlayColor attribute, from the
 * layout or the theme) and blurController are open fields because the app reads and replaces
 * them directly. */
package eightbitlab.com.blurview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.util.ReceiptUtilsKtKt;

public class BlurView extends FrameLayout {
    public int overlayColor = Color.TRANSPARENT;
    public BlurController blurController = new BlurController() {
        @Override
        public void draw(Canvas canvas) {
        }

        @Override
        public void destroy() {
        }
    };

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, ReceiptUtilsKtKt.BLUR_OVERLAY_ATTRS);
        overlayColor = a.getColor(0, Color.TRANSPARENT);
        a.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        blurController.draw(canvas);
        super.draw(canvas);
    }
}

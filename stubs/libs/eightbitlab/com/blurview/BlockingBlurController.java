/* Stand-in for BlurView's BlockingBlurController (library not served here): no real blur; while
 * enabled it fills the BlurView's area with the overlay colour, so what lies behind shows through
 * unblurred, tinted. The fields the app assigns are open. */
package eightbitlab.com.blurview;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public class BlockingBlurController implements BlurController {
    public Drawable frameClearDrawable;
    public BlurAlgorithm blurAlgorithm;
    public float blurRadius = 16f;
    public boolean hasFixedTransformationMatrix;

    private final BlurView mBlurView;
    private final int mOverlayColor;
    private boolean mBlurEnabled = true;

    public BlockingBlurController(BlurView blurView, ViewGroup rootView, int overlayColor) {
        mBlurView = blurView;
        mOverlayColor = overlayColor;
    }

    /** Nothing is blurred, so there is no snapshot of the root to keep up to date. */
    public void setBlurAutoUpdate(boolean enabled) {
    }

    public void setBlurEnabled(boolean enabled) {
        mBlurEnabled = enabled;
        mBlurView.invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mBlurEnabled) {
            canvas.drawColor(mOverlayColor);
        }
    }

    @Override
    public void destroy() {
        mBlurEnabled = false;
    }
}

/* Stand-in for BlurView's BlockingBlurController (library not served here): no real blur, so there
 * is nothing to enable; until destroyed it clears the BlurView's area with frameClearDrawable (where
 * the library would then draw the blurred picture of what lies behind) and lays the overlay colour
 * on it. The fields the app assigns are open. */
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
    private boolean mDestroyed;

    public BlockingBlurController(BlurView blurView, ViewGroup rootView, int overlayColor) {
        mBlurView = blurView;
        mOverlayColor = overlayColor;
    }

    /** Nothing is blurred, so there is no snapshot of the root to keep up to date. */
    public void setBlurAutoUpdate(boolean enabled) {
    }

    /** Nothing is blurred either way; the overlay colour stays. */
    public void setBlurEnabled(boolean enabled) {
        mBlurView.invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!mDestroyed) {
            if (frameClearDrawable != null) {
                frameClearDrawable.setBounds(0, 0, mBlurView.getWidth(), mBlurView.getHeight());
                frameClearDrawable.draw(canvas);
            }
            canvas.drawColor(mOverlayColor);
        }
    }

    @Override
    public void destroy() {
        mDestroyed = true;
    }
}

/* Stand-in for BlurView's BlurController (library not served here): what a BlurView delegates its
 * background drawing and clean-up to. */
package eightbitlab.com.blurview;

import android.graphics.Canvas;

public interface BlurController {
    /** Draws behind the BlurView's own content. */
    void draw(Canvas canvas);

    void destroy();
}

/* Stand-in for BlurView's RenderScriptBlur (library not served here): an algorithm that blurs
 * nothing. */
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}

/*
 * Each animation frame sets the animated Float as the TextView's text size in pixels, so the font
 * size animates.
 */
package account.details

import android.animation.ValueAnimator
import android.util.TypedValue
import android.widget.TextView

class TextSizeAnimationListener(val textView: TextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, animation.animatedValue as Float)
    }
}

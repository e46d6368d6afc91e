package app.communications

import android.animation.ValueAnimator
import app.databinding.MessageViewHolder

/** Paints the row's swipe view in each animated colour. */
class SwipeColorUpdater(private val holder: MessageViewHolder) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        holder.leftSwipeView.setBackgroundColor(animation.animatedValue as Int)
    }
}

/*
 * Records which side of a swipe row is open in the messages adapter's swipeStates, keyed by the
 * Int in the SwipeLayout's tag. It also animates the row's bottom color when the left view opens
 * or closes.
 */
package app.communications

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import androidx.core.content.ContextCompat
import app.accountactivity.CommunicationUtils
import app.databinding.MessageViewHolder
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.SimpleSwipeListener
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.communications.CommunicationItem

class SwipeActionListener(
    private val holder: MessageViewHolder,
    private val adapter: CommunicationViewHolder,
    private val item: CommunicationItem
) : SimpleSwipeListener() {
    override fun onOpen(layout: SwipeLayout?) {
        layout?.run {
            // The tag must hold an Int row key; any other tag makes this cast throw.
            val id = tag as Int
            if (currentBottomView == holder.leftSwipeView) {
                adapter.messagesAdapter.swipeStates[id] = SwipeState.LEFT
                // Opening on the left plays the color change forward; closing from the left plays
                // it back.
                animateBottomColor(false)
            } else if (currentBottomView == holder.rightSwipeView) {
                adapter.messagesAdapter.swipeStates[id] = SwipeState.RIGHT
            }
        }
    }

    override fun onClose(layout: SwipeLayout?) {
        layout?.run {
            val id = tag as Int
            // Closing resets the state to MIDDLE for either side, but only the left side has a
            // color change to undo.
            adapter.messagesAdapter.swipeStates[id] = SwipeState.MIDDLE
            if (currentBottomView == holder.leftSwipeView) {
                animateBottomColor(true)
            }
        }
    }

    fun animateBottomColor(animateBack: Boolean) {
        // The colors depend on read state: an unread item goes from primary to inactive gray, and
        // a read one goes from inactive gray to primary.
        var colorFrom =
            ContextCompat.getColor(
                adapter.context,
                if (CommunicationUtils.isRead(item)) R.color.inactive_gray else R.color.primary
            )
        var colorTo =
            ContextCompat.getColor(
                adapter.context,
                if (CommunicationUtils.isRead(item)) R.color.primary else R.color.inactive_gray
            )
        // Swapping the endpoints makes the close animation return to the starting color.
        if (animateBack) {
            val temp = colorTo
            colorTo = colorFrom
            colorFrom = temp
        }

        ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
            // 250 ms, with each animated frame passed to SwipeColorUpdater.
            duration = 250
            addUpdateListener(SwipeColorUpdater(holder))
            start()
        }
    }
}

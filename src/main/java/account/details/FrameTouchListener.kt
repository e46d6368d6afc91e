package account.details

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.telnodor.fismobile.fragment.account.AccountsFragment
import com.telnodor.fismobile.fragment.home.HomeFragment

/** A touch on AccountsFragment's frame (kind 0, the only one named) closes the open store menu, as home's FabTouchListener does. */
class FrameTouchListener(private val kind: Int, private val fragment: AccountsFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && HomeFragment.fabMenuExpanded) fragment.toggleFabState()
        return false
    }
}

package listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.home.HomeFragment
import utils.hide
import utils.mainActivity
import utils.navigate
import utils.setVisible

/** Home header menu (0) opens the drawer; next account (1); closes the balance alert (2). */
class HomeViewClickListener(private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.mainActivity().binding?.drawerLayout?.openDrawer(GravityCompat.START)
            1 -> fragment.getViewPager()?.let { it.currentItem += 1 }
            else -> fragment.view?.findViewById<View>(R.id.balance_alert)?.hide()
        }
    }
}

/** Store button (0) toggles the store menu; inbox (1) opens the notification center. */
class HomeButtonClickListener(private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) fragment.toggleFabMenu() else fragment.navigate(R.id.notification_center_fragment)
    }
}

/** FSA store icon (0) opens the FSA store; help (1) the FAQ; the notifications button (2) the notification center. */
class HomeLinkClickListener(private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.mainActivity().openShopForStore("FSA")
            1 -> fragment.navigate(R.id.faq_fragment)
            else -> fragment.navigate(R.id.notification_center_fragment)
        }
    }
}

/** HSA store icon (0) opens the HSA store; previous account (1); the accounts label (2) the accounts list. */
class HomeIconClickListener(private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.mainActivity().openShopForStore("HSA")
            1 -> fragment.getViewPager()?.let { it.currentItem -= 1 }
            else -> fragment.navigate(R.id.accounts_graph)
        }
    }
}

/** The unread count: written into the badge (0); the badge shows only while some are unread (1). */
class CommunicationsCountObserver(private val fragment: HomeFragment, private val kind: Int) : Observer<Int> {
    override fun onChanged(value: Int) {
        val badge = fragment.view?.findViewById<android.widget.TextView>(R.id.notifications_count_text) ?: return
        if (kind == 0) badge.text = value.toString() else badge.setVisible(value > 0)
    }
}

/** A touch on the dimmed overlay closes the open store menu. */
class FabTouchListener(private val fragment: HomeFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && HomeFragment.fabMenuExpanded) fragment.toggleFabMenu()
        return false
    }
}

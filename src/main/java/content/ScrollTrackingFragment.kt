package content

import androidx.fragment.app.Fragment

/** A screen that logs once that its content was scrolled to the end (EventRouter's scroll callback). */
open class ScrollTrackingFragment : Fragment() {
    var scrolledToEnd = false
}

package navigation

import analytics.ActionEvent
import analytics.ControlType

/** Analytics events of the confirmation flows. */
object ConfirmationNavigation {
    @JvmField val TAX_FORM_DELIVERY_SELECTED = ActionEvent("Tax form delivery selected", ControlType.SELECTOR)
}

package routing

import android.view.View
import androidx.navigation.findNavController
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.opportunity.Opportunity
import com.telnodor.fismobile.repository.model.opportunity.OpportunityType

/** Opens the screen where the user carries an opportunity out (types whose screen this build lacks open nothing). */
class OpportunityRouter(private val view: View) {
    fun open(opportunity: Opportunity) {
        val destination = when (opportunity.type) {
            OpportunityType.SIGN_UP_FOR_ALERTS -> R.id.message_settings_graph
            OpportunityType.ADD_MOBILE_PHONE -> R.id.opportunity_add_mobile_phone_fragment
            OpportunityType.ADD_EMAIL_ADDRESS -> R.id.opportunity_add_email_address_fragment
            OpportunityType.E_STATEMENTS -> R.id.statement_delivery_graph
            OpportunityType.E_TAX_FORMS -> R.id.tax_form_graph
            OpportunityType.ADD_DIRECT_DEPOSIT -> R.id.opportunity_withdrawal_account_fragment
            else -> return
        }
        view.findNavController().navigate(destination)
    }

    companion object {
        /** The list position an opportunity event reports: opportunities carry none, so events go without one. */
        @JvmStatic
        fun positionOf(opportunity: Opportunity): Int? = null
    }
}

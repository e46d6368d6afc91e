package routing

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.opportunity.Opportunity
import com.telnodor.fismobile.repository.model.opportunity.OpportunityType

/** Opens the screen where the user carries an opportunity out (types whose screen this build lacks open nothing). */
class OpportunityRouter(private val fragment: Fragment) {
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
        fragment.findNavController().navigate(destination)
    }

    companion object {
        /** The list position an opportunity event reports: opportunities carry none, so events go without one. */
        @JvmStatic
        fun positionOf(opportunity: Opportunity): Int? = null

        /** The analytics label of each type ("" for none). */
        @JvmStatic
        fun labelOf(type: OpportunityType?) = when (type) {
            OpportunityType.HIGH_YIELD -> "High Yield Opportunity"
            OpportunityType.USE_CALCULATOR -> "Use calculator"
            OpportunityType.RX_SAVINGS -> "Prescription drug savings"
            OpportunityType.ADD_DIRECT_DEPOSIT -> "Add direct deposit"
            OpportunityType.MAX_OUT_HSA -> "Current year HSA"
            OpportunityType.E_STATEMENTS -> "Electronic statements"
            OpportunityType.ADD_INSURANCE -> "Add insurance"
            OpportunityType.ADD_MOBILE_PHONE -> "Add phone number"
            OpportunityType.SIGN_UP_FOR_ALERTS -> "Sign up for alerts"
            OpportunityType.E_TAX_FORMS -> "Electronic tax forms"
            OpportunityType.ADD_EMAIL_ADDRESS -> "Add email"
            OpportunityType.ADD_GEOLOCATION -> "Add geolocation"
            OpportunityType.ADD_RECEIPT -> "Add receipt"
            OpportunityType.MEDICINE_CABINET -> "Set up medicine cabinet"
            OpportunityType.SEARCH_PROVIDERS -> "Search providers"
            OpportunityType.SPEND_FSA -> "Spend FSA Balance"
            null -> ""
        }
    }
}

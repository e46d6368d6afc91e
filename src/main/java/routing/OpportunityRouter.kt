package routing

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.opportunity.Opportunity
import com.telnodor.fismobile.repository.model.opportunity.OpportunityType

/**
 * Opens the screen where the user carries an opportunity out. An HSA's high-yield and contribution
 * pages belong to an account, so those types open the accounts; geolocation is find care's location screen.
 */
class OpportunityRouter(private val view: View) {
    fun open(opportunity: Opportunity) {
        val destination = when (opportunity.type) {
            OpportunityType.SIGN_UP_FOR_ALERTS -> R.id.message_settings_graph
            OpportunityType.ADD_MOBILE_PHONE -> R.id.opportunity_add_mobile_phone_fragment
            OpportunityType.ADD_EMAIL_ADDRESS -> R.id.opportunity_add_email_address_fragment
            OpportunityType.E_STATEMENTS -> R.id.statement_delivery_graph
            OpportunityType.E_TAX_FORMS -> R.id.tax_form_graph
            OpportunityType.ADD_DIRECT_DEPOSIT -> R.id.opportunity_withdrawal_account_fragment
            OpportunityType.HIGH_YIELD, OpportunityType.MAX_OUT_HSA -> R.id.accounts_graph
            OpportunityType.USE_CALCULATOR -> R.id.funding_calculator_graph
            OpportunityType.RX_SAVINGS -> R.id.drug_search_graph
            OpportunityType.ADD_INSURANCE -> R.id.insurance_carrier_graph
            OpportunityType.ADD_GEOLOCATION, OpportunityType.SEARCH_PROVIDERS -> R.id.find_care_graph
            OpportunityType.ADD_RECEIPT -> R.id.account_activity_graph
            OpportunityType.MEDICINE_CABINET -> R.id.medicine_cabinet_graph
            OpportunityType.SPEND_FSA -> R.id.eligible_expenses_fragment
            null -> return
        }
        val args = if (destination == R.id.insurance_carrier_graph) {
            bundleOf("buttonTitle" to R.string.contribution_done, "returnDirection" to R.id.home_fragment)
        } else null
        view.findNavController().navigate(destination, args)
        if (opportunity.type == OpportunityType.ADD_GEOLOCATION) view.findNavController().navigate(R.id.find_location_fragment)
    }

    companion object {
        /** The list position an opportunity event reports: opportunities carry none, so events go without one. */
        @JvmStatic
        fun positionOf(opportunity: Opportunity): Int? = null
    }
}

/*
 * Shows the participant's GoodBuy Rx savings card and lets the user save it to Google Wallet.
 * onCreateView creates the wallet client, fills the BIN from string resources and wires the
 * medicine cabinet button. onViewCreated observes participantRequest and starts loadParticipant.
 * show then fills the card ID and hands the participant to the save-to-wallet button's
 * ActionClickListener.
 */
package com.telnodor.fismobile.fragment.goodbuy

import app.clicks.ViewClickListener
import analytics.AnalyticsEvent2
import account.details.ActionClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.GoodbuySavingCardFragmentBinding
import app.zenvilio.ZenviLioViewModel
import com.google.android.gms.wallet.WalletObjectsClient
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.drugs.DrugParticipant
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.requireBaseActivity

/** The participant's GoodBuy Rx savings card, which can be saved to Google Wallet. */
class GoodBuySavingCardFragment : Fragment() {
    private val viewModel by viewModel<ZenviLioViewModel>()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var walletClient: WalletObjectsClient
    private var binding: GoodbuySavingCardFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        walletClient = WalletObjectsClient()
        val binding = GoodbuySavingCardFragmentBinding.inflate(inflater, container, false).also { binding = it }
        // The BIN comes only from resources, so it appears before any participant data loads.
        binding.binText.text = getString(R.string.goodbuyrxcard_bin_template, getString(R.string.goodbuyrxcard_bin))
        binding.medicineCabinetButton.setOnClickListener(ViewClickListener(16, this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null results and null errors are ignored.
        viewModel.participantRequest.observe(viewLifecycleOwner, { it?.let(::show) },
            requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner,
            { it?.let { error -> requireBaseActivity().handleError(error) } })
        viewModel.loadParticipant()
    }

    private fun show(participant: DrugParticipant) {
        val binding = binding ?: return
        // A null rxCardId fills the template with an empty string.
        binding.rxCardId.text = getString(R.string.goodbuyrxcard_id_template, participant.rxCardId ?: "")
        // This code sets the wallet listener only after a participant arrives, because the
        // listener needs that participant.
        binding.saveToWalletButton.setOnClickListener(ActionClickListener(4, this, participant))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

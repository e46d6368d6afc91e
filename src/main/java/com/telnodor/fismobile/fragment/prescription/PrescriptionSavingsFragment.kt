package com.telnodor.fismobile.fragment.prescription

import analytics.AnalyticsEvent2
import analytics.PharmacyParams
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentPrescriptionSavingsBinding
import app.zenvilio.DrugSearchViewModel
import app.zenvilio.PharmacySearchViewModel
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.pharmacy.Pharmacy
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigate
import util.requireBaseActivity

/** The savings option picked: the drug's price at its pharmacy, the way there, another pharmacy, the savings card. */
class PrescriptionSavingsFragment : Fragment() {
    val viewModel by viewModel<DrugSearchViewModel>(ownerProducer = {
        findNavController().getBackStackEntry(R.id.drug_search_graph)
    })
    fun viewModel() = viewModel
    private val searchViewModel by viewModel<PharmacySearchViewModel>(ownerProducer = {
        findNavController().getBackStackEntry(R.id.drug_search_graph)
    })
    private var binding: FragmentPrescriptionSavingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The pharmacy picked in the pharmacy name search: the drug's offer there becomes the one shown.
        searchViewModel.selectedPharmacy.get()?.let { picked ->
            viewModel.offers.find { it.pharmacy?.id == picked.pharmacy.id }?.let {
                viewModel.selectedOffer.set(it)
                viewModel.pharmacyLiveData.value = it
            }
            searchViewModel.selectedPharmacy.set(null)
        }
        val binding = FragmentPrescriptionSavingsBinding.inflate(inflater, container, false).also { binding = it }
        val offer = viewModel.selectedOffer.get()
        binding.drugName.text = offer?.drug?.name
        binding.priceText.text = offer?.let { getString(R.string.drug_offer_price_template, it.price) }
        showPharmacy(offer?.pharmacy)
        binding.changePharmacyButton.setOnClickListener { navigate(R.id.pharmacy_name_search_fragment) }
        // Mirrors ClickListener kind 25.
        binding.directionsButton.setOnClickListener { openPharmacy(this, viewModel.selectedOffer.get()?.pharmacy) }
        // Mirrors ClickDispatcher kind 17: analytics with the offer, then the savings card.
        binding.goodbuyCardButton.setOnClickListener {
            requireBaseActivity().analytics.logPharmacy(AnalyticsEvent2.GOODBUY_SAVING_CARD,
                PharmacyParams(offer?.drug?.ndc, offer?.price, offer?.pharmacy?.latitude, offer?.pharmacy?.longitude, null, 0))
            navigate(R.id.goodbuy_saving_card_fragment)
        }
        return binding.root
    }

    fun showPharmacy(pharmacy: Pharmacy?) {
        binding?.pharmacyName?.text = pharmacy?.name
        binding?.pharmacyAddress?.text = pharmacy?.address
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The way to [pharmacy] in the device's maps; nothing without one. */
        @JvmStatic
        fun openPharmacy(fragment: PrescriptionSavingsFragment, pharmacy: Pharmacy?) {
            pharmacy ?: return
            fragment.startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:${pharmacy.latitude},${pharmacy.longitude}?q=" + Uri.encode(pharmacy.address))))
        }
    }
}

/*
 * Reads the chosen result from the activity-scoped InsuranceViewModel, and on every view creation
 * replaces the view model's state with a fresh ProviderDetailsState built from that provider's
 * insurances. The first location and its first phone fill the main address and phone. A row is
 * then added for each location, followed by one row for each of its phones. Every tap goes through
 * a handler or listener class given this fragment. The companion's JvmStatic functions are the
 * endpoints that show the address-action dialog and open the dialer.
 */
package com.telnodor.fismobile.fragment.providers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.ProviderDetailsBinding
import app.loading.FragmentNavigation
import app.providers.ProviderAddressActionHandler
import app.providers.ProviderLocationSelectHandler
import app.providers.ProviderLocationSelectListener
import app.providers.ProviderOpenAllInsurancesAction
import app.providers.ProviderScrollToBottomAction
import app.providers.ProviderStringSelectHandler
import app.providers.ProviderStringSelectListener
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.provider.Location
import dialog.AlertDialogFragment
import insurance.InsuranceViewModel
import insurance.ProviderDetailsState
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The provider chosen among the results (InsuranceViewModel.selectedInsurance): its main address
 * and phone, its other locations, and the plans it accepts, which become the view model's state
 * for the all-insurances screen. Tapping an address offers its [AddressAction]s, a phone dials it.
 */
class ProviderDetailsFragment : Fragment() {
    /**
     * Public and nullable; it is set only while the view exists.
     */
    @JvmField
    var binding: ProviderDetailsBinding? = null

    /**
     * Lazy, so the activity is read on first use, after the fragment is attached.
     */
    private val viewModel by lazy { getViewModel<InsuranceViewModel>(ownerProducer = { activity as ViewModelStoreOwner }) }

    /** What can be done with an address; [label] names it in the choice. */
    enum class AddressAction(@StringRes val label: Int) {
        COPY(R.string.provider_details_copy_address),
        OPEN_MAP(R.string.provider_details_open_map)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ProviderDetailsBinding.inflate(inflater, container, false).also { binding = it }
        val provider = viewModel.selectedInsurance.get()?.provider
        // A new state on each view creation, so anything left in the old state is replaced; with
        // no provider the list is empty.
        viewModel.state.set(ProviderDetailsState().apply { insurances.set(provider?.insurances.orEmpty()) })
        // The first location is also listed again below, because the loop covers all locations:
        // locations A and B show A on top and both A and B in the list.
        val main = provider?.locations?.firstOrNull()
        val mainPhone = main?.phoneNumbers?.firstOrNull()?.phone
        binding.providerName.text = provider?.name
        binding.providerDetails.text = provider?.specialty
        binding.address.text = main?.address
        // With no location the tap does nothing.
        binding.address.setOnClickListener { main?.let { ProviderLocationSelectHandler(this).invoke(it) } }
        binding.phone.text = mainPhone
        // Passes null when there is no phone, which onStringSelected ignores.
        binding.phone.setOnClickListener { ProviderStringSelectHandler(this).invoke(mainPhone) }
        // The rows go into a binding inflated just above, so recreating the view does not stack
        // them twice.
        provider?.locations.orEmpty().forEach { location ->
            binding.locations.addView(TextView(context).apply {
                text = location.address
                setOnClickListener { ProviderLocationSelectListener(this@ProviderDetailsFragment).invoke(location) }
            })
            location.phoneNumbers.orEmpty().forEach { number ->
                binding.locations.addView(TextView(context).apply {
                    text = number.phone
                    setOnClickListener { ProviderStringSelectListener(this@ProviderDetailsFragment).invoke(number.phone) }
                })
            }
        }
        binding.locationsButton.setOnClickListener { ProviderScrollToBottomAction(this).invoke() }
        binding.allInsurancesButton.setOnClickListener { ProviderOpenAllInsurancesAction(this).invoke() }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** Offers the [AddressAction]s for [location]'s address. */
        @JvmStatic
        fun onLocationSelected(fragment: ProviderDetailsFragment, location: Location) {
            // The dialog's buttons follow enum order, so button index it maps back to actions[it]:
            // 0 is COPY and 1 is OPEN_MAP.
            val actions = AddressAction.values()
            val handler = ProviderAddressActionHandler(fragment, location)
            // A null address gives an empty title.
            FragmentNavigation.requireBaseActivity(fragment).showDialog(AlertDialogFragment.newInstance(
                location.address.orEmpty(), null, *actions.map { fragment.getString(it.label) }.toTypedArray()
            ) { handler.invoke(actions[it]) }, true)
        }

        /** Dials [phone]. */
        @JvmStatic
        fun onStringSelected(fragment: ProviderDetailsFragment, phone: String?) {
            // ACTION_DIAL only fills in the dialer and places no call, so no call permission is
            // needed.
            if (phone != null) fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
    }
}

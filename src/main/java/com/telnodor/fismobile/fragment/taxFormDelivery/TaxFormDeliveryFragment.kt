/*
 * Lets the user choose between email and paper delivery of tax forms in a single-selection grid,
 * and stores the choice in a TaxFormViewModel shared through the tax_form_graph back-stack entry.
 * onViewCreated sizes the grid on tablets, fills it and wires selection to the view model and
 * analytics. It then observes two loads: the supported-forms fetch, which it starts itself, and
 * the delivery-method upload. A single supported type is preselected. A successful upload
 * refreshes notifications and moves on to the confirmation screen. Both loads show the activity
 * spinner while running, and on failure they log and show an error.
 */
package com.telnodor.fismobile.fragment.taxFormDelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.taxForm.TaxFormType
import com.telnodor.fismobile.view.GridSelectableView
import app.databinding.FragmentTaxFormDeliveryBinding
import extensions.resName
import com.telnodor.fismobile.fragment.taxFormDelivery.LoadErrorHandler
import analytics.BaseParams
import navigation.ConfirmationNavigation
import notifications.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigate
import util.requireBaseActivity
import viewmodel.TaxFormViewModel
import java.util.Locale
import kotlin.math.roundToInt

class TaxFormDeliveryFragment : Fragment() {
    private var binding: FragmentTaxFormDeliveryBinding? = null
    private val viewModel by viewModel<TaxFormViewModel>(ownerProducer = {
        findNavController().getBackStackEntry(R.id.tax_form_graph)
    })
    /**
     * Activity-scoped, so the refresh after an upload reaches the notification center instance
     * held by the activity rather than a copy owned by this fragment.
     */
    private val activityScopedNotificationCenterViewModel by activityViewModel<NotificationCenterViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTaxFormDeliveryBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            if (resources.getBoolean(R.bool.is_tablet)) {
                // On tablets the grid width is limited to the maximum width of the buttons layout
                binding.gridSelectableView.layoutParams.width =
                    resources.getDimension(R.dimen.grid_buttons_layout_max_width).roundToInt()
                binding.gridSelectableView.invalidate()
            }

            // Set up available delivery methods
            binding.gridSelectableView.elements =
                listOf(TaxFormType.EMAIL, TaxFormType.PAPER).mapNotNull { taxFormType ->
                    taxFormType.resName?.let { resourceId ->
                        GridSelectableView.GridItemTag(
                            name = getString(resourceId).uppercase(Locale.getDefault()),
                            value = taxFormType,
                            viewType = GridSelectableView.ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW
                        )
                    }
                }

            // Setup selection listener
            binding.gridSelectableView.setOnItemSelectedListener { item ->
                viewModel.selectedTaxFormType = item.value as TaxFormType
                requireBaseActivity().analytics.logParams(
                    ConfirmationNavigation.TAX_FORM_DELIVERY_SELECTED,
                    BaseParams(item.value.toString())
                )
            }
        }

        viewModel.deliveryEvent.observe(viewLifecycleOwner) { }
        // The handlers are, in order: the success action, the spinner show and hide calls, and the
        // error action.
        viewModel.deliveryMethodUpload.observe(viewLifecycleOwner, {
            activityScopedNotificationCenterViewModel.refresh()
            // Notifications are refreshed before navigating, so the notification center reflects
            // the new delivery method.
            navigate(R.id.tax_form_confirmation)
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, {
            LoadErrorHandler.log(this, "Error uploading tax form delivery method: $it")
            requireBaseActivity().showError(it, null)
        })
        viewModel.taxForms.observe(viewLifecycleOwner, { supportedTaxForms ->
            if (supportedTaxForms != null && supportedTaxForms.size == 1) {
                // If that type is not in the grid, nothing is checked, but the view model
                // selection is still set below.
                binding?.gridSelectableView?.elements?.find {
                    it.value == supportedTaxForms.first()
                }?.let (binding!!.gridSelectableView::setChecked)

                viewModel.selectedTaxFormType = supportedTaxForms.first()
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, {
            LoadErrorHandler.log(this, "Error while loading tax forms data: $it")
            requireBaseActivity().showError(it, null)
        })
        // Load the supported tax forms
        viewModel.taxForms.launch(viewModel.viewModelScope) {
            // Runs in viewModelScope, so the fetch is not cancelled when this view is destroyed;
            // the result arrives through the taxForms observer above.
            viewModel.fetchSupportedTaxForms()
        }
    }

    override fun onDestroyView() {
        // Clearing the binding releases the view while the fragment may remain on the back stack.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}

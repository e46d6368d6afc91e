/*
 * Edits one dependent's profile: the dependent from the navigation arguments and the user from an
 * activity-shared view model seed the edit view model, whose fields are bound to the form views.
 * Saving runs through two observed results. A successful result makes the shared view model reload
 * profile and dependents into the edit view model's profileAndDependents, and that reload's
 * success navigates back.
 */
package com.telnodor.fismobile.fragment.profile

import account.details.FragmentClickHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentEditDependentBinding
import logging.logError
import navigation.Destination
import navigation.replaceStack
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.nav.EditDependentFragmentArgs
import util.baseActivity
import util.mainHandler
import util.navigateBack
import util.requireBaseActivity
import app.profile.viewmodel.DependentViewModel as DependentsViewModel
import app.profile.viewmodel.DependentEditViewModel as EditDependentViewModel

class EditDependentFragment : Fragment() {

  private val argsDelegate: EditDependentFragmentArgs by navArgs()

  private val dependentViewModel: DependentsViewModel by sharedViewModel()

  /**
   * Koin creates this lazily on first access, so the navigation arguments and the shared view
   * model must be available by then.
   */
  private val profileEditViewModel: EditDependentViewModel by viewModel {
    parametersOf(argsDelegate.dependent, dependentViewModel.user)
  }

  /**
   * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and does
   * nothing once the view is gone.
   */
  private var binding : FragmentEditDependentBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return FragmentEditDependentBinding.inflate(inflater, container, false)
      .also { binding = it }
      .apply { viewModel = this@EditDependentFragment.viewModel }
      .root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.run {
      selectRelationship.setOnClickListener {
        val context = activity ?: return@setOnClickListener
        SelectRelationshipDialogFragment.show(context, this@EditDependentFragment.viewModel.selectedRelationship)
      }
      profileState.setOnClickListener(app.nav.FragmentClickHandler(0, this@EditDependentFragment))
      permanentDisabilityRadioYes.setOnClickListener {
        this@EditDependentFragment.viewModel.onPermanentDisabilityRadioYes()
      }
      // Flushes pending binding values into the views now rather than on the next frame.
      executePendingBindings()
      addressAsShippingCheckbox.setOnClickListener {
        this@EditDependentFragment.viewModel.onSameAsShippingChecked(addressAsShippingCheckbox.isChecked)
      }
      saveButton.setOnClickListener(FragmentClickHandler(this@EditDependentFragment, 21))
    }

    with(viewModel.dependentFields) {
      phone.bind(binding?.profilePhoneNumber)
      city.bind(binding?.profileCity)
      zip.bind(binding?.profileZipCode)
      addressLine1.bind(binding?.profileAddressLineOne)
      addressLine2.bind(binding?.profileAddressLineTwo)
      shippingAddressLine1.bind(binding?.profileAddressLineOneShipping)
      shippingAddressLine2.bind(binding?.profileAddressLineTwoShipping)
      shippingZip.bind(binding?.profileZipCodeShipping)
      shippingCity.bind(binding?.profileCityShipping)
      // Posting defers updateUI until after onViewCreated returns and every field is bound; this
      // here is dependentFields, the receiver of with.
      mainHandler.post {
        viewModel.updateUI(this)
      }
    }

    // Any emitted error leaves the screen by a back press, and the error value is ignored.
    viewModel.errors.observe(viewLifecycleOwner) {
      requireBaseActivity().onBackPressed()
    }

    viewModel.result.observe(
      viewLifecycleOwner,
      onSuccess = {
        // Force a reload of the dependent data.
        dependentViewModel.loadProfileAndDependents(viewModel.profileAndDependents)
      },
      showLoading = requireBaseActivity()::showSpinner,
      hideLoading = requireBaseActivity()::hideSpinner,
      onError = {
        baseActivity().showError(it, null)
        logError("Error while loading user: $it")
      }
    )

    // Success here ends the save chain started by result and pops back to the previous screen.
    viewModel.profileAndDependents.observe(
      viewLifecycleOwner,
      onSuccess = {
        navigateBack()
      },
      showLoading = requireBaseActivity()::showSpinner,
      hideLoading = requireBaseActivity()::hideSpinner,
      onError = {
        baseActivity().showError(it, null)
        logError("Error while loading user: $it")
      }
    )

    // On completion the whole stack is replaced with the profile destination instead of popping
    // one screen.
    viewModel.onComplete = {
      requireBaseActivity().navigator().replaceStack(Destination.PROFILE)
    }
  }

  val viewModel: EditDependentViewModel
    get() = profileEditViewModel

  fun viewModel() = viewModel

  override fun onDestroyView() {
    // Dropped before super so the fragment keeps no reference to views that are being destroyed.
    binding = null
    super.onDestroyView()
  }

  companion object {
    /** The class constant EventObserver reads with this screen (it uses no value of it). */
    const val NO_FLAGS = 0
  }
}

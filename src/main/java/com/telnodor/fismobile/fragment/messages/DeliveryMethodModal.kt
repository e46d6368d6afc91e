/*
 * Shows one radio button per enabled delivery method of a single notification method, and saves
 * the one tapped. The method is found by name in the container state of a
 * NotificationMethodViewModel that is scoped to the message_settings_graph back-stack entry, so
 * this dialog and the settings screen read and write the same data. A tap stores the method on the
 * view model and launches a save into methodsState. When that save succeeds, the container state
 * is reloaded and the dialog closes; loading and errors go to the hosting activity's spinner and
 * error display. Create the dialog through newInstance so the method name argument is present.
 */
package com.telnodor.fismobile.fragment.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import app.databinding.FragmentMessageSettingItemBinding
import app.profile.viewmodel.LoadNotificationMethodsCoroutine
import app.profile.viewmodel.NotificationMethodViewModel
import app.profile.viewmodel.SaveNotificationMethodCoroutine
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.notification.NotificationMethod
import extensions.requireBaseActivity
import labels.DeliveryMethodLabels
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Picks how one alert is delivered: one choice per offered method; a pick is saved, then the settings reload. */
class DeliveryMethodModal : DialogFragment() {
    /**
     * The view model belongs to the graph's back-stack entry, not to this dialog, so it holds the
     * methods the settings screen already loaded; getBackStackEntry throws if that graph is not on
     * the back stack.
     */
    private val viewModel: NotificationMethodViewModel by lazy {
        getViewModel(ownerProducer = { requireBaseActivity().navController.getBackStackEntry(R.id.message_settings_graph) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMessageSettingItemBinding.inflate(inflater, container, false)
        val name = requireArguments().getString(METHOD_NAME)
        // If no loaded method has the passed name, or nothing is loaded yet, the dialog dismisses
        // itself and returns the still-empty layout.
        val method: NotificationMethod = viewModel.containerState.value?.methods?.firstOrNull { it.name == name } ?: run {
            dismiss()
            return binding.root
        }
        binding.titleText.text = getString(R.string.delivery_method_title) + " (" + method.name + ")"
        method.deliveryMethods.filter { it.enabled }.forEach { delivery ->
            val button = RadioButton(requireContext())
            button.id = View.generateViewId()
            button.setText(DeliveryMethodLabels.resourceFor(delivery.methodType))
            binding.methodsGroup.addView(button)
            // The saved choice is checked by its generated id, so the id is assigned and the
            // button added to the group before this call.
            if (delivery.isSelected) binding.methodsGroup.check(button.id)
            button.setOnClickListener {
                viewModel.notificationMethod = method
                viewModel.methodsState.launch(viewModel.viewModelScope, SaveNotificationMethodCoroutine(viewModel, method, delivery.methodType, null))
            }
        }
        // After a successful save the full settings are reloaded, so the other screens see the new
        // choice, and only then does the dialog close.
        viewModel.methodsState.observe(this, onSuccess = {
            viewModel.containerState.loadInScope(viewModel.viewModelScope, LoadNotificationMethodsCoroutine(viewModel, null))
            dismiss()
        }, showLoading = requireBaseActivity()::showSpinner, hideLoading = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showError(it, null) })
        return binding.root
    }

    companion object {
        private const val METHOD_NAME = "methodName"

        fun newInstance(method: NotificationMethod) = DeliveryMethodModal().apply { arguments = bundleOf(METHOD_NAME to method.name) }
    }
}

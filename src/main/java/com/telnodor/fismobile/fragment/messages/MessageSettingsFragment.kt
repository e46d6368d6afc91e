/*
 * Shows the user's notification methods as a list and lets them open a delivery-method picker for
 * any row. onCreateView inflates the binding, and onViewCreated then attaches the adapter, starts
 * loading through the shared NotificationMethodViewModel and observes its containerState. Each
 * data update replaces the adapter's list and, unless read-only, offers an add-mobile or
 * edit-mobile link depending on whether phones exist. onDestroyView clears the binding, so later
 * callbacks reach the views only through safe calls and do nothing once the view is gone.
 */
package com.telnodor.fismobile.fragment.messages

import analytics.AnalyticsEvent2
import analytics.AnalyticsReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.FundingAccountFragment
import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.repository.model.notification.NotificationMethod
import app.databinding.FragmentMessageSettingsBinding
import app.databinding.MessageSettingsItemBinding
import extensions.getAnalyticsScreen
import extensions.requireBaseActivity
import extensions.setButtonEnabled
import labels.DeliveryMethodLabels
import app.logging.Helpers
import org.koin.androidx.viewmodel.ext.android.getViewModel
import analytics.AnalyticsEvent2 as AnalyticsAction
import app.profile.viewmodel.LoadNotificationMethodsCoroutine
import app.profile.viewmodel.NotificationMethodViewModel

class MessageSettingsFragment : FundingAccountFragment() {

    // View model scoped to the message settings navigation graph
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<NotificationMethodViewModel>(
            ownerProducer = { findNavController().getBackStackEntry(R.id.message_settings_graph) }
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentMessageSettingsBinding? = null

    /**
     * Logs the alerts sign-up event, then wires the buttons; the skip button leaves the flow by
     * navigating home through the session manager.
     */
    override fun setupViews() {
        analyticsReporter.logEvent(AnalyticsAction.SignUpForAlerts, getAnalyticsScreen())

        binding?.continueButton?.setButtonEnabled(true)
        binding?.continueButton?.setOnClickListener {
            clickContinue()
        }
        val skipButtonView = binding?.skipButton
        if (skipButtonView != null) {
            skipButtonView.visible = true
            skipButtonView.setOnClickListener {
                requireBaseActivity().activityComponent.sessionManager.navigateHome()
            }
        }
    }

    private fun clickContinue() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessageSettingsBinding.inflate(inflater)
        // The !! cannot fail because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding before super releases view references that observers would
        // otherwise keep alive.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter receives the same view model instance that loads and publishes the data
        // below.
        binding?.recyclerView?.adapter = MessageSettingsAdapter(viewModelLazy.value)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireBaseActivity())

        val viewModel = viewModelLazy.value
        // The load runs in viewModelScope, so it belongs to the view model's lifetime rather than
        // this view's.
        viewModel.containerState.loadInScope(viewModel.viewModelScope, LoadNotificationMethodsCoroutine(viewModel, null))

        viewModelLazy.value.containerState.observe(
            viewLifecycleOwner,
            onData = { container ->
                val methods = container?.methods ?: emptyList()
                ((binding?.recyclerView?.adapter) as MessageSettingsAdapter?)?.run {
                    // A null container yields an empty list and clears the rows; a container with
                    // three methods gives getItemCount() of 3.
                    notificationMethods = methods
                    notifyDataSetChanged()
                }
                binding?.recyclerView?.visibility = View.VISIBLE

                if (!isReadOnly) {
                    // The link is shown and wired only when the screen is editable.
                    binding?.addMobileText?.visibility = View.VISIBLE
                    // Both a null and an empty phone list count as no phone and lead to the add
                    // screen.
                    if (!container?.phones.isNullOrEmpty()) {
                        binding?.addMobileText?.setText(R.string.message_settings_edit_mobile)
                        binding?.addMobileText?.setOnClickListener {
                            MessageEditMobileFragment.navigate(getNavController())
                        }
                    } else {
                        binding?.addMobileText?.setText(R.string.message_settings_add_mobile)
                        binding?.addMobileText?.setOnClickListener {
                            MessageAddMobileFragment.navigate(getNavController())
                        }
                    }
                }
            },
            onLoading = requireBaseActivity()::showSpinner,
            onDoneLoading = requireBaseActivity()::hideSpinner,
            onError = { t: ApiException ->
                requireBaseActivity().showError(t, null)
                Helpers.requireMessageNonNull(this, "Error loading message settings: $t")
            }
        )

        // Reports a help-expanded event under the activity's analytics name.
        binding?.helpView?.setOnHelpExpanded {
            AnalyticsReporter.logDefault(requireBaseActivity().analyticsName, AnalyticsEvent2.HELP_EXPANDED)
        }
    }

    /**
     * Holds no data of its own until the observer assigns notificationMethods and calls
     * notifyDataSetChanged.
     */
    class MessageSettingsAdapter(
        val messageViewModel: NotificationMethodViewModel
    ) : RecyclerView.Adapter<MessageSettingsViewHolder>() {

        var notificationMethods: List<NotificationMethod> = emptyList()

        override fun getItemCount() = notificationMethods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageSettingsViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = MessageSettingsItemBinding.inflate(inflater, parent, false)
            return MessageSettingsViewHolder(binding)
        }

        override fun onBindViewHolder(holder: MessageSettingsViewHolder, position: Int) {
            val method: NotificationMethod = notificationMethods[position]
            holder.binding.label.label = method.name
            // Shows the label of the first delivery method that is both selected and enabled; for
            // [email selected but disabled, SMS selected and enabled] the row reads the SMS label,
            // and with no match it is blank.
            holder.binding.detail.text = method
                .deliveryMethods
                .find { it.isSelected && it.enabled }
                ?.methodType
                ?.let { holder.itemView.context.getString(DeliveryMethodLabels.resourceFor(it)) } ?: ""
            // The listener is reset on every bind, so a recycled row opens the modal for its
            // current method.
            holder.binding.root.setOnClickListener {
                DeliveryMethodModal.newInstance(method).show(
                    holder.itemView.context.requireBaseActivity().supportFragmentManager,
                    "DeliveryMethodModal"
                )
            }
        }
    }

    /**
     * Keeps the item binding so onBindViewHolder can reach the row's views.
     */
    class MessageSettingsViewHolder(val binding: MessageSettingsItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Keeps a tapped method in [viewModel] for the settings item screen (DispatchingClickListener kind 6). */
    class NotificationMethodAdapter(val viewModel: NotificationMethodViewModel)

    companion object {
        const val DEFAULT_MODE = 0
    }
}

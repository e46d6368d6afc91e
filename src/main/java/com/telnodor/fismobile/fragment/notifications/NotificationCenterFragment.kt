/*
 * Lists notifications in a RecyclerView, with a radio group for filters. onViewCreated installs
 * the adapter and filter listener, then subscribes to several view-model streams that drive the
 * host activity's spinner, its error display and state handling. It ends with a refresh.
 * Successful callbacks from w and x, and READ or DELETED actions from r, all call
 * NotificationCenterViewModel.refresh, so the list reloads after those changes. The public
 * viewModel, viewModel() and the @JvmField binding are visible outside the fragment, including to
 * the adapter and listener that are given this fragment.
 */
package com.telnodor.fismobile.fragment.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.exception.ApiException
import app.communications.CommunicationsAdapter
import communications.FilterCheckedListener
import app.databinding.FragmentNotificationCenterBinding
import app.loading.FragmentNavigation
import loading.NotificationState
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.logging.Helpers
import notifications.NotificationCenterViewModel

class NotificationCenterFragment : Fragment(R.layout.fragment_notification_center) {

    val viewModel: NotificationCenterViewModel by lazy {
        getViewModel<NotificationCenterViewModel>()
    }

    @JvmField
    var binding: FragmentNotificationCenterBinding? = null

    /**
     * Returns the same lazily created instance as the property.
     */
    fun viewModel() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNotificationCenterBinding.inflate(
            LayoutInflater.from(context), null, false
        )

        this.binding = binding

        // The default filter is checked only on first creation, so a restored instance keeps its
        // checked button. Because the listener is attached later, in onViewCreated, this check
        // does not fire FilterCheckedListener.
        if (savedInstanceState == null) {
            binding.filterGroup.check(R.id.radio_all)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each onCreateView creates a new binding, so after every view recreation this finds no
        // adapter and installs a fresh one.
        if (binding?.messageList?.adapter == null) {
            binding?.messageList?.let { recyclerView ->
                recyclerView.adapter = CommunicationsAdapter(this.requireContext(), this)
            }
        }

        binding?.filterGroup?.setOnCheckedChangeListener(
            FilterCheckedListener(this)
        )

        viewModel.r.observe(viewLifecycleOwner, { action: Action? ->
            when (action) {
                // Both READ and DELETED trigger a reload; any other action, or null, is ignored.
                Action.READ -> NotificationCenterViewModel.refresh(viewModel)
                Action.DELETED -> NotificationCenterViewModel.refresh(viewModel)
                else -> {}
            }
        })

        // A non-null state goes to FragmentNavigation.handleState, and a null one is dropped; no
        // error handler is given for this stream.
        viewModel.t.observeFlow(
            viewLifecycleOwner,
            loading = FragmentNavigation.baseActivity(this)::showSpinner,
            loaded = FragmentNavigation.baseActivity(this)::hideSpinner,
            success = { state: NotificationState? -> state?.let { FragmentNavigation.handleState(this, it) } },
        )

        // A successful result reloads the list; a failure shows the error and logs it.
        viewModel.w.observe(
            viewLifecycleOwner,
            loading = FragmentNavigation.baseActivity(this)::showSpinner,
            loaded = FragmentNavigation.baseActivity(this)::hideSpinner,
            error = { err: ApiException ->
                FragmentNavigation.baseActivity(this).showError(err, null)
                Helpers.logError(
                    this,
                    "Error deleting message: $err"
                )
            },
            success = { NotificationCenterViewModel.refresh(this.viewModel) },
        )

        viewModel.x.observe(
            viewLifecycleOwner,
            loading = FragmentNavigation.baseActivity(this)::showSpinner,
            loaded = FragmentNavigation.baseActivity(this)::hideSpinner,
            error = { err: ApiException ->
                FragmentNavigation.baseActivity(this).showError(err, null)
                Helpers.logError(
                    this,
                    "Error deleting message: $err"
                )
            },
            success = { NotificationCenterViewModel.refresh(this.viewModel) },
        )

        viewModel.r.observe(viewLifecycleOwner, { action: Action? ->
            when (action) {
                Action.GO_HOME -> {}
                Action.SHOW_MESSAGE_BODY -> {}
                else -> {}
            }
        })

        // Only the spinner and errors are handled here; no success callback is passed.
        viewModel.s.observeFlow(
            viewLifecycleOwner,
            loading = { FragmentNavigation.baseActivity(this).showSpinner() },
            loaded = FragmentNavigation.baseActivity(this)::hideSpinner,
            error = { err: ApiException ->
                FragmentNavigation.baseActivity(this).showError(err, null)
                Helpers.logError(
                    this,
                    "Error loading opportunities: $err"
                )
            },
        )

        // This is called after every observer is registered, so the spinner and results of this
        // first load reach them.
        NotificationCenterViewModel.refresh(viewModel)
    }

    override fun onDestroyView() {
        // Cleared here; any code that uses binding after this point finds it null.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The filter shown first: all notifications (EventObserver reads it with this screen). */
        @JvmField
        val defaultFilter = R.id.radio_all
    }
}

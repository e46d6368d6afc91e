/*
 * Runs the bill-pay withdrawal account edit screen, binding a form layout to two activity-scoped
 * view models: the profile state's stateHolder and the dependent view model. In onViewCreated the
 * text fields are masked and report focus analytics, each stateHolder field is paired with its
 * view through postTextUpdate, and radio selections are logged. When loadRequest succeeds with a
 * non-null profile, that profile is stored in the edit state, a success event is logged and the
 * back stack pops to the withdrawal account destination. The back-press callback is built in
 * onCreateView and registered in onViewCreated, and onDestroyView clears it with the binding.
 */
package com.telnodor.fismobile.fragment.billpay

import accountactivity.AccountTypes
import analytics.AnalyticsReporter
import analytics.BillPayAnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.profile.AccountType
import app.databinding.FormWithdrawalAccountBinding
import app.loading.FragmentNavigation
import app.loading.PasswordMaskTransformation
import app.loading.ValidationGroup.Companion.postTextUpdate
import app.logging.Helpers
import profile.participant.ParticipantProfileState
import app.typesystem.TransportUtils
import app.profile.viewmodel.DependentViewModel

class EditWithdrawalAccountFragment : Fragment() {
    // Both view models are shared with the hosting activity
    private val editViewModel by lazy {
        // Lazy, so the lookup happens on first use; the cast needs the fragment attached to an
        // activity by then.
        getViewModel<ParticipantProfileState>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    private val withdrawalViewModel by lazy {
        getViewModel<DependentViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    /**
     * Set in onCreateView and nulled in onDestroyView so the views are not held past the view
     * lifecycle; every later use goes through safe calls.
     */
    private var binding: FormWithdrawalAccountBinding? = null
    private var backPressCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsReporter.logScreen(
            FragmentNavigation.from(this).analytics,
            BillPayAnalyticsEvent.EDIT_WITHDRAWAL_ACCOUNT
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Enabled from the start; it removes itself before popping so it cannot catch a second
        // back press, and popBackStack with false keeps bill_pay_withdrawal_account on the stack
        // while dropping what lies above it.
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove()
                TransportUtils.findNavController(fragment = this@EditWithdrawalAccountFragment)
                    .popBackStack(R.id.bill_pay_withdrawal_account, false)
            }
        }
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FormWithdrawalAccountBinding.inflate(inflater, container, false).apply {
            binding = this
            stateHolder = editViewModel.stateHolder
            viewModel = withdrawalViewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered against viewLifecycleOwner so the dispatcher drops it when the view is
        // destroyed, paired with the explicit remove in onDestroyView.
        backPressCallback?.let {
            FragmentNavigation.from(this@EditWithdrawalAccountFragment)
                .backPressedDispatcher
                .addCallback(viewLifecycleOwner, it)
        }

        // A success carrying null is ignored, so the screen stays open without storing or logging
        // anything.
        withdrawalViewModel.loadRequest.observe(
            viewLifecycleOwner,
            onSuccess = {
                it?.let { user ->
                    editViewModel.profile = user
                    AnalyticsReporter.logScreen(
                        FragmentNavigation.from(this).analytics,
                        BillPayAnalyticsEvent.EDIT_WITHDRAWAL_ACCOUNT_SUCCESS
                    )
                    TransportUtils.findNavController(fragment = this)
                        .popBackStack(R.id.bill_pay_withdrawal_account, false)
                }
            },
            onProgressChanged = FragmentNavigation.from(this@EditWithdrawalAccountFragment)::showSpinner,
            onComplete = FragmentNavigation.from(this@EditWithdrawalAccountFragment)::hideSpinner,
            onError = {
                FragmentNavigation.from(this@EditWithdrawalAccountFragment).handleError(it)
                Helpers.requireMessageNonNull(this, "Error during updating an employee profile: $it")
            }
        )

        binding?.toolbar?.apply {
            title = getString(R.string.bill_pay_withdrawal_account_title)
        }

        // Keys are the localized labels shown to the user; values are the account types returned
        // on selection.
        binding?.accountTypeView?.radioSelect?.setValue(
            mapOf(
                getString(AccountTypes.labelResId(AccountType.CHECKING)) to AccountType.CHECKING,
                getString(AccountTypes.labelResId(AccountType.SAVINGS)) to AccountType.SAVINGS
            )
        )

        // Routing number is left out, so it is neither masked nor reports focus events;
        // filterNotNull skips views missing from the binding.
        val currentBinding = binding
        arrayOf(
            currentBinding?.accountFieldsView?.accountNumber,
            currentBinding?.accountFieldsView?.confirmAccountNumber,
            currentBinding?.accountFieldsView?.nickname,
            currentBinding?.accountFieldsView?.ownerName
        ).filterNotNull()
            .forEach { textView ->
                textView.transformationMethod = PasswordMaskTransformation.INSTANCE
                // Gaining focus logs INPUT_STARTED and losing it logs INPUT_COMPLETED; only the
                // field id mapped through accountFieldId is sent, never the typed text.
                textView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    val eventType = if (hasFocus) InputEventType.INPUT_STARTED else InputEventType.INPUT_COMPLETED
                    logInputEvent(
                        eventType = eventType,
                        inputElementCode = BillPayAnalyticsInputs.FIELD.name,
                        inputValue = mapOf(
                            BillPayAnalyticsInputValues.ID.name to accountFieldId(textView.id)
                        )
                    )
                }
            }

        editViewModel.stateHolder.apply {
            routingNumber.postTextUpdate(binding?.accountFieldsView?.routingNumber)
            accountNumber.postTextUpdate(binding?.accountFieldsView?.accountNumber)
            confirmAccountNumber.postTextUpdate(binding?.accountFieldsView?.confirmAccountNumber)
            nickname.postTextUpdate(binding?.accountFieldsView?.nickname)
            ownerName.postTextUpdate(binding?.accountFieldsView?.ownerName)
        }

        // A null selection is logged with the orPlaceholder value instead of a label.
        binding?.accountTypeView?.radioSelect?.setOnSelectedListener { accountType ->
            logInputEvent(
                eventType = InputEventType.INPUT_RADIO,
                inputElementCode = BillPayAnalyticsInputs.ACCOUNT_TYPE.name,
                inputValue = mapOf(
                    BillPayAnalyticsInputValues.ACCOUNT_TYPE to
                            accountType?.let { getString(AccountTypes.labelResId(it)) }.orPlaceholder
                )
            )
        }
    }

    override fun onDestroyView() {
        // The callback is removed here as well, so a callback from a destroyed view cannot pop the
        // stack.
        binding = null
        backPressCallback?.remove()
        super.onDestroyView()
    }
}

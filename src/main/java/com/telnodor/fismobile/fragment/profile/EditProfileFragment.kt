/*
 * Edits the user's profile through a form held in activity-scoped view models, so other screens of
 * the same activity share the same instances. onCreate fills the form from the shared profile user
 * and listens for a back-stack result that can restart the two-factor flow. onViewCreated wires
 * spinners, field masks and form-to-field updates, then observes four streams (profile load,
 * profile save, two-factor action, user info request), each with loading and error callbacks.
 * profileViewModel.load() is called last, after every observer is attached. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.telnodor.fismobile.fragment.profile

import adapters.StatesAdapter
import analytics.AnalyticsEvent2
import analytics.AnalyticsReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.nav.FragmentClickHandler
import app.callbacks.FormUpdateTask as DeferredFormUpdate
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.profile.ProfileUser
import com.telnodor.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.telnodor.fismobile.repository.model.user.TwoFaAction
import app.loading.FragmentNavigation
import app.loading.PasswordMaskTransformation
import app.loading.EmailMaskTransformation
import app.loading.ValidationGroup.Companion.postFormUpdate
import app.loading.ValidationGroup.Companion.postTextUpdate
import app.databinding.FragmentEditProfileBinding
import app.typesystem.ListDialogs
import util.FlagUtils.isLockedOut
import features.FeatureFlag
import focus.FocusChangeListener
import app.clicks.ClickListener
import app.nav.PasswordVisibilityFocusListener
import logging.LogHelpers.logError as requireMessageNonNull
import app.cards.CardsEventObserver as EventObserver
import app.registration.UnableToRegisterFragment2
import mfa.registerBackStackListener
import app.profile.viewmodel.DependentViewModel
import app.profile.viewmodel.ProfileEditViewModel
import app.profile.viewmodel.TwoFaViewModel

class EditProfileFragment : Fragment() {

    @JvmField
    var binding: FragmentEditProfileBinding? = null

    // View models are shared with the hosting activity
    private val profileViewModelLazy = lazy {
        // The cast of activity runs when the lazy is first read, so the first read must happen
        // while the fragment is attached; a null activity cast to the non-null type throws.
        getViewModel<DependentViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    private val editViewModelLazy = lazy {
        getViewModel<ProfileEditViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    @JvmField
    val twoFaViewModelLazy = lazy {
        getViewModel<TwoFaViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    /**
     * Reading this getter is what triggers the lazy lookup, so the view model is created on first
     * use rather than at construction.
     */
    private val editViewModel: ProfileEditViewModel
        get() = editViewModelLazy.value

    /** The edit form's view model, as the save (ClickListener kind 26) reads it. */
    val viewModel: ProfileEditViewModel
        get() = editViewModel

    private val profileViewModel: DependentViewModel
        get() = profileViewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = profileViewModel.user
        val stateQuickNames = resources.getStringArray(R.array.states)

        // Fills the form once per fragment instance from whatever user is cached now; the
        // userState observer in onViewCreated refills it after each load.
        editViewModel.populateForm(user, stateQuickNames)

        // A result bundle without "restartMfaFlow" counts as false; a coroutine is launched for
        // every result but only navigates when the flag is set.
        registerBackStackListener(this) { _, bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            // launchWhenStarted holds the navigation until the fragment is at least STARTED, so a
            // result delivered earlier waits instead of navigating at once.
            lifecycleScope.launchWhenStarted {
                if (restartMfaFlow) {
                    FragmentNavigation.navigate(this@EditProfileFragment, R.id.two_fa_graph_action)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        binding?.viewModel = editViewModel
        // Flushes the view model's values into the views now, so the wiring in onViewCreated works
        // on filled fields.
        binding?.executePendingBindings()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each spinner gets its own adapter instance.
        binding?.stateSpinner?.adapter = StatesAdapter(FragmentNavigation.requireBaseActivity(this))
        binding?.shippingStateSpinner?.adapter = StatesAdapter(FragmentNavigation.requireBaseActivity(this))

        val formData = editViewModel.formData

        formData.email.postFormUpdate(binding?.emailField, editViewModel.formData)

        // listOfNotNull skips a field missing from the layout, and the loop body never sees null.
        listOfNotNull(binding?.emailField).forEach { editText ->
            editText.hint = null
            editText.transformationMethod = EmailMaskTransformation.instance
            editText.onFocusChangeListener = FocusChangeListener(1, editText)
        }

        // Phone and mobile share one masking transformation and focus listener type, applied per
        // field.
        listOfNotNull(binding?.phoneField, binding?.mobileField).forEach { editText ->
            editText.hint = null
            editText.transformationMethod = PasswordMaskTransformation.INSTANCE
            editText.onFocusChangeListener = PasswordVisibilityFocusListener(editText)
        }

        formData.phone.postFormUpdate(binding?.phoneField, editViewModel.formData)
        formData.mobileNumber.postFormUpdate(binding?.mobileField, editViewModel.formData)

        formData.addressLine1.postTextUpdate(binding?.addressLine1Field)
        formData.addressLine2.postTextUpdate(binding?.addressLine2Field)
        formData.city.postTextUpdate(binding?.cityField)
        formData.zip.postTextUpdate(binding?.zipField)

        formData.shippingAddressLine1.postTextUpdate(binding?.shippingAddressLine1Field)
        formData.shippingAddressLine2.postTextUpdate(binding?.shippingAddressLine2Field)
        formData.shippingCity.postTextUpdate(binding?.shippingCityField)
        formData.shippingZip.postTextUpdate(binding?.shippingZipField)
        // Posted to the main handler, so it runs in a later main-looper message after
        // onViewCreated returns.
        FragmentNavigation.mainHandler.post(DeferredFormUpdate(15, this, formData))

        editViewModel.events.observe(
            viewLifecycleOwner,
            EventObserver(5, this),
        )
        binding?.saveButton?.setOnClickListener(ClickListener(26, this))

        // Each emission refills the form from profileViewModel.user, not from stateData, and takes
        // only the reimbursement method from stateData; a null stateData gives UNSPECIFIED.
        profileViewModel.userState.observe(viewLifecycleOwner, { stateData: ProfileUser? ->
            editViewModel.populateForm(profileViewModel.user, resources.getStringArray(R.array.states))
            editViewModel.formData.apply {
                reimbursementMethod = stateData?.reimbursementMethod ?: ReimbursementMethod.UNSPECIFIED
                // Tells data binding that the property with this id changed, so bound views
                // re-read it.
                notifyPropertyChanged(39)
            }
        },
            FragmentNavigation.baseActivity(this)::showSpinner,
            FragmentNavigation.baseActivity(this)::hideSpinner,
            { error ->
                FragmentNavigation.baseActivity(this).showError(error, null)
            },
        )

        // Save result: on success, logs analytics, may warn about a changed mobile number, stores
        // the returned user and navigates back.
        editViewModel.profileState.observe(
            viewLifecycleOwner,
            { newUser ->
                AnalyticsReporter.logDefault(
                    FragmentNavigation.baseActivity(this).analyticsTracker,
                    AnalyticsEvent2.ProfileUpdated,
                )
                // Flushes pending binding changes before the form values are compared below.
                binding?.executePendingBindings()
                // Only digits of the form value are compared. Example: stored "5551234567" and
                // form "(555) 123-4567" filter to equal strings, so no dialog. This runs before
                // updateUser, so it reads the user held before this save.
                val isTheSameNumber = profileViewModel.user?.mobileNumber == editViewModel.formData.mobileNumber.peekValue()
                    ?.filter { it.isDigit() }
                if (!isTheSameNumber) {
                    ListDialogs.showMessageDialog(
                        this,
                        R.string.personal_info_mob_number_update,
                        R.string.personal_info_mob_number_header_update,
                    )
                }
                // A null result skips the update, but the navigation back below still happens.
                if (newUser != null) {
                    profileViewModel.updateUser(newUser)
                }
                FragmentNavigation.navigateBack(this)
            },
            FragmentNavigation.baseActivity(this)::showSpinner,
            FragmentNavigation.baseActivity(this)::hideSpinner,
            { error ->
                FragmentNavigation.requireBaseActivity(this).showError(error, null)
                // The error is both shown to the user and logged.
                requireMessageNonNull(this, "Error while loading user: $error")
            },
        )

        twoFaViewModelLazy.value.twoFaAction.observe(
            viewLifecycleOwner,
            { action ->
                when (action) {
                    // Locked-out account: the cannot-proceed screen shows the locked-out message
                    // and its back button forces logout.
                    TwoFaAction.BLOCK -> {
                        val blockFlowParams = bundleOf(
                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                            "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.FORCE_LOGOUT,
                        )
                        FragmentNavigation.navigate(this, R.id.cannot_proceed_action, blockFlowParams)
                    }
                    // No challenge needed, so the flow goes straight to selecting the
                    // reimbursement method.
                    TwoFaAction.NONE -> {
                        FragmentNavigation.navigate(this, R.id.select_reimb_method)
                    }
                    // Restricted: same cannot-proceed screen with no message, and back just closes
                    // the screen.
                    TwoFaAction.RESTRICT -> {
                        val restrictFlowParams = bundleOf(
                            "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.CLOSE_FRAGMENT,
                        )
                        FragmentNavigation.navigate(this, R.id.cannot_proceed_action, restrictFlowParams)
                    }
                    else -> {
                        // The code screens offer the user's contacts, so these are looked up first.
                        twoFaViewModelLazy.value.getChallengeInformation(null, R.id.edit_profile_reimbursement_graph)
                    }
                }
            },
            FragmentNavigation.baseActivity(this)::showSpinner,
            FragmentNavigation.baseActivity(this)::hideSpinner,
            { apiException ->
                requireMessageNonNull(
                    this,
                    "Error while updating user profile: $apiException",
                )
                // Branch order matters: a 401 goes to forced logout without a message, even if the
                // error is also a lockout. A null apiException fails the first test and falls to
                // showError(null, null).
                when {
                    apiException?.errorResponse?.code == 401 -> {
                        val logoutFlowParams = bundleOf(
                            "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.FORCE_LOGOUT,
                        )
                        FragmentNavigation.navigate(this, R.id.cannot_proceed_action, logoutFlowParams)
                    }
                    apiException == null || !isLockedOut(apiException) -> {
                        FragmentNavigation.baseActivity(this).showError(apiException, null)
                    }
                    else -> {
                        // Locked-out errors get the same screen and parameters as the BLOCK
                        // action.
                        val blockFlowParams = bundleOf(
                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                            "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.FORCE_LOGOUT,
                        )
                        FragmentNavigation.navigate(this, R.id.cannot_proceed_action, blockFlowParams)
                    }
                }
            },
        )

        // The emitted value is ignored; any success navigates into the two-factor graph.
        twoFaViewModelLazy.value.getUserInfoRequest().observe(
            viewLifecycleOwner,
            { FragmentNavigation.navigate(this, R.id.two_fa_graph_action) },
            FragmentNavigation.baseActivity(this)::showSpinner,
            FragmentNavigation.baseActivity(this)::hideSpinner,
            { error -> FragmentNavigation.baseActivity(this).showError(error, null) },
        )

        val user = profileViewModel.user
        val mobileNumber = user?.mobileNumber
        // The arrow is shown only when the user has some contact info and may update direct deposit info
        val isInfoVisible = !(
            (user?.phone.isNullOrBlank() && user?.email.isNullOrBlank()) && (mobileNumber == null || mobileNumber.isBlank())
            ) && profileViewModel.featureFlags.isEnabled(FeatureFlag.UpdateDirectDepositInfo)

        binding?.directDepositContainer?.setOnClickListener(FragmentClickHandler(1, this))
        binding?.directDepositContainer?.setArrowVisible(isInfoVisible)
        // Uses a separate flag from the arrow above, so the info can be visible while the arrow is
        // hidden.
        binding?.directDepositInfo?.visibility = if (!profileViewModel.featureFlags.isEnabled(FeatureFlag.ViewDirectDepositInfo)) View.GONE else View.VISIBLE

        // Called after every observer is registered, so the load's loading, success and error
        // states all reach the callbacks above.
        profileViewModel.load()
    }

    override fun onDestroyView() {
        // Cleared before super so nothing touches the old views after the view is gone.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val UNSET_INDEX = 0
    }
}

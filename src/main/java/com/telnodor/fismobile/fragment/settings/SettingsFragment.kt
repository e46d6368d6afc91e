/*
 * Builds the settings screen: it shows the version label, lists setting actions in a RecyclerView
 * and wires two observers that drive the password-change flow through the two-factor view model.
 * Biometric support is checked once when the view is created and decides whether the biometric row
 * appears. The three view models are scoped to the hosting activity, so the flow, mode and
 * challenge information set here are shared with the screens this fragment opens. The
 * action-request observer picks a destination from the TwoFaAction result, and in its default case
 * requests challenge information, whose answer reaches the user-info observer and leads to the
 * two-factor login graph or an error screen.
 */
package com.telnodor.fismobile.fragment.settings

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.repository.model.user.TwoFaAction
import app.databinding.FragmentSettingsBinding
import app.databinding.ViewProfileAdapterItemBinding
import util.FlagUtils
import app.click.handlers.DispatchingClickListener
import app.loading.CredentialStore
import app.loading.FragmentNavigation
import app.loading.KeystoreHelper
import app.registration.UnableToRegisterFragment2 as UnableToRegisterFragment
import viewmodel.SettingsViewModel
import viewmodel.SettingsViewModel.Flow
import viewmodel.SettingsViewModel.Mode
import app.profile.viewmodel.DependentViewModel
import app.profile.viewmodel.TwoFaViewModel

class SettingsFragment : Fragment(R.layout.fragment_settings) {

    companion object {
        const val UNSET_ID = 0
    }

    /**
     * Resolved on first access with the activity as store owner, so every fragment of that
     * activity gets the same instance; the cast fails if the fragment is not attached, so first
     * access must happen while it is.
     */
    val settingsViewModel: SettingsViewModel by lazy {
        getViewModel<SettingsViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    val authViewModel: TwoFaViewModel by lazy {
        getViewModel<TwoFaViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    val profileViewModel: DependentViewModel by lazy {
        getViewModel<DependentViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    /**
     * Enum consisting of all possible user actions in the settings screen
     */
    internal enum class SettingsAction(val visibleName: Int) {
        /**
         * Declaration order is the row order in the adapter, and visibleName is a string resource
         * id passed straight to setText.
         */
        BIOMETRIC(R.string.biometric_login_settings),
        CLEAR_USERNAME(R.string.clear_username),
        DELETE_ACC_CREDENTIALS(R.string.delete_account_credentials),
        CHANGE_PASSWORD(R.string.change_password)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSettingsBinding.bind(view)!!
        binding.versionText.text =
            getString(R.string.version__name, "22.11.01")

        //Provide a list of available actions to display based on BIOMETRIC settings
        val biometricManager = BiometricManager.from(requireActivity())
        // All three checks must pass, and && short-circuits, so the keystore is only touched when
        // the biometric status is success and the API level is at least M; any exception while
        // building the cipher counts as unable.
        val canAuthenticate =
            biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&

                    //Also ensure we were able to create a keystore cipher
                    try {
                        KeystoreHelper.getPrivateKeyCipher()
                        true
                    } catch (e: Exception) {
                        false
                    }

        // The row is shown only when the device qualifies and the stored SAVE_USER flag is true; a
        // missing key reads as false.
        val biometricIsEnabled =
            canAuthenticate && CredentialStore.appSettings.getBoolean("SAVE_USER", false)

        // The fragment is passed in so each row's click listener can dispatch its action back to
        // this fragment.
        binding.recyclerView.adapter =
            SettingsActionAdapter(
                this,
                biometricIsEnabled
            )

        // Set up the TwoFa Action Observer
        authViewModel.getActionRequest()
            .observe(
                viewLifecycleOwner,
                // Handle the Type of Authentication and perform the next action
                { action: TwoFaAction? ->
                    settingsViewModel.mode = Mode.PASSWORD_RECOVERY

                    // Mode is set to PASSWORD_RECOVERY before branching, so every outcome,
                    // including a null action that falls to else, carries that mode into the
                    // shared view model.
                    when (action) {
                        // NONE skips the challenge-information request and goes straight to the
                        // challenge screen.
                        TwoFaAction.NONE -> {
                            // Set to Challenge view
                            settingsViewModel.flow = Flow.CHALLENGE

                            //Navigate to Challenge view
                            FragmentNavigation.navigate(
                                this,
                                R.id.settings_challenge_fragment
                            )
                        }

                        // case MFA is RESTRICTED
                        TwoFaAction.RESTRICT -> {
                            //Navigate to contact us
                            FragmentNavigation.navigate(
                                this,
                                R.id.contact_us_login_fragment
                            )
                        }

                        // case MFA is BLOCKED
                        TwoFaAction.BLOCK -> {
                            // A blocked user gets the locked-out message, and the back button only
                            // closes the error fragment.
                            FragmentNavigation.navigate(
                                this,
                                R.id.unable_proceed_change_password_fragment,
                                args = bundleOf(
                                    "MESSAGE_KEY" to getString(
                                        R.string.user_account_is_locked_out
                                    ),
                                    "BACK_BUTTON_ACTION" to UnableToRegisterFragment.ExitAction.CLOSE_FRAGMENT
                                )
                            )
                        }

                        else -> {
                            // Set to TwoFa view
                            settingsViewModel.flow = Flow.TWO_FA
                            // Request all the ChallengeInfo
                            authViewModel.getChallengeInformation(
                                profileViewModel.user?.employeeId,
                                R.id.settings_change_password_fragment
                            )
                        }
                    }
                },
                // Clear password info
                onCancel = {
                    settingsViewModel.password.set("")
                    FragmentNavigation.requireBaseActivity(this)
                        .navigateBack()
                },
                // Hide spinner
                hideLoader = FragmentNavigation.requireBaseActivity(this)::hideSpinner,

                // Handle errors
                handleError = { error: ApiException? ->
                    //show modal or back
                    if (error != null && FlagUtils.isBlocked(error)) {
                        // This branch passes only the back action and no MESSAGE_KEY, unlike the
                        // locked-out branch below.
                        FragmentNavigation.navigate(
                            this,
                            R.id.unable_proceed_change_password_fragment,
                            args = bundleOf(
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.ExitAction.CLOSE_FRAGMENT
                            )
                        )

                    } else if (error != null && FlagUtils.isLockedOut(error)) {
                        // isBlocked is tested first, so an error matching both flags takes the
                        // branch above.
                        FragmentNavigation.navigate(
                            this,
                            R.id.unable_proceed_change_password_fragment,
                            args = bundleOf(
                                "MESSAGE_KEY" to getString(
                                    R.string.user_account_is_locked_out
                                ),
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.ExitAction.CLOSE_FRAGMENT
                            )
                        )
                    } else {
                        // A null error, or one with neither flag, is handed to the activity's
                        // general error handling.
                        FragmentNavigation.requireBaseActivity(this)
                            .handleError(error, null)
                    }
                }
            )

        // Set up the ChallengeInformation Response Object
        authViewModel
            .getUserInfoRequest()
            .observe(
                viewLifecycleOwner,
                //On success
                {
                    //Set to Challenge view
                    settingsViewModel.flow = Flow.CHALLENGE
                    //Set the ChallengeInformationResponse object
                    authViewModel.challengeInfo = it?.outTransition

                    // challengeInfo is stored before navigating so the two-factor screens can read
                    // it from the shared view model; when two-factor is off the user is sent to an
                    // error screen whose back action forces a logout.
                    if (authViewModel.twoFaState.isEnabled) {
                        //navigate to the two-factor login
                        FragmentNavigation.navigate(
                            this,
                            R.id.two_fa_login_graph
                        )
                    } else {
                        // Unlike the other error screens here, backing out of this one forces a
                        // logout rather than just closing the fragment.
                        FragmentNavigation.navigate(
                            this,
                            R.id.unable_proceed_change_password_fragment,
                            args = bundleOf(
                                "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.ExitAction.FORCE_LOGOUT
                            )
                        )
                    }
                },

                //On cancel
                onCancel = { FragmentNavigation.requireBaseActivity(this).navigateBack() },

                //Hide the spinner
                hideLoader = FragmentNavigation.requireBaseActivity(this)::hideSpinner,

                //Handle our error condition
                handleError = { error: ApiException? -> FragmentNavigation.requireBaseActivity(this).handleError(error, null) }
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds one row per visible SettingsAction and routes row taps to the parent fragment.
     */
    internal class SettingsActionAdapter(
        private val parentFragment: SettingsFragment,
        biometricsAreEnabled: Boolean
    ) : RecyclerView.Adapter<ActionViewHolder>() {
        /**
         * Computed once at construction, so the row list stays fixed for the adapter's lifetime;
         * with biometrics enabled there are four rows, otherwise three, since BIOMETRIC is
         * filtered out.
         */
        private val actions =
            if (biometricsAreEnabled) {
                SettingsAction.values().toList()
            } else {
                SettingsAction.values().filter { setting ->
                    setting != SettingsAction.BIOMETRIC
                }
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
                ActionViewHolder {
            // The item is inflated without attaching to the parent because the RecyclerView
            // attaches it itself.
            return ActionViewHolder(
                ViewProfileAdapterItemBinding.inflate(
                    LayoutInflater.from(parentFragment.requireContext()),
                    parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
            // position stays within actions because getItemCount reports actions.size.
            val settingsAction = actions[position]
            val parentFragment = this.parentFragment
            holder.binding
                .title
                .setText(settingsAction.visibleName)
            // A fresh listener is set on every bind, replacing the previous one, so a recycled row
            // dispatches the action it currently shows rather than the one it was first bound to.
            holder.binding
                .root
                .setOnClickListener(
                    DispatchingClickListener(
                        10,
                        parentFragment,
                        settingsAction
                    )
                )
        }

        override fun getItemCount(): Int {
            return actions.size
        }

    }

    /**
     * Class encapsulating the binding for which to bind components within a given holder fragmentView
     */
    internal class ActionViewHolder(val binding: ViewProfileAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val UNSET_VIEW_TYPE = 0
        }
    }
}

/*
 * Routes click events from many screens and widgets through one View.OnClickListener. The integer
 * kind picks a branch, and target is cast to the type that branch expects, so a kind paired with
 * the wrong target throws ClassCastException on the first click. Each branch does one of three
 * things: navigates through FragmentNavigation, toggles visibility or selection state on the
 * target, or starts work on a view model's viewModelScope through its job helpers. The dispatcher
 * keeps no state beyond its two constructor values and reads the target's current fields on every
 * click, so it reflects whatever the screen holds at that moment.
 */
package app.click.handlers

import account.details.AutoReimbursementFragment
import analytics.AnalyticsEvent2
import analytics.AnalyticsReporter
import analytics.PharmacyParams
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.loading.FragmentNavigation
import app.receipt.ReceiptSummaryHolder
import app.recovery.SecurityQuestionsFragment
import app.signup.CodeDeliveryMethod
import app.signup.backJob
import app.signup.code
import app.signup.email
import app.signup.enroll
import app.signup.enrollJob
import app.signup.navigateBack
import app.signup.phoneNumbers
import app.signup.sendCodeJob
import app.signup.sendVerificationCode
import app.signup.verification
import app.typesystem.ListDialogs
import app.ui.widget.TitledLayout
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.FindLocationFragment
import com.telnodor.fismobile.fragment.account.AccountsFragment
import com.telnodor.fismobile.fragment.cards.ReportLostStolenCardFragment
import com.telnodor.fismobile.fragment.care.QuanoTixFragment
import com.telnodor.fismobile.fragment.conditions.ChronicConditionsSelectorFragment
import com.telnodor.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.telnodor.fismobile.fragment.expense.EligibleExpensesFragment
import com.telnodor.fismobile.fragment.fenlario.FenlaRioFragment
import com.telnodor.fismobile.fragment.login.ForgotUsernameFragment
import com.telnodor.fismobile.fragment.login.LandingFragment
import com.telnodor.fismobile.fragment.messages.MessageSettingsFragment
import com.telnodor.fismobile.fragment.onboarding.AlmostDoneDialogFragment
import com.telnodor.fismobile.fragment.norvelio.NorveLioPayFragment
import com.telnodor.fismobile.fragment.norvelio.NorveLioPaySuccessFragment
import com.telnodor.fismobile.fragment.opportunities.AddEmailAddressFragment
import com.telnodor.fismobile.fragment.opportunities.AddMobilePhoneSuccessFragment
import com.telnodor.fismobile.fragment.prescription.PrescriptionSavingsFragment
import com.telnodor.fismobile.fragment.profile.EditDependentFragment
import com.telnodor.fismobile.fragment.profile.ProfileWithdrawalAccountFragment
import com.telnodor.fismobile.fragment.providers.ProviderDetailsFragment
import com.telnodor.fismobile.fragment.signup.SignUpConfirmationFragment
import com.telnodor.fismobile.fragment.signup.SignUpFragment
import com.telnodor.fismobile.fragment.signup.SignUpVerificationConfirmationFragment
import com.telnodor.fismobile.fragment.signup.SignUpVerificationFragment
import com.telnodor.fismobile.repository.model.account.AutoReimbursementType
import com.telnodor.fismobile.view.GridSelectableView
import header.HeaderClickableView
import norvelio.NorveLioViewModel
import app.repayment.PaymentCallback
import util.current

/**
 * kind and target must be set as a matching pair. Kinds 0 to 28 each have their own branch, and
 * any other value, including a negative one, falls through to the HeaderClickableView branch.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    /**
     * The clicked view v is only used by kind 27, which forwards it. Every other branch ignores
     * it.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // FindLocationFragment
            0 -> { val j = target as FindLocationFragment
                // A permission request is made only when location is not usable (no option
                // selected, or the provider reports location disabled) and mandatory sharing is
                // not checked. A null binding counts as unchecked, so it also leads to the
                // request.
                if (!j.isLocationOptionSelected || !j.locationProvider.isLocationEnabled()) {
                    if (j.binding?.mandatorySharing?.isChecked != true) {
                        ActivityCompat.requestPermissions(
                            FragmentNavigation.mainActivity(j),
                            arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
                            802
                        )
                        // Returning here skips the search entirely, so a later click is needed
                        // once permission has been answered.
                        return
                    }
                }
                j.locationProvider.requestGpsEnable()
                val participant = j.participant
                // This is false only when sharing is checked and no location option is selected.
                // Checked=true with selected=false gives false, and checked=true with
                // selected=true gives true. Unchecked can only reach this line with an option
                // selected and location enabled, which gives true.
                val useCurrentLocation = !(j.binding?.mandatorySharing?.isChecked == true && !j.isLocationOptionSelected)
                // The search runs in viewModelScope, so it is cancelled when the view model is
                // cleared rather than when this view goes away.
                participant.job.launch(participant.viewModelScope) {
                    participant.findCoveredLocations(useCurrentLocation)
                }
            }
            // AutoReimbursementFragment
            1 -> { val j = target as AutoReimbursementFragment
                // The account and the chosen type are read on the main thread before launching, so
                // the coroutine uses the values from the moment of the click.
                val account = j.preferencesViewModel.account
                val preferencesViewModel = j.preferencesViewModel
                // Anything other than a checked myself option, including a null binding, saves
                // PROVIDER.
                val autoReimbursementType = if (j.binding?.myselfOption?.isChecked == true) AutoReimbursementType.MYSELF else AutoReimbursementType.PROVIDER
                preferencesViewModel.job.launch(preferencesViewModel.viewModelScope) {
                    preferencesViewModel.saveAutoReimbursement(account, autoReimbursementType)
                }
            }
            // AccountsFragment
            2 -> { val j = target as AccountsFragment
                // Both account icons are reset before leaving so the screen shows its default
                // artwork if it is returned to.
                j.binding?.accountType?.hsaIcon?.setImageResource(R.drawable.ic_hsa_trans_white_circle)
                j.binding?.accountType?.fsaIcon?.setImageResource(R.drawable.ic_fsa_store_white)
                FragmentNavigation.navController(j).popBackStack()
            }
            // ReportLostStolenCardFragment
            3 -> { val j = target as ReportLostStolenCardFragment
                AnalyticsReporter.log(FragmentNavigation.mainActivity(j).analyticsReporter, AnalyticsEvent2.REPORT_LOST_STOLEN_CARD)
                val viewModel = j.viewModel
                val cardItemViewModel = j.cardItemViewModel
                // The first option stands for lost. first() throws if the options list is empty.
                val isLost = j.lostStolenOptions.first().isSelected
                viewModel.job.launch(viewModel.viewModelScope) {
                    viewModel.reportLostStolenAction(cardItemViewModel, isLost)
                }
            }
            // QuanoTixFragment
            4 -> { val j = target as QuanoTixFragment
                // The bundle gives the carrier graph a back-button title and the graph id to
                // return to.
                FragmentNavigation.navigate(
                    j,
                    R.id.insurance_carrier_graph,
                    bundleOf(
                        "buttonTitle" to R.string.find_care_back_to_find_care,
                        "returnDirection" to R.id.find_care_graph,
                    )
                )
            }
            // ChronicConditionsSelectorFragment
            5 -> { val j = target as ChronicConditionsSelectorFragment
                j.viewModel.proceed(FragmentNavigation.navigator(j))
            }
            // CheckEligibilityFragment
            6 -> {
                val j = target as CheckEligibilityFragment
                // The UI is refreshed first, then the sharing and next controls are hidden and the
                // layout is pushed down.
                j.updateUi()
                j.binding?.apply {
                    mandatorySharing?.let { FragmentNavigation.hide(it) }
                    next?.let { FragmentNavigation.hide(it) }
                    checkEligibilityLayout?.apply {
                        // The cast assumes the layout sits in a LinearLayout. Assigning
                        // layoutParams back is what makes Android request a new layout with the
                        // changed margin.
                        val params = layoutParams as LinearLayout.LayoutParams
                        params.topMargin = j.resources.getDimensionPixelSize(R.dimen.quad_margin)
                        layoutParams = params
                    }
                }
            }
            // EligibleExpensesFragment
            7 -> { val j = target as EligibleExpensesFragment
                // Posting defers the fetch to a later pass of the main loop instead of running it
                // inside this click.
                FragmentNavigation.mainHandler.post { j.viewModel.fetchMessages() }
            }
            // FenlaRioFragment
            8 -> { val j = target as FenlaRioFragment
                j.refresh()
            }
            // ForgotUsernameFragment
            9 -> { val j = target as ForgotUsernameFragment
                FragmentNavigation.navigate(j, R.id.login_problems_fragment)
            }
            // LandingFragment
            10 -> { val j = target as LandingFragment
                // The user provider is cleared before sign-up starts. Kind 21 later branches on a
                // userProvider being null.
                j.viewModel.userProvider = null
                FragmentNavigation.navigate(j, R.id.sign_up_graph, bundleOf())
            }
            // MessageSettingsFragment
            11 -> { val j = target as MessageSettingsFragment
                FragmentNavigation.navigate(j, R.id.message_settings_edit_mobile_number_fragment)
            }
            // AlmostDoneDialogFragment
            12 -> { val j = target as AlmostDoneDialogFragment
                // proceed is called while the dialog is still attached, and the dialog is
                // dismissed only afterwards.
                j.viewModel.proceed(FragmentNavigation.navigator(j))
                j.dismiss()
            }
            // NorveLioPayFragment
            13 -> { val j = target as NorveLioPayFragment
                // The amount type is set to PART first, so the following reads of amountType and
                // amount() already reflect the partial payment.
                j.viewModel.repayment.amountType = NorveLioViewModel.RepaymentAmountType.PART
                j.paymentOption(j.viewModel.repayment.amountType, j.viewModel.repayment.amount(), PaymentCallback(j))
            }
            // NorveLioPaySuccessFragment
            14 -> { val j = target as NorveLioPaySuccessFragment
                FragmentNavigation.navigate(j, R.id.home_fragment)
            }
            // AddEmailAddressFragment
            15 -> { val j = target as AddEmailAddressFragment
                val addEmailViewModel = j.addEmailViewModel
                addEmailViewModel.job.launch(addEmailViewModel.viewModelScope) {
                    addEmailViewModel.addEmailAction()
                }
            }
            // AddMobilePhoneSuccessFragment
            16 -> { val j = target as AddMobilePhoneSuccessFragment
                FragmentNavigation.navigate(j, R.id.home_fragment)
            }
            // PrescriptionSavingsFragment
            17 -> { val j = target as PrescriptionSavingsFragment
                val analyticsReporter = FragmentNavigation.mainActivity(j).analyticsReporter
                val event = AnalyticsEvent2.GOODBUY_SAVING_CARD
                // current() is read once per field. If no coupon is selected, every parameter is
                // null, yet the event is still logged and navigation still happens.
                val drugId = j.viewModel.selectedCoupon.current()?.drug?.id
                val price = j.viewModel.selectedCoupon.current()?.totalPrice()
                val longitude = j.viewModel.selectedCoupon.current()?.pharmacy?.longitude
                val latitude = j.viewModel.selectedCoupon.current()?.pharmacy?.latitude
                analyticsReporter.logEvent(event, PharmacyParams(drugId, price, longitude, latitude))
                FragmentNavigation.navigate(j, R.id.goodbuy_saving_card_fragment)
            }
            // EditDependentFragment
            18 -> { val j = target as EditDependentFragment
                // Each entry is "code|name"; entries without a code are skipped
                val states = j.resources.getStringArray(R.array.states).map {
                    // For example, "CA|California" becomes ("CA", "California"). An entry with no
                    // "|" throws on destructuring, and any parts after the second are dropped.
                    val (code, name) = it.split("|")
                    Pair(code, name)
                }.filter { it.first.isNotEmpty() }
                // This is null when the dependent's state matches no code, and the dialog is then
                // shown with nothing preselected.
                val selectedState = states.firstOrNull { it.first == j.viewModel.dependent.state }

                // Each click shows a new dialog and adds a new observer, tied to the fragment's
                // view lifecycle. A null result leaves the current input unchanged.
                ListDialogs.show(j, R.string.profile_state, states, selectedState).selectedItem.observe(j.viewLifecycleOwner) {
                    result -> if (result != null) j.viewModel.mInputState = result
                }
            }
            // ProfileWithdrawalAccountFragment
            19 -> { val j = target as ProfileWithdrawalAccountFragment
                j.viewModel.proceed(FragmentNavigation.navigator(j))
            }
            // ProviderDetailsFragment
            20 -> { val j = target as ProviderDetailsFragment
                FragmentNavigation.navigate(j, R.id.home_fragment)
            }
            // SignUpConfirmationFragment
            21 -> { val j = target as SignUpConfirmationFragment
                val pendingUser = j.landingViewModel.userProvider
                val viewModel = j.viewModel
                // Enrollment runs only when a pending user exists. Otherwise the back job
                // navigates away.
                if (pendingUser != null) {
                    viewModel.enrollJob.start(viewModel.viewModelScope) { viewModel.enroll() }
                } else {
                    viewModel.backJob.start(viewModel.viewModelScope) { viewModel.navigateBack() }
                }
            }
            // SignUpFragment
            22 -> { val j = target as SignUpFragment
                j.binding?.switchListener?.toggle()
            }
            // SignUpVerificationConfirmationFragment
            23 -> { val j = target as SignUpVerificationConfirmationFragment
                // The old code is cleared before a new one is requested, so a stale entry is not
                // submitted.
                j.viewModel.form.verification.code.set("")
                val viewModel = j.viewModel
                viewModel.sendCodeJob.start(viewModel.viewModelScope) { viewModel.sendVerificationCode() }
            }
            // SignUpVerificationFragment
            24 -> { val j = target as SignUpVerificationFragment
                val verification = j.viewModel.form.verification
                // Position 0 sends the code by e-mail, any later position by SMS
                val deliveryMethod = when {
                    // A rule of 0 with a blank email, or a negative rule, reaches the else branch
                    // and does nothing.
                    verification.codeValidationRule.get() == 0 && !verification.email.get().isNullOrBlank() -> CodeDeliveryMethod.EMAIL
                    verification.codeValidationRule.get() > 0 -> {
                        val mobileInput = verification.phoneNumbers.get()
                        // SMS needs at least one non-blank number. For example, rule 2 with
                        // numbers ["", " "] returns without sending.
                        if (mobileInput == null || mobileInput.none { !it.isBlank() }) return
                        CodeDeliveryMethod.SMS
                    }
                    else -> return
                }
                // The delivery method is stored before the job starts, so sendVerificationCode
                // sees the method chosen on this click.
                j.viewModel.form.verification.deliveryMethod = deliveryMethod
                val viewModel = j.viewModel
                viewModel.sendCodeJob.start(viewModel.viewModelScope) { viewModel.sendVerificationCode() }
            }
            // SecurityQuestionsFragment
            25 -> { val j = target as SecurityQuestionsFragment
                FragmentNavigation.navigate(j, R.id.contact_us_login_fragment)
            }
            // TitledLayout
            26 -> { val j = target as TitledLayout
                // In the default layout, a click with blank help text does nothing. Any other
                // layout type toggles the help even without text.
                if (j.layoutType == j.defaultLayoutType) {
                    if (j.helpText.isNullOrBlank()) return
                }
                val helpContainer = j.titledLayoutHelpContainer
                // A missing container counts as hidden, so onHelpShow runs, while the visibility
                // assignment below does nothing on null.
                val helpVisible = helpContainer != null && helpContainer.visibility == View.VISIBLE
                if (!helpVisible) {
                    j.onHelpShow?.invoke()
                } else {
                    j.onHelpHide?.invoke()
                }
                // The new visibility is based on the state read before the callbacks ran, not on
                // anything the callbacks change.
                j.titledLayoutHelpContainer?.visibility = if (helpVisible) View.GONE else View.VISIBLE
            }
            // GridSelectableView
            27 -> { val j = target as GridSelectableView.ItemView
                // The click is passed straight to the item's listener with the original view, and
                // nothing happens when no listener is set.
                j.onItemClickListener?.onClick(v)
            }
            // ReceiptSummaryHolder
            28 -> { val j = target as ReceiptSummaryHolder
                // When expanded is true, this shows the details with an up arrow and sets the flag
                // to false. When it is false, this hides them with a down arrow and sets it back
                // to true.
                if (j.expanded) {
                    j.binding.summarySectionDetails.visibility = View.VISIBLE
                    j.binding.dropdownArrow.setImageResource(R.drawable.ic_arrow_up)
                    j.expanded = false
                } else {
                    j.binding.summarySectionDetails.visibility = View.GONE
                    j.binding.dropdownArrow.setImageResource(R.drawable.ic_arrow_down)
                    j.expanded = true
                }
            }
            // HeaderClickableView
            else -> { val j = target as HeaderClickableView
                // Reached for every kind above 28 or below 0.
                j.onHeaderClick()
            }
        }
    }
}

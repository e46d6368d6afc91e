/*
 * One click listener serves many screens: the integer kind chosen at construction picks a branch,
 * and target is cast to the screen type that branch expects. A branch either navigates through
 * FragmentNavigation, opens a list or confirm dialog and hands its result to another observer
 * keyed by its own number, validates form state before saving or moving on, or starts a request
 * through a view model's requestExecutor. Nothing is kept between clicks except what the branches
 * write into the target's view models. Kinds 0 to 28 each have a branch, and any other value falls
 * to the last branch, which expects a SignUpQuestionsFragment.
 */
package app.clicks

import android.view.View
import androidx.lifecycle.viewModelScope
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.activity.ActivityWebView
import com.telnodor.fismobile.fragment.FindLocationFragment
import com.telnodor.fismobile.fragment.cards.RequestCardFragment
import com.telnodor.fismobile.fragment.care.SearchFormFragment
import com.telnodor.fismobile.fragment.contribution.MakeContributionFragment
import com.telnodor.fismobile.fragment.drugs.DrugSearchFragment
import com.telnodor.fismobile.fragment.faq.FaqFragment
import com.telnodor.fismobile.fragment.login.ForgotUsernameFragment
import com.telnodor.fismobile.fragment.login.SignInUsersFragment
import com.telnodor.fismobile.fragment.zenvilio.AddPrescriptionFragment
import com.telnodor.fismobile.fragment.zenvilio.ZenviLioFragment
import com.telnodor.fismobile.fragment.zenvilio.PrescriptionDetailsFragment
import com.telnodor.fismobile.fragment.messages.MessageSettingsFragment
import com.telnodor.fismobile.fragment.norvelio.NorveLioFragment
import com.telnodor.fismobile.fragment.norvelio.NorveLioPayFragment
import com.telnodor.fismobile.fragment.opportunities.AddMobilePhoneFragment
import com.telnodor.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment
import com.telnodor.fismobile.fragment.pharmacy.PharmacySearchFragment
import com.telnodor.fismobile.fragment.prescription.PrescriptionSavingsFragment
import com.telnodor.fismobile.fragment.profile.EditProfileFragment
import com.telnodor.fismobile.fragment.profile.ReimbursementMethodFragment
import com.telnodor.fismobile.fragment.settings.DeleteAccountFragment
import com.telnodor.fismobile.fragment.signup.SignUpQuestionsFragment
import com.telnodor.fismobile.repository.model.InternalCredentials
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.account.AutoPaymentType
import com.telnodor.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import com.telnodor.fismobile.view.GridSelectableView
import account.details.AccountDetailsFragment
import account.details.AutoPaymentFragment
import account.details.EventObserver
import account.details.UpdateAutoPaymentTask
import app.base.LeaveConfirmationDialog
import dialogs.ConfirmationDialog as SaveCredentialsDialog
import app.typesystem.ListDialogs
import app.zenvilio.ActionMode
import app.profile.viewmodel.ProfileErrorType
import app.profile.viewmodel.EditProfileUpdateCoroutine
import app.callbacks.SelectionObserver
import app.contribution.MakeContributionArgs
import util.DateFormats
import util.current
import app.info.InfoFragment
import app.opportunities.ConfirmInsuranceTask
import app.repayment.PaymentCallback
import app.selection.SelectionDialog
import app.settings.DeleteAccountConfirmListener
import analytics.AnalyticsEvent2
import analytics.AnalyticsReporter
import analytics.MedicationData
import app.loading.CredentialStore
import app.loading.ObservableStringsKt
import app.loading.FragmentNavigation
import norvelio.NorveLioViewModel
import java.util.ArrayList
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Both properties are fixed at construction, so one instance always runs the same branch against
 * the same screen; a kind paired with the wrong target type throws ClassCastException at that
 * branch's cast on the first click.
 */
class ClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    /**
     * The clicked view is read only by kind 6, which takes its tag; every other branch works from
     * target alone.
     */
    override fun onClick(view: View) {
        // kind selects the screen this listener was created for; target is that screen
        when (kind) {
            0 -> (target as ActivityMain).activityViewModel.onNavigationClick()
            // Back navigation goes through the screen's main view model, using the nav controller
            // that belongs to this fragment.
            2 -> (target as FindLocationFragment).mainViewModel.navigateBack(FragmentNavigation.navController(target))
            20 -> FragmentNavigation.navigate(target as NorveLioFragment, R.id.profile_graph)
            18 -> (target as MessageSettingsFragment).mainViewModel.navigateBack(FragmentNavigation.navController(target))
            12 -> FragmentNavigation.navigate(target as FaqFragment, R.id.contact_us_fragment)
            11 -> FragmentNavigation.navigate(target as DrugSearchFragment, R.id.drug_type_search_fragment)
            16 -> {
                // The distance choices come from a string resource array, and the dialog opens
                // with the view model's current radius preselected.
                val temp = (target as ZenviLioFragment).resources.getStringArray(R.array.distance_list)
                val items = temp.toList()
                // The radius event is logged when the dialog opens, before the user picks
                // anything.
                AnalyticsReporter.logDefault(FragmentNavigation.requireBaseActivity(target).analyticsReporter, AnalyticsEvent2.MEDICINE_CABINET_RADIUS)
                val dialog = ListDialogs.showListDialog(target,  R.string.medicine_cabinet_radius,R.string.medicine_cabinet_radius_template,items, target.viewModel.radius.get()).selectionEvent
                // The selection is observed with the fragment's view lifecycle as owner, so the
                // observation is tied to the view rather than to the fragment object.
                dialog.observe(target.viewLifecycleOwner, DialogResultObserver(2, target))
            }
            22 -> (target as AddMobilePhoneFragment).mainViewModel.navigateBack(FragmentNavigation.navController(target))
            17 -> {
                // The selected prescription is copied into the shared prescription form in MODIFY
                // mode so the add screen opens prefilled; when nothing is selected the form is
                // left as it was.
                val prescription = (target as PrescriptionDetailsFragment).viewModel.selectedPrescription
                prescription?.let {
                    target.viewModel.prescriptionForm.apply {
                        actionMode = ActionMode.MODIFY
                        prescriptionDrug.set(prescription.drug)
                        prescriptionDays.set(prescription.days.toString())
                        // A missing price is stored as 0.0 rather than null.
                        prescriptionPrice.set(prescription.price?.toDouble() ?: 0.0)
                        // The match on "Generic" ignores case, and a missing drug or type counts
                        // as not generic.
                        isGenericDrug.set(prescription.drug?.type?.equals("Generic", true) == true)
                        prescriptionId = prescription.id
                    }
                }
                // The analytics event and the navigation run even when no prescription was
                // selected.
                AnalyticsReporter.logDefault(FragmentNavigation.requireBaseActivity(target).analyticsReporter, AnalyticsEvent2.EDIT_PRESCRIPTION)
                FragmentNavigation.navigate(target, R.id.add_prescription_fragment)
            }
            26 -> {
                // Validates the profile form; saves it when nothing is wrong, otherwise publishes the errors
                val viewModel = (target as EditProfileFragment).viewModel
                // Errors from every field are gathered into one list, so all problems are reported
                // together instead of stopping at the first one.
                val errors = ArrayList<ProfileErrorType>()
                val email = viewModel.form.email
                email.validate()
                // An email error is added only when the field is invalid and its NOT_BLANK or
                // EMAIL rule failed; for example, a blank email fails NOT_BLANK and adds
                // EMAIL_ERROR.
                if (!email.isValid() && (!email.getRuleState("NOT_BLANK").get() || !email.getRuleState("EMAIL").get())) {
                    errors.add(ProfileErrorType.EMAIL_ERROR)
                }
                val phone = viewModel.form.phone
                phone.validate()
                // The phone is optional: a blank value adds no error even if validation fails, and
                // only a non-blank invalid value does.
                if (!phone.currentValue().isNullOrBlank() && !phone.isValid()) {
                    errors.add(ProfileErrorType.PHONE_ERROR)
                }
                val mobilePhone = viewModel.form.mobilePhone
                mobilePhone.validate()
                if (!mobilePhone.currentValue().isNullOrBlank() && !mobilePhone.isValid()) {
                    errors.add(ProfileErrorType.MOB_PHONE_ERROR)
                }
                // Both address lines are validated before the check so each field gets its own
                // validation state, but either failing adds a single ADDRESS_ERROR.
                viewModel.form.address.validate()
                viewModel.form.address2.validate()
                if (!viewModel.form.address.isValid() || !viewModel.form.address2.isValid()) {
                    errors.add(ProfileErrorType.ADDRESS_ERROR)
                }
                val city = viewModel.form.city
                city.validate()
                if (!city.isValid()) {
                    errors.add(ProfileErrorType.CITY_ERROR)
                }
                // A state value of 0 is treated as no state chosen.
                if (viewModel.form.state == 0) {
                    errors.add(ProfileErrorType.STATE_ERROR)
                }
                val zip = viewModel.form.zip
                zip.validate()
                if (!zip.isValid()) {
                    errors.add(ProfileErrorType.ZIP_ERROR)
                }
                val form = viewModel.form
                // The shipping fields are checked only when the form has a separate shipping
                // address; otherwise they cannot block the save.
                if (form.hasShippingAddress) {
                    form.shippingAddress.validate()
                    viewModel.form.shippingAddress2.validate()
                    if (!viewModel.form.shippingAddress.isValid() || !viewModel.form.shippingAddress2.isValid()) {
                        errors.add(ProfileErrorType.SHIPPING_ADDRESS_ERROR)
                    }
                    val shippingCity = viewModel.form.shippingCity
                    shippingCity.validate()
                    if (!shippingCity.isValid()) {
                        errors.add(ProfileErrorType.SHIPPING_CITY_ERROR)
                    }
                    if (viewModel.form.shippingState == 0) {
                        errors.add(ProfileErrorType.SHIPPING_STATE_ERROR)
                    }
                    val shippingZip = viewModel.form.shippingZip
                    shippingZip.validate()
                    if (!shippingZip.isValid()) {
                        errors.add(ProfileErrorType.SHIPPING_ZIP_ERROR)
                    }
                }
                // Errors from the previous attempt are cleared first, so a passing submit leaves
                // the list empty and a failing one holds only the current errors.
                viewModel.errorTypes.clear()
                if (errors.isEmpty()) {
                    val data = viewModel.form
                    // The update runs in viewModelScope, so it is cancelled if the view model is
                    // cleared; it is given the live form object, not a copy made here.
                    viewModel.requestExecutor.execute(viewModel.viewModelScope, EditProfileUpdateCoroutine(viewModel, data, null))
                } else {
                    // errorTypes is filled before the event is published, so observers that read
                    // it see the same list that was published.
                    viewModel.errorTypes.addAll(errors)
                    viewModel.errorsEvent.publish(errors)
                }
            }
            24 -> {
                val temp = (target as PharmacySearchFragment).resources.getStringArray(R.array.distance_list)
                val items = temp.toList()
                // When no distance has been set, "10" is preselected.
                val selectedValue = target.viewModel.distance.get() ?: "10"
                val dialog = ListDialogs.showListDialog(target, R.string.find_care_search_distance, R.string.distance_template, items, selectedValue).selectionEvent
                // Unlike kind 16, the selection goes to a SelectionObserver with kind 6.
                dialog.observe(target.viewLifecycleOwner, SelectionObserver(6, target))
            }
            6 -> {
                val fragment = target as RequestCardFragment
                val tag = view.tag
                // Only views tagged with a GridItemTag react; clicks on anything else do nothing.
                if (tag is GridSelectableView.GridItemTag) {
                    // The grid item is cast to Account without a check, so a grid of other item
                    // types would throw here.
                    val account = tag.item as Account
                    // The account is stored in the view model before navigating so the confirm
                    // screen can read the choice.
                    fragment.viewModelLazy.value.selectedAccount = account
                    FragmentNavigation.navigate(fragment, R.id.request_card_confirm_fragment)
                }
            }
            23 -> {
                val viewModel = (target as ConfirmInsuranceProviderFragment).viewModel
                // The insurance confirmation runs as a task in viewModelScope, with null as its
                // last argument.
                viewModel.requestExecutor.execute(viewModel.viewModelScope, ConfirmInsuranceTask(viewModel, null))
            }
            7 -> {
                val items = (target as SearchFormFragment).resources.getStringArray(R.array.care_distance_list).toList()
                // This uses the care distance list and an EventObserver with kind 3, and passes
                // the current distance as is, with no default.
                ListDialogs.showListDialog(target, R.string.find_care_search_distance, R.string.distance_template, items, target.viewModel.distance.get()).selectionEvent.observe(target.viewLifecycleOwner, EventObserver(3, target))
            }
            // The current offer or its pharmacy may be null, and that null is passed on to
            // openPharmacy unchanged.
            25 -> PrescriptionSavingsFragment.openPharmacy(target as PrescriptionSavingsFragment, target.viewModel.selectedOffer.current()?.pharmacy)
            9 -> {
                val fragment = target as MakeContributionFragment
                // The date starts out valid, so a missing contribution date skips every check and
                // goes straight to the preview.
                var validated = true
                val date = fragment.viewModel.pendingContribution.contributionDate.get()
                if (date != null) {
                    if (fragment.viewModel.pendingContribution.contributionYear == PendingContributionYearEnumeration.CURRENT_YEAR) {
                        val range = fragment.viewModel.dateBounds?.currentYearRange
                        val min = fragment.viewModel.dateBounds?.earliestContributionDate
                        // For the current year, checks run only when the earliest contribution
                        // date is known; without it any date passes.
                        if (min != null) {
                            if (range != null && !range.isEmpty()) {
                                // A date outside the range is rejected; for example, with the
                                // range ending in mid-April, a May date shows an error naming the
                                // earliest date and the range end.
                                if (!range.contains(date)) {
                                    val activity = FragmentNavigation.requireBaseActivity(fragment)
                                    val formatter = DateFormats.DISPLAY_FORMATTER
                                    // The lower bound in the message is earliestContributionDate,
                                    // not the range start, and a null formatter result shows as an
                                    // empty string.
                                    val minDate = formatter.format(min) ?: ""
                                    val maxDate = range.endInclusive.let { d -> formatter.format(d) } ?: ""
                                    activity.showError(
                                        fragment.getString(
                                            R.string.contribution_make_contribution_current_year_err,
                                            minDate, maxDate
                                        )
                                    )
                                    validated = false
                                }
                            } else {
                                val activity = FragmentNavigation.requireBaseActivity(fragment)
                                activity.showError(fragment.getString(R.string.contribution_make_contribution_dates_range_is_empty))
                                validated = false
                            }
                        }
                    } else {
                        // Prior-year dates are checked as a date-time at midnight, and a rejected
                        // date is shown as month/day/four-digit year in US format.
                        validated = fragment.viewModel.isValidPriorYearDate(LocalDateTime.of(date, LocalTime.MIDNIGHT))
                        if (!validated) {
                            FragmentNavigation.requireBaseActivity(fragment)
                                .showError(
                                    fragment.getString(
                                        R.string.contribution_make_contribution_prior_date_err,
                                        DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US).format(date)
                                    )
                                )
                        }
                    }
                }

                // Analytics and navigation to the preview happen only when every check above
                // passed.
                if (validated) {
                    AnalyticsReporter.logDefault(FragmentNavigation.requireBaseActivity(fragment).analyticsReporter, AnalyticsEvent2.CONTRIBUTION_PREVIEW)
                    FragmentNavigation.navigate(fragment, R.id.contribution_preview_fragment)
                }
            }

            5 -> {
                // SAVE CREDENTIALS
                val dialog = target as SaveCredentialsDialog
                // A missing password is saved as an empty string.
                val password = dialog.viewModelLazy.value.password.get() ?: ""
                val credentials = InternalCredentials(password)
                val context = dialog.requireContext()
                // The username is trimmed before saving, while the password is used as entered.
                CredentialStore.saveCredentials(context, ObservableStringsKt.trimmedValue(dialog.viewModelLazy.value.username), credentials, false)
                // The optional saved callback runs before the dialog closes.
                dialog.onCredentialsSaved?.invoke()
                dialog.closeDialog(false, false)
            }
            19 -> {
                val dialog = target as LeaveConfirmationDialog
                // Navigation back is started before the dialog closes itself.
                dialog.mainViewModelLazy.value.navigateBack(FragmentNavigation.navController(dialog))
                dialog.closeDialog(false, false)
            }
            15 -> {
                val fragment = target as AddPrescriptionFragment
                val analytics = FragmentNavigation.requireBaseActivity(fragment).analyticsReporter
                val event = AnalyticsEvent2.SAVE_PRESCRIPTION
                // The analytics record takes the form's price, the drug's NDC (null when no drug
                // is chosen) and the days value.
                val data = MedicationData(
                    fragment.viewModel.prescriptionForm.prescriptionPrice.get(),
                    fragment.viewModel.prescriptionForm.prescriptionDrug.get()?.ndc,
                    fragment.viewModel.prescriptionForm.prescriptionDays.get()
                )
                analytics.logPrescription(event, data)
                // This branch only logs and navigates to the cabinet; it does not write the
                // prescription itself.
                FragmentNavigation.navigate(fragment, R.id.medicine_cabinet_fragment)
            }
            27 -> {
                (target as ReimbursementMethodFragment).mainViewModel.navigateBack(FragmentNavigation.navController(target))
            }
            3 -> {
                val fragment = target as AutoPaymentFragment
                // Both reads call getPreferencesViewModel, so the account and the view model come
                // from the same call.
                val account = fragment.getPreferencesViewModel().account
                val viewModel = fragment.getPreferencesViewModel()
                // A null binding or an unchecked switch both map to OPT_OUT; only a checked switch
                // gives OPT_IN.
                val status = if (fragment.binding?.autoPaymentSwitch?.isChecked == true) {
                    AutoPaymentType.OPT_IN
                } else {
                    AutoPaymentType.OPT_OUT
                }
                viewModel.requestExecutor.execute(
                    viewModel.viewModelScope,
                    UpdateAutoPaymentTask(viewModel, account, status, null)
                )
            }
            // Back handling is delegated to ActivityWebView.callSuperOnBackPressed.
            1 -> ActivityWebView.callSuperOnBackPressed(target as ActivityWebView)
            4 -> {
                val fragment = target as AccountDetailsFragment
                AnalyticsReporter.logDefault(FragmentNavigation.requireBaseActivity(fragment).analyticsReporter, AnalyticsEvent2.MAKE_CONTRIBUTION)
                val account = fragment.account
                // The account reaches the contribution graph as a navigation argument bundle built
                // from MakeContributionArgs.
                val bundle = MakeContributionArgs(account).toBundle()
                FragmentNavigation.navigate(fragment, R.id.make_contribution_graph, bundle)
            }
            8 -> {
                (target as InfoFragment).onActionClicked()
            }
            13 -> {
                FragmentNavigation.navigate(target as ForgotUsernameFragment, R.id.terms_and_conditions_fragment)
            }
            14 -> {
                FragmentNavigation.navigate(target as SignInUsersFragment, R.id.login_problems_fragment)
            }
            28-> {
                // The delete event is logged when the confirmation opens, before the user answers.
                AnalyticsReporter.logDefault(FragmentNavigation.requireBaseActivity(target as DeleteAccountFragment).analyticsReporter, AnalyticsEvent2.DELETE_ACCOUNT)
                // The dialog shows no and yes buttons, and DeleteAccountConfirmListener receives
                // the user's choice.
                ListDialogs.showConfirmDialog(target, R.string.delete_account_credentials_hint_desc, R.string.delete_account_credentials,intArrayOf(R.string.no,R.string.yes ),false, DeleteAccountConfirmListener(target))
            }
            21 -> {
                val fragment = target as NorveLioPayFragment
                val paymentState = fragment.viewModel.paymentState
                // The payment type is set to TRANSACTION on the shared payment state before it is
                // read back and passed to startPayment.
                paymentState.paymentType = NorveLioViewModel.RepaymentAmountType.TRANSACTION
                fragment.startPayment(fragment.viewModel.paymentState.paymentType, fragment.viewModel.paymentState.paymentData, PaymentCallback(fragment))
            }
            10 -> {
                (target as SelectionDialog).selectionResult.publish("-1")
                target.closeDialog(false, false)
            }
            else -> {
                // Any kind outside 0 to 28 ends here and casts target to SignUpQuestionsFragment.
                FragmentNavigation.navigate(target as SignUpQuestionsFragment, R.id.sign_up_confirmation_fragment)
            }
        }
    }
}

/*
 * Serves many screens with one click listener: the constructor takes a fragment and an integer,
 * and each click branches on that integer to code that casts the fragment to one fixed type and
 * acts on it. A branch either navigates (directly, through the parent fragment or activity, or
 * through a navigation event the fragment supplies), logs an analytics event first, starts work on
 * a view model's launcher in its viewModelScope, or opens a dialog. No state is kept between
 * clicks; each branch reads what it needs from the fragment, its view model or the clicked view's
 * tag at click time. The integer must match the fragment's type, since a mismatched `as` cast
 * throws ClassCastException, and any value other than 0 to 28 falls to the last branch.
 */
package account.details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import dialog.AlertDialogFragment
import app.clicks.BaseActivity
import app.twofactor.ContactFormFragment
import app.devenir.DevenirSsoUrlCoroutine
import app.fundingcalculator.ReviewFragment
import com.telnodor.fismobile.fragment.goodbuy.GoodBuySavingCardFragment as GoodbuySavingCardFragment
import app.insurance.ProviderListItem
import app.loading.FragmentNavigation
import app.zenvilio.DeletePrescriptionCoroutine
import norvelio.NorveLioViewModel
import app.profile.viewmodel.DependentEditorError
import app.profile.viewmodel.EditDependentSaveCoroutine
import app.recovery.SecurityQuestionsFragment
import app.repayment.RepaymentPayCallback
import app.signup.CreateUserCoroutine
import app.signup.SignUpVerificationCoroutine
import app.typesystem.ListDialogs
import analytics.AnalyticsEvent2
import analytics.AnalyticsReporter
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.account.AccountDetailsMenuFragment
import com.telnodor.fismobile.fragment.account.AccountMenuFragment
import com.telnodor.fismobile.fragment.account.AccountsFragment
import com.telnodor.fismobile.fragment.billpay.WithdrawalAccountFragment
import com.telnodor.fismobile.fragment.cards.RequestCardConfirmFragment
import com.telnodor.fismobile.fragment.care.SearchFormFragment
import com.telnodor.fismobile.fragment.contribution.MakeContributionFragment
import com.telnodor.fismobile.fragment.fundingCalculator.FundingCalculatorEditConditionFragment
import com.telnodor.fismobile.fragment.fenlario.FenlaRioFragment
import com.telnodor.fismobile.fragment.login.ForgotUsernameFragment
import com.telnodor.fismobile.fragment.login.SignInUsersFragment
import com.telnodor.fismobile.fragment.zenvilio.PharmacyNameSearchFragment
import com.telnodor.fismobile.fragment.zenvilio.PrescriptionDetailsFragment
import com.telnodor.fismobile.fragment.norvelio.NorveLioFragment
import com.telnodor.fismobile.fragment.norvelio.NorveLioPayFragment
import com.telnodor.fismobile.fragment.opportunities.AddEmailAddressSuccessFragment
import com.telnodor.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment
import com.telnodor.fismobile.fragment.prescription.PrescriptionSavingsFragment
import com.telnodor.fismobile.fragment.profile.EditDependentFragment
import com.telnodor.fismobile.fragment.profile.PersonalInfoFragment
import com.telnodor.fismobile.fragment.providers.ProviderSearchResultsFragment
import com.telnodor.fismobile.fragment.signup.SignUpCredentialsFragment
import com.telnodor.fismobile.fragment.signup.SignUpVerificationConfirmationFragment
import com.telnodor.fismobile.fragment.transactions.TransactionsFragment
import com.telnodor.fismobile.view.GridSelectableView

/**
 * Both properties are fixed at construction, so one instance always runs the same branch for the
 * same fragment.
 */
class FragmentClickHandler(
    val fragment: Fragment,
    val caseIndex: Int
) : View.OnClickListener {
    /**
     * The clicked view is read only by branches 6 and 23, which take their data from its tag.
     */
    override fun onClick(view: View) {
        when (caseIndex) {
            0 ->{
                // The auto-payment fragment must be a child of AccountPreferencesFragment, because
                // the choice is handed to that parent.
                val a = fragment as AutoPaymentFragment

                (a.parentFragment as AccountPreferencesFragment).onAutoPaymentSelected(a)
            }
            1 ->{
                val a = fragment as AccountDetailsFragment

                // The dialog is shown only while the fragment is attached to an activity, because
                // the strings and the dialog host both come from it.
                if (a.activity != null) {
                    FragmentNavigation.baseActivityOf(a).showDialog(
                        AlertDialogFragment.ChoiceDialogBuilder.newInstance(
                            a.getString(R.string.connected_cash_rewards_dialog_text),
                            choices = arrayOf(a.getString(R.string.no), a.getString(R.string.yes)),
                            onPositiveClickListener = SsoLoginCallback(a)
                        ),
                        true
                    )
                }
            }
            2 ->{
                val a = fragment as AccountDetailsMenuFragment

                (a.parentFragment as AccountMenuFragment).setExpandedMenuVisible(false)
            }
            3 ->{
                val a = fragment as AccountDetailFragment

                val vm = a.accountViewModel
                val account = a.account

                // The work runs in the view model's scope, so it outlives this click and is
                // cancelled with the view model.
                vm.launcher.launch(vm.viewModelScope, DevenirSsoUrlCoroutine(vm, account))
            }
            4 ->{
                val a = fragment as AccountsFragment

                // The icons are updated before navigating up, while this fragment is still the
                // current destination.
                a.updateFabIcons()

                FragmentNavigation.navigatorOf(a).navigateUp()
            }
            5 ->{
                val a = fragment as WithdrawalAccountFragment

                a.submit()
            }
            6 ->{
                val a = fragment as RequestCardConfirmFragment

                val tag = view.tag
                val account = a.viewModel.selectedAccount

                // The event is logged on every click, even when the checks below skip the request.
                AnalyticsReporter.logDefault(
                    FragmentNavigation.baseActivityOf(a).session(),
                    AnalyticsEvent2.CARD_REQUEST_CONFIRMED
                )

                // Nothing else happens unless the clicked view is tagged with a selectable grid
                // item and an account is selected.
                if (tag is GridSelectableView.SelectableItem && account != null) {
                    // the selected grid item carries a Boolean: true confirms the request
                    if (tag.data as Boolean) {
                        val message = "Creating card for:" + account.flexKey
                        println(message)
                        // The request is made; the screen opens the cards list once it is answered.
                        a.viewModel.cardRequest.launch(a.viewModel.viewModelScope) { a.viewModel.requestCard() }
                    } else {
                        FragmentNavigation.baseActivityOf(a).onBackPressed()
                    }
                    // The selection is cleared after either choice, so a repeated click finds no
                    // account and only logs the event.
                    a.viewModel.selectedAccount = null
                }
            }
            7 ->{
                val a = fragment as SearchFormFragment

                // The analytics event is logged before navigating, while the fragment's activity
                // is still reachable.
                AnalyticsReporter.logDefault(
                    FragmentNavigation.baseActivityOf(a).session(),
                    AnalyticsEvent2.FIND_CARE
                )

                FragmentNavigation.navigate(a, R.id.find_care_fragment)
            }
            8 ->{
                val a = fragment as MakeContributionFragment

                AnalyticsReporter.logDefault(
                    FragmentNavigation.baseActivityOf(a).session(),
                    AnalyticsEvent2.CONTRIBUTION_DATE
                )

                FragmentNavigation.navigate(a, R.id.contribution_date_fragment)
            }
            9 ->{
                val a = fragment as FundingCalculatorEditConditionFragment

                // The fragment's own navigation event chooses the destination and is applied to
                // this fragment's NavController.
                a.navigationEvent().navigate(FragmentNavigation.navControllerOf(a))
            }
            10 ->{
                val a = fragment as FenlaRioFragment

                // The path points to a page bundled with the app, loaded inside the fragment.
                a.loadPage("staticWebPages/hsa_supplement.html")
            }
            11 ->{
                val a = fragment as ForgotUsernameFragment

                FragmentNavigation.navigate(a, R.id.privacy_and_security_fragment)
            }
            12 ->{
                val a = fragment as SignInUsersFragment

                FragmentNavigation.navigate(a, R.id.contact_us_login_fragment)
            }
            13 ->{
                val a = fragment as PharmacyNameSearchFragment

                // The selectable radius options come from a string-array resource, in resource
                // order.
                val rad = a.resources.getStringArray(R.array.distance_list).toList()

                // The current radius is passed as the preselected value; the cast throws if the
                // stored radius is not a String.
                ListDialogs.showSelectionDialog(
                    a,
                    R.string.medicine_cabinet_radius,
                    R.string.medicine_cabinet_radius_template,
                    rad,
                    a.viewModel().radius.get() as String
                ).resultLiveData().observe(
                    a.viewLifecycleOwner,
                    EventObserver(6, a)
                )
            }
            14 ->{
                val a = fragment as PrescriptionDetailsFragment

                val vm = a.viewModel()
                val delete = vm.prescription

                // When no prescription is loaded or it has no id, the click does nothing.
                delete?.id?.let {
                    vm.launcher.launch(vm.viewModelScope, DeletePrescriptionCoroutine(vm, it))
                }
            }
            15 ->{
                val a = fragment as ReviewFragment

                FragmentNavigation.navControllerOf(a).popBackStack()
            }
            16 ->{
                val a = fragment as NorveLioFragment

                val vm = a.viewModelLazy.value
                // A new pay form is built from the current repayment info before opening the pay
                // screen, replacing any earlier form, so the screen starts from fresh values.
                vm.payForm = NorveLioViewModel.PayForm(vm.repaymentInfo)

                FragmentNavigation.navigate(a, R.id.repayment_pay)
            }
            17 ->{
                val a = fragment as NorveLioPayFragment

                // The amount type is set to FULL first, so both the type and amount() read below
                // reflect a full payment.
                a.viewModel().payForm.amountType =
                    NorveLioViewModel.RepaymentAmountType.FULL
                a.submitPayment(
                    a.viewModel().payForm.amountType,
                    a.viewModel().payForm.amount(),
                    RepaymentPayCallback(a)
                )
            }
            18 ->{
                val a = fragment as AddEmailAddressSuccessFragment

                FragmentNavigation.navigate(a, R.id.home_fragment)
            }
            19 ->{
                val a = fragment as ConfirmInsuranceProviderFragment

                a.navigationEvent().navigate(FragmentNavigation.navControllerOf(a))
            }
            20 ->{
                val a = fragment as PrescriptionSavingsFragment

                val pPharmacy = a.viewModel().pharmacyLiveData.value
                (a).showPharmacy(pPharmacy?.pharmacy)
            }
            21 ->{
                val a = fragment as EditDependentFragment

                val vm = a.viewModel()
                // Every check below adds to this list; the save starts only when it stays empty.
                val errors = ArrayList<DependentEditorError>()

                // a phone number is optional, but must be valid when entered
                val phone = vm.form.phone
                // validate() runs before each isValid() and rule() read, so those reads reflect
                // the field's current value.
                phone.validate()
                val phoneValue = phone.value()
                // A null or blank phone is accepted; for example an empty phone adds no error,
                // while a non-blank value failing validation adds INVALID_PHONE.
                if (!phoneValue.isNullOrBlank() && !phone.isValid()) {
                    errors.add(DependentEditorError.INVALID_PHONE)
                }

                vm.form.address1.validate()
                vm.form.address2.validate()
                // Both address lines are reported as one error: an empty first line gives
                // ADDRESS_EMPTY, and only otherwise does a disallowed symbol in either line give
                // ADDRESS_INVALID_DIGITS.
                if (!vm.form.address1.isValid() || !vm.form.address2.isValid()) {
                    if (!vm.form.address1.rule("NOT_BLANK").get()) {
                        errors.add(DependentEditorError.ADDRESS_EMPTY)
                    } else if (!vm.form.address1.rule("ALLOWED_SYMBOLS_TAG").get() || !vm.form.address2.rule("ALLOWED_SYMBOLS_TAG").get()) {
                        errors.add(DependentEditorError.ADDRESS_INVALID_DIGITS)
                    }
                }

                val city = vm.form.city
                city.validate()
                // A blank city reports CITY_EMPTY alone, even if its symbol rule also fails.
                if (!city.isValid()) {
                    if (!city.rule("NOT_BLANK").get()) {
                        errors.add(DependentEditorError.CITY_EMPTY)
                    } else if (!city.rule("ALLOWED_SYMBOLS_TAG").get()) {
                        errors.add(DependentEditorError.CITY_INVALID_DIGITS)
                    }
                }

                // The state is checked only for emptiness, with no validate() call.
                if (vm.form.state.isEmpty()) {
                    errors.add(DependentEditorError.STATE_EMPTY)
                }

                val zip = vm.form.zip
                zip.validate()
                // An empty zip gives ZIP_EMPTY; a non-blank zip failing the ZIP rule gives
                // ZIP_INVALID.
                if (!zip.isValid()) {
                    if (!zip.rule("NOT_BLANK").get()) {
                        errors.add(DependentEditorError.ZIP_EMPTY)
                    } else if (!zip.rule("ZIP").get()) {
                        errors.add(DependentEditorError.ZIP_INVALID)
                    }
                }

                // the shipping address is only checked when it differs from the home address
                val form = vm.form
                // With no separate shipping address, none of the shipping fields are validated and
                // none of their errors can appear.
                if (form.hasShippingAddress) {
                    form.shippingAddress1.validate()
                    vm.form.shippingAddress2.validate()
                    if (!vm.form.shippingAddress1.isValid() || !vm.form.shippingAddress2.isValid()) {
                        if (!vm.form.shippingAddress1.rule("NOT_BLANK").get()) {
                            errors.add(DependentEditorError.SHIPPING_ADDRESS_EMPTY)
                        } else if (!vm.form.shippingAddress1.rule("ALLOWED_SYMBOLS_TAG").get() || !vm.form.shippingAddress2.rule("ALLOWED_SYMBOLS_TAG").get()) {
                            errors.add(DependentEditorError.SHIPPING_ADDRESS_INVALID_DIGITS)
                        }
                    }

                    val shippingCity = vm.form.shippingCity
                    shippingCity.validate()
                    if (!shippingCity.isValid()) {
                        if (!shippingCity.rule("NOT_BLANK").get()) {
                            errors.add(DependentEditorError.SHIPPING_CITY_EMPTY)
                        } else if (!shippingCity.rule("ALLOWED_SYMBOLS_TAG").get()) {
                            errors.add(DependentEditorError.SHIPPING_CITY_INVALID_DIGITS)
                        }
                    }

                    if (vm.form.shippingState.isEmpty()) {
                        errors.add(DependentEditorError.SHIPPING_STATE_EMPTY)
                    }

                    val shippingZip = vm.form.shippingZip
                    shippingZip.validate()
                    if (!shippingZip.isValid()) {
                        if (!shippingZip.rule("NOT_BLANK").get()) {
                            errors.add(DependentEditorError.SHIPPING_ZIP_EMPTY)
                        } else if (!shippingZip.rule("ZIP").get()) {
                            errors.add(DependentEditorError.SHIPPING_ZIP_INVALID)
                        }
                    }
                }

                // Errors from the previous attempt are cleared first, so currentErrors holds only
                // this attempt's result.
                vm.currentErrors.clear()
                if (errors.isEmpty()) {
                    val saveForm = vm.form
                    // The whole form is handed to the save coroutine once every check has passed.
                    vm.launcher.launch(vm.viewModelScope, EditDependentSaveCoroutine(vm, saveForm))
                } else {
                    // The errors are sent to observers first and then kept in currentErrors.
                    vm.validationErrors.send(errors)
                    vm.currentErrors.addAll(errors)
                }

                // The save event is logged on every attempt, whether it passed validation or not.
                AnalyticsReporter.logDefault(
                    FragmentNavigation.baseActivityOf(a).session(),
                    AnalyticsEvent2.SAVE_DEPENDENT
                )
            }
            22 ->{
                val a = fragment as PersonalInfoFragment

                AnalyticsReporter.logDefault(
                    FragmentNavigation.baseActivityOf(a).session(),
                    AnalyticsEvent2.EDIT_PROFILE
                )

                // Navigation goes through the hosting activity rather than this fragment's
                // NavController.
                BaseActivity.navigateTo(
                    FragmentNavigation.baseActivityOf(a),
                    R.id.edit_profile
                )
            }
            23 ->{
                val a = fragment as ProviderSearchResultsFragment

                // The clicked row must be tagged with a ProviderListItem; any other tag makes the
                // cast throw.
                val inState = view.tag as ProviderListItem

                // The item is stored in the view model before navigating, so the details screen
                // can read it from there.
                a.viewModel().selectedInsurance.set(inState)

                FragmentNavigation.navigate(a, R.id.provider_details_fragment)
            }
            24 ->{
                val a = fragment as GoodbuySavingCardFragment

                FragmentNavigation.navigate(a, R.id.goodbuy_saving_card_fragment)
            }
            25 ->{
                val a = fragment as SignUpCredentialsFragment

                // The keyboard is hidden before the account-creation request starts.
                FragmentNavigation.baseActivityOf(a).hideKeyboard()
                val vm = a.viewModel()
                // The coroutine result is delivered through navigateToCodeEvent, which drives the
                // move to the code screen.
                vm.navigateToCodeEvent.launch(vm.viewModelScope, CreateUserCoroutine(vm))
            }
            26 ->{
                val a = fragment as SignUpVerificationConfirmationFragment

                val vm = a.viewModel()

                // The verification result is published through validationResponse for the fragment
                // to observe.
                vm.validationResponse.launch(vm.viewModelScope, SignUpVerificationCoroutine(vm))
            }
            27 ->{
                val a = fragment as TransactionsFragment

                // When no filter dialog has been built yet, the click does nothing.
                a.filterDialog?.show(a.parentFragmentManager)
            }
            28 ->{
                val a = fragment as ContactFormFragment

                // The input is cleared before refresh(), so the refreshed form starts empty.
                a.viewModel().formState.input.set("")
                a.viewModel().refresh()
            }
            else ->{
                // Every index other than 0 to 28 lands here, so the fragment must then be a
                // SecurityQuestionsFragment.
                val a = fragment as SecurityQuestionsFragment

                FragmentNavigation.navigate(a, R.id.login_problems_fragment)
            }
        }
    }
}

/*
 * Routes a view click to one of many screen actions, chosen by an integer index fixed at
 * construction, with owner being the screen object that action runs on. onClick casts owner to the
 * type its index expects and then navigates through FragmentNavigation, toggles views, or starts a
 * job on a view model's requestRunner in that view model's viewModelScope. Each index must be
 * paired with an owner of the matching type, or the cast throws ClassCastException when the view
 * is clicked. The listener's own fields are read-only; the only shared state it writes is the two
 * static flags on HomeFragment and the view models' observable fields.
 */
package app.clicks

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityLogin
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.activity.ActivityOnboarding
import com.telnodor.fismobile.fragment.account.AccountsFragment
import com.telnodor.fismobile.fragment.cards.ReportLostStolenCardFragment
import com.telnodor.fismobile.fragment.care.QuanoTixFragment
import com.telnodor.fismobile.fragment.care.SearchFormFragment
import com.telnodor.fismobile.fragment.contribution.ContributionPreviewFragment
import com.telnodor.fismobile.fragment.drugs.DrugSearchResultsFragment
import com.telnodor.fismobile.fragment.expense.EligibleExpensesFragment
import com.telnodor.fismobile.fragment.goodbuy.GoodBuySavingCardFragment
import com.telnodor.fismobile.fragment.home.HomeFragment
import com.telnodor.fismobile.fragment.information.FeedbackFragment
import com.telnodor.fismobile.fragment.login.ForgotUsernameFragment
import com.telnodor.fismobile.fragment.login.LandingFragment
import com.telnodor.fismobile.fragment.login.SignInUsersFragment
import com.telnodor.fismobile.fragment.zenvilio.AddPrescriptionFragment
import com.telnodor.fismobile.fragment.zenvilio.PharmacyNameSearchFragment
import com.telnodor.fismobile.fragment.zenvilio.PrescriptionDetailsFragment
import com.telnodor.fismobile.fragment.onboarding.AlmostDoneDialogFragment
import com.telnodor.fismobile.fragment.onboarding.OnboardingZenviLioPrompt
import com.telnodor.fismobile.fragment.norvelio.NorveLioPayPreviewFragment
import com.telnodor.fismobile.fragment.opportunities.AddEmailAddressFragment
import com.telnodor.fismobile.fragment.opportunities.AddMobilePhoneFragment
import com.telnodor.fismobile.fragment.opportunities.InsuranceProviderFragment
import com.telnodor.fismobile.repository.model.InternalCredentials
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.drugs.Prescription
import account.details.AccountDetailsFragment
import account.details.AccountFormFragment
import account.details.AccountPreferencesFragment
import account.details.AutoReimbursementFragment
import app.nav.AccountFormAction
import app.typesystem.ListDialogs
import app.feedback.FeedbackSendCoroutine
import app.zenvilio.AddPrescriptionCoroutine
import app.zenvilio.UpdatePrescriptionCoroutine
import app.zenvilio.ActionMode
import app.profile.viewmodel.AddDependentSubmitCoroutine
import app.profile.viewmodel.dependent
import app.communications.NotificationFragment
import app.loading.CredentialStore
import app.loading.FragmentNavigation
import app.loading.ObservableStringsKt as ObservableStrings
import app.security.PermissionUtils
import app.permissions.PermissionRequester
import app.opportunities.OpportunityFragment
import app.opportunities.phone.SubmitPhoneJob
import norvelio.NorveLioViewModel
import app.norvelio.RepayBalanceJob
import app.norvelio.RepayTransactionJob
import app.insurance.ProviderListItem
import contribution.SubmitContributionJob
import dependents.AccountSectionFragment
import dependents.DependentFormObserver
import dependents.StatesFragment
import dialogs.ConfirmationDialog as AddTrustedDeviceFragment
import analytics.AnalyticsEvent2 as AnalyticsEvents
import analytics.AnalyticsReporter
import analytics.EventDetails
import analytics.PharmacyParams
import java.io.Serializable

/**
 * One instance is built per clickable view, so many views can share this class while each keeps
 * its own fixed action.
 */
class ViewClickListener(index: Int, owner: Any) : View.OnClickListener
{
	// Selects the branch in onClick; any value from 29 upward, or a negative one, falls through to
	// the final else branch.
	val index: Int
	// Held as Any and cast only inside onClick, so a wrong owner type fails at click time rather
	// than at construction.
	val owner: Any

	init
	{
		this.index = index
		this.owner = owner
	}

	// Each branch ends after its own action; none falls through to another, and the clicked view
	// itself is read only by branch 22.
	override fun onClick(view: View)
	{
		// Each index selects the click action of one screen; owner is that screen
		when (index)
		{
			0 -> (owner as ActivityLogin).onBackPressed()
			1 -> (owner as ActivityMain).confirmSignOut()
			2 -> (owner as ActivityOnboarding).onBackPressed()
			3 ->
			{
				val fragment: AutoReimbursementFragment =
					owner as AutoReimbursementFragment
				val accountPreferencesFragment: AccountPreferencesFragment =
					fragment.parentFragment as AccountPreferencesFragment
				accountPreferencesFragment.onSectionSelected(fragment)
			}

			// Opens the account form destination with an AccountFormAction bundle built from the
			// fragment's current account.
			4 ->
			{
				val fragment: AccountFormFragment =
					owner as AccountFormFragment
				val account: Account =
					fragment.account
				FragmentNavigation.navigate(
					fragment,
					R.id.hsa_contributions_account_form_fragment,
					AccountFormAction(
						null, account, 1
					).toBundle(),
					4
				)
			}

			5 ->
			{
				val fragment: AccountDetailsFragment =
					owner as AccountDetailsFragment
				// If the binding is null, neither the list nor the arrow changes.
				val accountDetailsBinding = fragment.binding
				val detailsList: RecyclerView? = accountDetailsBinding?.detailsList
				if (detailsList != null)
				{
					// Visibility 0 is View.VISIBLE, so z is true while the list is showing and the
					// call below flips it.
					val z: Boolean = accountDetailsBinding?.detailsList?.visibility == 0
					FragmentNavigation.setVisible(
						detailsList,
						!z
					)
				}
				// The binding is read again after the toggle, so the arrow reflects the new state:
				// a list now visible gets ic_arrow_down, while a hidden list or a missing list
				// gets ic_arrow_up.
				val accountDetailsBinding2 = fragment.binding
				if (accountDetailsBinding2 != null)
				{
					val imageView: ImageView? = accountDetailsBinding2.arrowIcon
					if (imageView != null)
					{
						val listView: View? = accountDetailsBinding2.detailsList
						imageView.setImageResource(
							if (listView != null && listView.visibility == 0) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
						)
					}
				}
			}

			6 ->
			{
				val fragment: AccountsFragment =
					owner as AccountsFragment
				// Visibility 4 is View.INVISIBLE, so fabRevealAllowed is cleared only while the
				// expanded accounts container is invisible; both static flags are set before
				// toggleFabState runs.
				if (fragment.binding?.expandedAccounts?.container?.visibility == 4) HomeFragment.fabRevealAllowed = false
				HomeFragment.accountsToggled = true
				fragment.toggleFabState()
			}

			7 ->
			{
				val addTrustedDeviceFragment: AddTrustedDeviceFragment =
					owner as AddTrustedDeviceFragment
				val password: String? = addTrustedDeviceFragment.viewModel.password.get()
				val credentials: InternalCredentials =
					InternalCredentials(password ?: "")
				val context: Context = addTrustedDeviceFragment.requireContext()
				// Credentials are saved before the permission check, so they are stored whether or
				// not the permission is granted. A null password is stored as an empty string.
				CredentialStore.saveCredentials(
					context, ObservableStrings.trimmedValue(
						addTrustedDeviceFragment.viewModel.username
					), credentials, true
				)
				// Permission name by platform level: SDK 28 and above checks USE_BIOMETRIC, and
				// SDK 23 to 27 checks USE_FINGERPRINT.
				val activity: BaseActivity<*> =
					FragmentNavigation.requireBaseActivity(addTrustedDeviceFragment)
				val sdkInt = Build.VERSION.SDK_INT
				// A result other than 0 starts a request with code 801 through
				// PermissionRequester; a result of 0 calls onSuccess at once, and nothing happens
				// if onSuccess is null.
				if (PermissionUtils.checkPermission(
						activity,
						if (sdkInt >= 28) "android.permission.USE_BIOMETRIC" else if (sdkInt >= 23) "android.permission.USE_FINGERPRINT" else ""
					) != 0
				)
				{
					val str2: String =
						if (sdkInt >= 28) "android.permission.USE_BIOMETRIC" else if (sdkInt >= 23) "android.permission.USE_FINGERPRINT" else ""
					PermissionRequester.request(
						801,
						FragmentNavigation.requireBaseActivity(addTrustedDeviceFragment),
						arrayOf(str2)
					)
				}
				else addTrustedDeviceFragment.onSuccess?.invoke()
				// The dialog is dismissed on both paths, after the request or the callback has
				// been started.
				addTrustedDeviceFragment.dismiss()
			}

			8 ->
			{
				val reportLostStolenCardFragment: ReportLostStolenCardFragment =
					owner as ReportLostStolenCardFragment
				FragmentNavigation.requireBaseActivity(reportLostStolenCardFragment).onBackPressed()
			}

			9 ->
			{
				val searchFormFragment: SearchFormFragment =
					owner as SearchFormFragment
				// Navigation happens only for the SPECIALIST and PROCEDURE care types; any other
				// care type, or a null one, makes the click do nothing.
				if (listOf(
						QuanoTixFragment.CareType.SPECIALIST,
						QuanoTixFragment.CareType.PROCEDURE
					).contains(
						searchFormFragment.searchViewModel.careType.get()
					)
				) FragmentNavigation.navigate(
					searchFormFragment,
					R.id.care_type_search_fragment,
					null,
					6
				)
			}

			10 ->
			{
				val contributionPreviewFragment: ContributionPreviewFragment =
					owner as ContributionPreviewFragment
				val viewModel = contributionPreviewFragment.viewModel
				val account: Account? = viewModel.contributionData.account.get()
				// With no account selected the click does nothing; otherwise SubmitContributionJob
				// runs in the view model's scope.
				if (account != null) viewModel.requestRunner.execute(
					viewModel.viewModelScope,
					SubmitContributionJob(viewModel, account, null)
				)
			}

			11 ->
			{
				val accountSectionFragment: AccountSectionFragment =
					owner as AccountSectionFragment
				var z = false
				// Consent counts as given only when the consent group is visible and its checkbox
				// is checked, so a hidden group always submits false.
				if (accountSectionFragment.binding?.consentGroup?.visibility == 0)
				{
					if (accountSectionFragment.binding?.consentCheckbox?.isChecked == true) z = true
				}
				val dependentViewModel = accountSectionFragment.dependentViewModel
				// A null adapter submits an empty selection instead of skipping the request.
				val selectedItems: List<Any?> =
					accountSectionFragment.accountAdapter?.selectedItems() ?: emptyList()
				dependentViewModel.requestRunner.execute(
					dependentViewModel.viewModelScope,
					AddDependentSubmitCoroutine(dependentViewModel, selectedItems, z, null)
				)
			}

			12 ->
			{
				val statesFragment: StatesFragment =
					owner as StatesFragment
				// Each R.array.states entry is split on "|" into a pair of its first two parts;
				// for example, "AB|Name" becomes Pair("AB", "Name").
				val stringArray: Array<String> =
					statesFragment.resources.getStringArray(R.array.states)
				val arrayList: ArrayList<Pair<String, String>> =
					ArrayList(stringArray.size)
				for (str in stringArray)
				{
					val strArr: List<String> = str.split("|")
					arrayList.add(Pair(strArr[0], strArr[1]))
				}
				val arrayList2: ArrayList<Pair<String, String>> =
					ArrayList()
				// Pairs whose first part is empty are left out, so they never appear in the
				// dialog.
				for (entry in arrayList)
				{
					if (entry.first.length > 0) arrayList2.add(entry)
				}
				// The preselected item is the first pair whose first part equals the dependent's
				// state; if none matches, the dialog opens with nothing selected.
				var selected: Pair<String, String>? = null
				for (entry in arrayList2)
				{
					if (entry.first == statesFragment.viewModel.dependent.state)
					{
						selected = entry
						break
					}
				}
				// The chosen item is observed on the view lifecycle, so the DependentFormObserver
				// stops receiving updates when the fragment's view is destroyed.
				ListDialogs.showListDialog(
					statesFragment,
					R.string.add_dependents_state,
					arrayList2,
					selected
				).selectedItem().observe(
					statesFragment.viewLifecycleOwner,
					DependentFormObserver(statesFragment, 0)
				)
			}

			13 -> (owner as NotificationFragment).dismiss()
			14 -> FragmentNavigation.navigate(
				owner as DrugSearchResultsFragment,
				R.id.goodbuy_saving_card_fragment,
				null,
				6
			)

			15 ->
			{
				val eligibleExpensesFragment: EligibleExpensesFragment =
					owner as EligibleExpensesFragment
				// Count stays 0 when the binding, the adapter or its items are null.
				val expenseAdapter: ExpenseAdapter? =
					eligibleExpensesFragment.binding?.accountSpinner?.adapter as ExpenseAdapter?
				var count = 0
				if (expenseAdapter != null)
				{
					val items = expenseAdapter.items
					if (items != null) count = items.size
				}
				// The spinner opens only when there are at least two accounts; with one or none
				// there is nothing to choose, so the click is ignored.
				if (count > 1) eligibleExpensesFragment.binding?.accountSpinner?.performClick()
			}

			16 -> FragmentNavigation.navigate(
				owner as GoodBuySavingCardFragment,
				R.id.medicine_cabinet_graph,
				null,
				6
			)

			17 ->
			{
				val feedbackFragment: FeedbackFragment =
					owner as FeedbackFragment
				val feedbackState = feedbackFragment.viewModel
				// A null binding or null text sends an empty string, and the text is sent as
				// typed, without trimming.
				val str4: String =
					feedbackFragment.binding?.feedbackText?.text?.toString() ?: ""
				// This branch goes through requestRunner.submit, while the other job branches call
				// execute.
				feedbackState.requestRunner.submit(
					feedbackState.viewModelScope,
					FeedbackSendCoroutine(feedbackState, str4, null)
				)
			}

			18 -> FragmentNavigation.navigate(
				owner as ForgotUsernameFragment,
				R.id.contact_us_login_fragment,
				null,
				6
			)

			19 -> FragmentNavigation.navigate(
				owner as LandingFragment,
				R.id.sign_in_fragment,
				null,
				6
			)

			20 -> FragmentNavigation.navigate(
				owner as SignInUsersFragment,
				R.id.privacy_and_security_fragment,
				null,
				6
			)

			21 ->
			{
				val addPrescriptionFragment: AddPrescriptionFragment =
					owner as AddPrescriptionFragment
				// ADD and MODIFY build the same Prescription from the form and differ only in the
				// coroutine they start; any other mode does nothing.
				when (addPrescriptionFragment.viewModel.form.mode)
				{
					ActionMode.ADD ->
					{
						val drugsViewModel =
							addPrescriptionFragment.viewModel
						val prescription: Prescription? =
							drugsViewModel.form.toPrescription()
						// toPrescription returning null means no request starts and the click has
						// no effect.
						if (prescription != null) drugsViewModel.requestRunner.execute(
							drugsViewModel.viewModelScope,
							AddPrescriptionCoroutine(drugsViewModel, prescription, null)
						)
					}

					ActionMode.MODIFY ->
					{
						val drugsViewModel2 =
							addPrescriptionFragment.viewModel
						val prescription2: Prescription? =
							drugsViewModel2.form.toPrescription()
						if (prescription2 != null) drugsViewModel2.requestRunner.execute(
							drugsViewModel2.viewModelScope,
							UpdatePrescriptionCoroutine(drugsViewModel2, prescription2, null)
						)
					}

					else ->
					{
					}
				}
			}

			22 ->
			{
				val pharmacyNameSearchFragment: PharmacyNameSearchFragment =
					owner as PharmacyNameSearchFragment
				// The clicked row must carry its ProviderListItem in view.tag; here the clicked
				// view itself is read, not only the owner.
				val providerListItem: ProviderListItem =
					view.tag as ProviderListItem
				val reporter: AnalyticsReporter =
					FragmentNavigation.requireBaseActivity(pharmacyNameSearchFragment).analytics
				val event = AnalyticsEvents.PHARMACY_SELECTED
				val latitude: Double = providerListItem.latitude.value
				val longitude: Double = providerListItem.longitude.value
				// Only latitude and longitude are filled into the analytics parameters.
				reporter.logPharmacy(event, PharmacyParams(null, null, latitude, longitude, null, 0))
				// The selection is stored before going back, so the previous screen can read
				// selectedPharmacy when it returns.
				pharmacyNameSearchFragment.searchViewModel.selectedPharmacy.set(providerListItem)
				FragmentNavigation.requireBaseActivity(pharmacyNameSearchFragment).onBackPressed()
			}

			23 ->
			{
				val prescriptionDetailsFragment: PrescriptionDetailsFragment =
					owner as PrescriptionDetailsFragment
				AnalyticsReporter.logEvent(
					FragmentNavigation.requireBaseActivity(prescriptionDetailsFragment).analytics,
					AnalyticsEvents.PRESCRIPTION_DRUG_SEARCH
				)
				val prescription: Prescription? = prescriptionDetailsFragment.detailsViewModel.prescription
				val bundle = Bundle()
				// Parcelable is tried before Serializable under the key "selectedPrescription"; if
				// Prescription is neither, the bundle goes out empty, and a null prescription is
				// stored as null.
				if (Parcelable::class.java.isAssignableFrom(Prescription::class.java))
				{
					bundle.putParcelable("selectedPrescription", prescription as Parcelable?)
				}
				else if (Serializable::class.java.isAssignableFrom(Prescription::class.java))
				{
					bundle.putSerializable("selectedPrescription", prescription as Serializable?)
				}
				FragmentNavigation.navigate(
					prescriptionDetailsFragment,
					R.id.drug_search_graph,
					bundle,
					4
				)
			}

			// Leaves the dialog by moving up the navigation stack instead of calling dismiss.
			24 -> FragmentNavigation.navController(
				owner as AlmostDoneDialogFragment
			).navigateUp()

			25 ->
			{
				val onboardingZenviLioPrompt: OnboardingZenviLioPrompt =
					owner as OnboardingZenviLioPrompt
				onboardingZenviLioPrompt.viewModel.navigateNext(
					FragmentNavigation.navController(onboardingZenviLioPrompt)
				)
			}

			26 ->
			{
				val norveLioPayPreviewFragment: NorveLioPayPreviewFragment =
					owner as NorveLioPayPreviewFragment
				val norveLioViewModel: NorveLioViewModel =
					norveLioPayPreviewFragment.viewModel
				// Only the TRANSACTION amount type starts RepayTransactionJob; every other amount
				// type, including any added later, starts RepayBalanceJob.
				if (norveLioViewModel.payment.amountType == NorveLioViewModel.RepaymentAmountType.TRANSACTION) norveLioViewModel.requestRunner
					.execute(
						norveLioViewModel.viewModelScope,
						RepayTransactionJob(norveLioViewModel, null)
					) else norveLioViewModel.requestRunner.execute(
					norveLioViewModel.viewModelScope,
					RepayBalanceJob(norveLioViewModel, null)
				)
			}

			27 ->
			{
				// The owner is cast to its concrete type but used only through
				// OpportunityFragment, so the next step comes from the shared
				// opportunityViewModel.
				val fragment: OpportunityFragment = owner as AddEmailAddressFragment
				fragment.opportunityViewModel.navigateNext(FragmentNavigation.navController(fragment))
			}

			28 ->
			{
				val addMobilePhoneFragment: AddMobilePhoneFragment =
					owner as AddMobilePhoneFragment
				val addMobilePhoneViewModel =
					addMobilePhoneFragment.viewModel
				// SubmitPhoneJob gets only the view model, so the phone number comes from that
				// view model's state and not from the view.
				addMobilePhoneViewModel.requestRunner.execute(
					addMobilePhoneViewModel.viewModelScope,
					SubmitPhoneJob(addMobilePhoneViewModel, null)
				)
			}

			else ->
			{
				// Catch-all branch: any index not listed above expects an
				// InsuranceProviderFragment owner and advances that fragment's opportunity flow.
				val fragment: OpportunityFragment = owner as InsuranceProviderFragment
				fragment.opportunityViewModel.navigateNext(FragmentNavigation.navController(fragment))
			}
		}
	}
}

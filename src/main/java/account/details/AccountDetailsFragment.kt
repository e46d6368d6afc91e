/*
 * Shows the detail screen for one account, taken from the fragment arguments under "ACCOUNT_KEY".
 * On view creation it subscribes to two view models, one for coverage periods and one for interval
 * data, and reports their loading to a view model shared with the activity. It also fills titled
 * sections, the investment summary, the progress bar and a plan-date timeline straight from the
 * Account. Interval data takes over the account-info section. Tapping a row in the interval list
 * calls back into the fragment through IntervalInfoListener so the header and interval details are
 * rebuilt. All view access goes through the nullable binding, which is cleared in onDestroyView.
 */
package account.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.api.model.ApiIntervalTrackerInfo
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.account.AccountTypeEnum
import com.telnodor.fismobile.repository.model.account.CoveragePeriodInfo
import com.telnodor.fismobile.repository.model.account.DisplayableField
import com.telnodor.fismobile.repository.model.account.DisplayableFields
import com.telnodor.fismobile.view.account.TitledSectionView
import java.math.BigDecimal
import java.util.Date
import app.accountactivity.AccountActivityHelper
import app.databinding.AccountDetailsBinding
import app.databinding.AccountItemSpendingInfoBinding
import extensions.baseActivity
import extensions.bindText
import extensions.colorOf
import extensions.drawableOf
import utils.hide
import extensions.setProgressValues
import utils.setVisible
import utils.show
import app.money.formatAsDollars
import app.ui.widget.DisplayableFieldView
import app.util.CurrencyFormatters
import app.util.DateConversions
import util.DateFormats
import ua.SharedAccountViewModel
import ua.CoveragePeriodViewModel as AccountDetailsViewModel
import ua.IntervalTrackerViewModel as SpendingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Acts as its own IntervalInfoListener, so the adapter it creates can report the tapped interval
 * back to bindIntervalInfo.
 */
class AccountDetailsFragment : Fragment(), IntervalInfoListener {
    /**
     * Both lazily created view models are built with the current account as their parameter, so
     * reading either one first reads the account, which needs the arguments to be set.
     */
    val accountDetailsViewModel: AccountDetailsViewModel by viewModel { parametersOf(account) }
    val spendingViewModel: SpendingViewModel by viewModel { parametersOf(account) }
    /**
     * Obtained through sharedViewModel, so it belongs to the host activity rather than this
     * fragment; both loaders use its startLoading and finishLoading.
     */
    val sharedViewModel: SharedAccountViewModel by sharedViewModel()

    /**
     * Non-null only between onCreateView and onDestroyView; every later use goes through ?. so
     * callbacks that arrive after the view is gone do nothing.
     */
    var binding: AccountDetailsBinding? = null
    var isPendingRefresh = false
    /**
     * Set once any non-empty interval list arrives. As a fragment field it outlives a destroyed
     * view, so a rebuilt view skips refilling the account-info section that the interval handler
     * clears.
     */
    var intervalsLoaded: Boolean = false

    /**
     * requireArguments throws when the fragment has no arguments, and !! throws when the
     * parcelable is missing. NONE mode does no locking, so the value is meant to be read from a
     * single thread.
     */
    val account: Account by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }


    /**
     * Keeps the data-bound row layout so onBindViewHolder can reach the row's views directly.
     */
    class IntervalViewHolder(val binding: AccountItemSpendingInfoBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Lists the intervals for the drop-down selector. A null list counts as empty, and the
     * activity is only used to resolve strings.
     */
    class AccountIntervalAdapter constructor(
        val intervals: List<ApiIntervalTrackerInfo>?,
        val listener: IntervalInfoListener,
        val activity: FragmentActivity

    ) : RecyclerView.Adapter<IntervalViewHolder>() {


        /**
         * Only interval types 3 and 1 get labels. For any other type the recycled row keeps
         * whatever text it already had.
         */
        override fun onBindViewHolder(holder: IntervalViewHolder, position: Int) {
            val intervalInfo = intervals?.get(position)

            // Captures this row's interval, possibly null, so a tap hands exactly that entry to
            // the listener.
            holder.binding.accountItemAction.setOnClickListener {
                listener.bindIntervalInfo(intervalInfo)
            }
            // For type 3 the first two characters become a numbered quarter label and the rest
            // becomes the period line. For example, "Q4xyz" shows the label built with "4" over
            // "xyz".
            if (intervalInfo?.intervalType == 3) {
                val quarters = intervalInfo?.intervalPeriod
                // A prefix other than Q1 to Q4 falls through the when unchanged and is shown
                // as-is.
                var quartersString = quarters?.substring(0, 2)
                when (quartersString) {
                    "Q1" -> {
                        quartersString = activity.getString(R.string.account_label_quarter, "1")
                    }
                    "Q2" -> {
                        quartersString = activity.getString(R.string.account_label_quarter, "2")
                    }
                    "Q3" -> {
                        quartersString = activity.getString(R.string.account_label_quarter, "3")
                    }
                    "Q4" -> {
                        quartersString = activity.getString(R.string.account_label_quarter, "4")
                    }
                }
                holder.binding.accountItemActionLabel.text = quartersString
                holder.binding.accountItemActionLabelPeriod.text =
                    intervalInfo?.intervalPeriod?.let { it.substring(2, it.length) }
            } else if (intervalInfo?.intervalType == 1) {
                holder.binding.accountItemActionLabel.text = intervalInfo?.intervalPeriod
                holder.binding.accountItemActionLabelPeriod.visibility = View.GONE
            }

        }

        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the row itself. The
         * position parameter is really the view type and is unused.
         */
        override fun onCreateViewHolder(parent: ViewGroup, position: Int): IntervalViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val intervalItemBinding =
                DataBindingUtil.inflate<AccountItemSpendingInfoBinding>(
                    inflater,
                    R.layout.account_item_spending_info_content,
                    parent,
                    false
                )
            return IntervalViewHolder(intervalItemBinding)
        }

        override fun getItemCount(): Int {
            // Returns zero for a null list, so the adapter can be built before any data exists.
            return intervals?.size ?: 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_details,
            container,
            false
        )
        // binding was assigned just above, so the !! cannot fail here.
        return binding!!.root
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribes for the view's lifetime: coverage results go to onReceiveCoverageInfo,
        // loading state goes to the shared view model, and errors are shown by the host activity.
        accountDetailsViewModel.state.loadInScope(
            viewLifecycleOwner,
            ::onReceiveCoverageInfo,
            sharedViewModel::startLoading,
            sharedViewModel::finishLoading,
            onError = { baseActivity().showError(it, null) })

        // Coverage data is fetched only when the view model has not loaded yet, so a rebuilt view
        // reuses the earlier result. Interval data is fetched again on every view creation.
        if (!accountDetailsViewModel.isLoaded) {
            accountDetailsViewModel.fetchCoveragePeriodData()
        }
        spendingViewModel.fetchIntervalData()

        // Interval errors only hide the interval tracker and details sections instead of showing
        // an error to the user.
        spendingViewModel.state.loadInScope(
            viewLifecycleOwner,
            ::onReceiveInterval,
            sharedViewModel::startLoading,
            sharedViewModel::finishLoading,
            onError = ::onReceiveIntervalError
        )

        // Visibility and content both depend on the same hasInvestmentSummary check, so the
        // container is never shown empty.
        binding?.investmentContainer?.visibility = if (AccountActivityHelper.hasInvestmentSummary(account)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (AccountActivityHelper.hasInvestmentSummary(account)) {
            val investmentSummary = AccountActivityHelper.investmentSummary(account)
            // A null or empty text label falls back to the summary's string resource.
            if (investmentSummary.label.isNullOrEmpty()) {
                binding?.investmentLabel?.setText(investmentSummary.labelResId)
            } else {
                binding?.investmentLabel?.text = investmentSummary.label
            }
            binding?.investmentValue?.text = investmentSummary.value.formatAsDollars()
        }

        // Header, election and footer texts all come from the helper. onReceiveInterval may later
        // hide the election label.
        binding?.headerLabel?.bindText(AccountActivityHelper.headerText(account))
        binding?.electionLabel?.bindText(AccountActivityHelper.electionText(account))
        binding?.footerLabel?.bindText(AccountActivityHelper.footerText(account))

        // The bar is shown only when the helper says so. Progress values are applied only when the
        // helper returns non-null.
        binding?.progressBar?.visibility = if (AccountActivityHelper.showsProgress(account)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        AccountActivityHelper.progressValues(account)?.let {
            binding?.progressBar?.setProgressValues(it)
        }

        // Label and value share one colour resource, so they always match.
        binding?.investmentLabel?.setTextColor(colorOf(AccountActivityHelper.amountColorRes(account)))
        binding?.investmentValue?.setTextColor(colorOf(AccountActivityHelper.amountColorRes(account)))

        // Dormant accounts get a different progress drawable. drawableOf may return null, in which
        // case the bar keeps its current drawable.
        val progressDrawableRes = if (account.isDormant) {
            R.drawable.progress_bar_dormant
        } else {
            R.drawable.progress_bar
        }

        drawableOf(progressDrawableRes)?.let { drawable ->
            binding?.progressBar?.progressDrawable = drawable
        }

        // The plan-usage container is only ever made visible here, never hidden, so with no
        // description it keeps its layout visibility.
        if(!account.planUsageDescription.isNullOrEmpty())
        {
            binding?.planUsageContainer?.visibility = View.VISIBLE
            binding?.planUsageDescription?.text = account.planUsageDescription
        }
        // All four titled sections start hidden. populateSection shows a section only when it
        // receives at least one field, so sections without data stay hidden.
        binding?.accountDetailSection?.hide()
        binding?.accountInfoSection?.hide()
        binding?.additionalInfoSection?.hide()
        binding?.timelineSection?.hide()
        // The CRA container is shown only for CRA accounts.
        binding?.craContainer?.visibility = if (account.isCRA) View.VISIBLE else View.GONE

        // Opens the pending-transactions destination through the navigation graph.
        binding?.pendingTransactionsButton?.setOnClickListener {
            findNavController().navigate(R.id.accountPendingTransactionsFragment)
        }
        // the connected-cash rewards sign-on, after a yes
        binding?.connectedCashButton?.setOnClickListener(FragmentClickHandler(this, 1))

        // HSA and VEBA accounts get an account-detail section of cash, investment, holds and
        // total.
        if (account.isHSA || account.isVEBA) {
            // With an investor summary but no equity value, investment counts as 0.0 rather than
            // falling back to portfolioBalance.
            val investmentBalance = if (account.hasInvestorAccountSummary) {
                account.investorAccountSummary?.equity?.equityValue ?: 0.0
            } else {
                account.portfolioBalance
            }

            val cashLabel = getString(R.string.accounts_cash_available_to_spend)
            val totalLabel = getString(R.string.accounts_total_balance)
            // Total is holds plus cash plus investment. Cash and total are matched by their
            // resolved label text, because makeAmountField labels each field with getString.
            // Example: balance 100, investment 0 and holds 0 leave only the cash and total rows,
            // both showing 100 formatted.
            listOf(
                makeAmountField(account.balance, R.string.accounts_cash_available_to_spend),
                makeAmountField(investmentBalance, R.string.accounts_investment_balance),
                makeAmountField(account.preauthBalance, R.string.accounts_holds),
                makeAmountField(
                    account.preauthBalance + (account.balance + investmentBalance),
                    R.string.accounts_total_balance
                )
            )
                .filter {
                    // don't filter out cash or total balance regardless of value
                    it.label.toString() == cashLabel ||
                            it.label.toString() == totalLabel ||
                            it.value.isNotBlank() && it.value != BigDecimal(
                        0.0
                    ).formatAsDollars()
                }.apply {
                    // apply hands the filtered list to populateSection as this and returns the
                    // same list; the result is not used.
                    populateSection(
                        binding?.accountDetailSection,
                        R.string.accounts_account_detail,
                        this
                    )
                }
        }

        // VEBA is checked before HSA, so an account flagged as both gets the VEBA summary. A null
        // hsaSummary leaves the info section hidden.
        if (account.isVEBA) {
            account.hsaSummary?.let { hsa ->
                listOf(
                    makeAmountField(
                        hsa.currentYearDistributions,
                        R.string.accounts_info_distributions
                    ),
                    makeAmountField(
                        hsa.currentYearInterestPaid,
                        R.string.accounts_info_interest_paid
                    )
                ).apply {
                    populateSection(binding?.accountInfoSection, R.string.accounts_section_summary, this)
                }
            }
        } else if (account.isHSA) {
            // An HSA account fills two sections from one summary: current-year figures in the info
            // section and prior-year figures in the additional section.
            account.hsaSummary?.let { hsa ->


                populateSection(
                    binding?.accountInfoSection,
                    R.string.accounts_section_current_year_hsa_stats,
                    listOf(
                        makeAmountField(
                            hsa.currentYearContributions,
                            R.string.accounts_info_contributions_reportable
                        ),
                        makeAmountField(
                            hsa.currentYearTotContributions,
                            R.string.accounts_info_total_contributions
                        ),
                        makeAmountField(
                            hsa.currentYearRolloverContributions,
                            R.string.accounts_info_rollover_contributions
                        ),
                        makeAmountField(
                            hsa.currentYearDistributions,
                            R.string.accounts_info_distributions
                        ),
                        makeAmountField(
                            hsa.currentYearInterestPaid,
                            R.string.accounts_info_interest_paid
                        )
                    )
                )
                populateSection(
                    binding?.additionalInfoSection,
                    R.string.accounts_section_prior_year_hsa_stats,
                    listOf(
                        makeAmountField(
                            hsa.priorYearContributions,
                            R.string.accounts_info_contributions_reportable
                        ),
                        makeAmountField(
                            hsa.totalPriorContributions,
                            R.string.accounts_info_total_contributions
                        ),
                        makeAmountField(
                            hsa.priorYearRolloverContributions,
                            R.string.accounts_info_rollover_contributions
                        ),
                        makeAmountField(
                            hsa.priorYearDistributions,
                            R.string.accounts_info_distributions
                        )
                    )
                )
            }
        } else if (account.isFSA) {
            // FSA accounts need fsaSummary to show anything. The account-info fields are built
            // here even when intervalsLoaded skips showing them.
            account.fsaSummary?.let { fsaSummary ->
                val fields = buildDisplayFields(account.displayableFields)

                // Skipped once intervals have loaded, because onReceiveInterval clears this
                // section.
                if (!intervalsLoaded) {
                    populateSection(
                        binding?.accountInfoSection,
                        R.string.accounts_account_info,
                        fields
                    )
                }

                // Payroll info appears only when charts and payroll are not hidden and the summary
                // has payroll data.
                if (!account.hidePayrollInfoAndCharts) {
                    fsaSummary.payRollInfo?.let { payroll ->
                        val payrollCycles = resources.getStringArray(R.array.accounts_fsa_payroll_cycle_values)
                        // Cycles outside 1 to size-1, including zero and negative values, use
                        // entry 0. With five entries, cycle 3 picks entry 3 and cycle 7 picks
                        // entry 0.
                        val cycleOption =
                            if (payroll.payrollCycle > 0 && payroll.payrollCycle < payrollCycles.size) payroll.payrollCycle
                            else 0
                        populateSection(
                            binding?.additionalInfoSection,
                            R.string.accounts_fsa_payroll_info,
                            listOf(
                                makeField(
                                    R.string.accounts_fsa_payroll_cycle,
                                    payrollCycles[cycleOption]
                                ),
                                makeAmountField(
                                    payroll.employerContributionPerCycle,
                                    R.string.accounts_fsa_employer_cpc
                                ),
                                makeAmountField(
                                    payroll.employeeContributionPerCycle,
                                    R.string.accounts_fsa_employee_cpc
                                ),
                                makeAmountField(
                                    payroll.remainingContributions,
                                    R.string.accounts_fsa_remaining_contributions
                                )
                            )
                        )
                    }
                }
            }
        } else  {
            // Accounts that are not HSA, VEBA or FSA get only the account-info section, again
            // skipped after intervals have loaded.
            if (!intervalsLoaded) {
                val fields = buildDisplayFields(account.displayableFields)
                populateSection(
                    binding?.accountInfoSection,
                    R.string.accounts_account_info,
                    fields
                )
            }
        }

        // The timeline needs an account that is not VEBA, HSA or deductible, deadlines not hidden,
        // and all three plan-date fields present. Inside, a null fsaSummary or planDates still
        // leaves the timeline section hidden.
        if (!account.isVEBA && !account.isHSA && !account.isDeductible &&
            !account.hideDeadlinesChartAndData &&
            AccountActivityHelper.hasField(account, "PlanStartDate") &&
            AccountActivityHelper.hasField(account, "PlanEndDate") &&
            AccountActivityHelper.hasField(account, "SubmitClaimsLastDate")
        ) {
            account.fsaSummary?.planDates?.let { planDates ->
                binding?.timelineSection?.visibility = View.VISIBLE

                // the eligibility marker is only kept for FSA, DCA and LPFSA accounts
                var eligibilityDate: Date? = account.eligibilityDate
                // The eligibility marker is kept only for FSA, DCA and LPFSA accounts. It is also
                // cleared when there is no plan start date or when isAfter returns false for the two
                // days.
                if (eligibilityDate != null &&
                    (account.accountType == AccountTypeEnum.FSA || account.isDCA || account.isLPFSA)
                ) {
                    // Both dates go through the same conversion so that isAfter compares them in the
                    // same form.
                    val eligibilityDay = DateConversions.toLocalDate(DateConversions.fromDate(eligibilityDate))
                    // A missing plan start date makes planStartDay null, which clears the
                    // eligibility date in the check below.
                    val planStartDay = account.fsaSummary?.planDates?.startDate?.let {
                        DateConversions.toLocalDate(DateConversions.fromDate(it))
                    }
                    // isAfter is strict, so an eligibility date on the plan start day itself gets
                    // no marker.
                    if (planStartDay == null || !eligibilityDay.isAfter(planStartDay)) {
                        eligibilityDate = null
                    }
                } else {
                    eligibilityDate = null
                }

                // Each marker is set from its plan date or is null when that date is missing. A
                // helper label overrides the default resource string when present.
                binding?.timeline?.let { timeline ->
                    val startLabel = AccountActivityHelper.fieldLabel(account, "PlanStartDate")
                    val endLabel = AccountActivityHelper.fieldLabel(account, "PlanEndDate")
                    val lastSpendLabel = AccountActivityHelper.fieldLabel(account, "SpendingLastDate")
                    val lastSubmitLabel = AccountActivityHelper.fieldLabel(account, "SubmitClaimsLastDate")

                    timeline.startMarker = planDates.startDate?.let {
                        timeline.createMarker(
                            it,
                            startLabel
                                ?: timeline.resources.getString(R.string.accounts_fsa_plan_start_date),
                            timeline.startColor,
                            timeline.planRow
                        )
                    }
                    timeline.endMarker = planDates.endDate?.let {
                        timeline.createMarker(
                            it,
                            endLabel ?: timeline.resources.getString(R.string.accounts_fsa_plan_end_date),
                            timeline.endColor,
                            timeline.planRow
                        )
                    }
                    timeline.lastSpendMarker = planDates.lastDayToSpend?.let {
                        timeline.createMarker(
                            it,
                            lastSpendLabel
                                ?: timeline.resources.getString(R.string.accounts_fsa_last_day_to_spend),
                            timeline.lastSpendColor,
                            timeline.spendRow
                        )
                    }
                    timeline.lastSubmitMarker = planDates.lastDayToSubmitClaim?.let {
                        timeline.createMarker(
                            it,
                            lastSubmitLabel
                                ?: timeline.resources.getString(R.string.accounts_fsa_last_day_to_submit_claim),
                            timeline.lastSubmitColor,
                            timeline.claimRow
                        )
                    }
                    // The eligibility marker shares the claim row with the last-submit marker and
                    // uses the highlight colour.
                    timeline.eligibilityMarker = eligibilityDate?.let {
                        timeline.createMarker(
                            it,
                            timeline.resources.getString(R.string.accounts_fsa_eligibility_date),
                            timeline.highlightColor,
                            timeline.claimRow
                        )
                    }
                    // Today's marker is rebuilt from the current time on each view creation and
                    // has its own label and line colours.
                    timeline.todayMarker = timeline.createCurrentMarker(
                        Date(),
                        timeline.resources.getString(R.string.accounts_fsa_today),
                        timeline.highlightColor,
                        timeline.todayRow,
                        timeline.todayLabelColor,
                        timeline.todayLineColor
                    )
                    // Requests a redraw after every marker has been assigned.
                    timeline.invalidate()
                }
            }
        }

        // Every scroll change asks the timeline to animate toward its progress. The binding is
        // read again on each event, so a destroyed view makes this a no-op.
        binding?.scrollView?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> binding?.timeline?.animateToProgress() }
        )

            // Interest details are shown only for interest accounts, with no divider and two fixed
            // rows.
            binding?.interestDetailsSection?.visibility = if (account.isInterestDetails)  View.VISIBLE else View.GONE

            if (account.isInterestDetails) {
                binding?.interestDetailsSection?.setDivider(false)
                populateSection(
                    binding?.interestDetailsSection,
                    R.string.account_interest_details,
                    listOf(
                        makeField(R.string.interest_eligible, getString(R.string.Yes)),
                        makeField(
                            R.string.vesting_percentage,
                            CurrencyFormatters.simpleCurrencyFormat.format(account.vestingPercentage)
                        )
                    )
                )
            }
    }

    /**
     * Builds the account-info list. It adds carryover and balance-due entries, puts the carryover
     * message first and the plan-date fields next, and puts all carryover buckets where the
     * balance field was. Fields left with an empty or zero-dollar value are dropped.
     */
    @Suppress("ComplexMethod")
    fun buildDisplayFields(
        fields: List<DisplayableField>
    ): List<DisplayableField> {

        // Works on a copy so the account's own field list is never changed.
        val tempFields = ArrayList<DisplayableField>(fields)

        // Rollover and custom-message entries are added only for non-HSA, non-VEBA accounts that
        // have both carryover details and plan dates.
        if (!account.isHSA && !account.isVEBA && account.carryoverDetails != null &&
            account.fsaSummary?.planDates != null
        ) {
            // Each rollover entry needs a non-blank label and a non-zero amount. It is tagged with
            // its API field name so the bucket lookups below can find it.
            account.carryoverDetails?.let { carryoverDetails ->
                if (carryoverDetails.rolloverInLabel.isNotBlank() &&
                    carryoverDetails.rolloverInAmt != 0.0
                ) {
                    tempFields.add(
                        DisplayableField(
                            carryoverDetails.rolloverInLabel,
                            carryoverDetails.rolloverInAmt.formatAsDollars(),
                            DisplayableFields.RolloverInAmt.apiDfName
                        )
                    )
                }

                if (carryoverDetails.rolloverOutLabel.isNotBlank() &&
                    carryoverDetails.rolloverOutAmt != 0.0
                ) {
                    tempFields.add(
                        DisplayableField(
                            carryoverDetails.rolloverOutLabel,
                            carryoverDetails.rolloverOutAmt.formatAsDollars(),
                            DisplayableFields.RolloverOutAmt.apiDfName
                        )
                    )
                }

                // The custom message becomes the label of an empty-valued field. The final filter
                // keeps it by its field name instead of its value.
                if (!carryoverDetails.carryOverPeriodCustomMessage.isNullOrBlank()) {
                    tempFields.add(
                        DisplayableField(
                            carryoverDetails.carryOverPeriodCustomMessage ?: "",
                            "",
                            DisplayableFields.CarryoverPeriodCustomMessage.apiDfName
                        )
                    )
                }
            }
        }

        // An expiring amount is added only during the grace period and only when it is positive.
        val expiringAmount = account.carryoverDetails?.expiringAmount ?: 0.0
        if (account.carryoverDetails?.isInGracePeriod == true && expiringAmount > 0.0) {
            tempFields.add(
                DisplayableField(
                    if (account.expiringAmountCustomLabel.isNullOrBlank()) {
                        getString(R.string.account_expiring_amount)
                    } else {
                        // Safe because the branch above already rejected null or blank.
                        account.expiringAmountCustomLabel!!
                    },
                    expiringAmount.formatAsDollars()
                )
            )
        }

        // A custom carryover label is enough to add the row. A missing amount shows as zero, and
        // the final filter then removes it.
        if (account.carryoverDetails?.customCarryoverAmountLabel != null) {
            tempFields.add(
                DisplayableField(
                    account.carryoverDetails?.customCarryoverAmountLabel!!,
                    (account.carryoverDetails?.customCarryoverAmount ?: 0.0).formatAsDollars()
                )
            )
        }

        // Balance due is added only when positive. This entry has no API field name, so find
        // cannot match it as a bucket.
        if (account.balanceDue > 0.0) {
            tempFields.add(
                DisplayableField(
                    getString(R.string.account_balance_due),
                    account.balanceDue.formatAsDollars()
                )
            )
        }

        // Returns the first field in the current temp list with that API name; later duplicates
        // are ignored.
        fun find(apiName: String) = tempFields.firstOrNull { it.originalFieldName == apiName }

        // buckets
        val interestPaidField = find(DisplayableFields.InterestPaidPlanToDate.apiDfName)
        val balanceDueField = find(DisplayableFields.BalanceDue.apiDfName)
        val balanceField = find(DisplayableFields.Balance.apiDfName)
        val expiringField = find(DisplayableFields.ExpiringAmount.apiDfName)
        val gracePeriodField = find(DisplayableFields.GracePeriodCarryoverBalance.apiDfName)
        val rolloverOutField = find(DisplayableFields.RolloverOutAmt.apiDfName)
        val rolloverInField = find(DisplayableFields.RolloverInAmt.apiDfName)

        // Fixed bucket order; buckets that were not found drop out. These are later inserted as
        // one block.
        val carryoverBuckets = listOf(
            gracePeriodField,
            rolloverInField,
            rolloverOutField,
            interestPaidField,
            balanceField,
            balanceDueField,
            expiringField
        ).filterNotNull()

        // plan dates
        val chartFields = listOf(
            DisplayableFields.LastDayforSpending.apiDfName,
            DisplayableFields.PlanStartDate.apiDfName,
            DisplayableFields.PlanEndDate.apiDfName,
            DisplayableFields.SubmitClaimsLastDate.apiDfName
        )

        // When deadlines are hidden, plan-date fields are deleted outright. Otherwise they are
        // collected in this order so they can be moved up front as a group.
        val chartFieldMap = mutableListOf<DisplayableField>()
        for (apiName in chartFields) {
            find(apiName)?.let { field ->
                if (account.hideDeadlinesChartAndData) {
                    tempFields.remove(field)
                } else {
                    chartFieldMap.add(field)
                }
            }
        }

        // carryover period custom message
        val messageFieldMap = mutableListOf<DisplayableField>()
        // The custom message is taken out so it can be placed first.
        tempFields.firstOrNull { it.originalFieldName == DisplayableFields.CarryoverPeriodCustomMessage.apiDfName }?.let { field ->
            tempFields.remove(field)
            messageFieldMap.add(field)
        }

        // all fields excluding the ones above; balance stays as the insertion point for the buckets
        val bucketsWithoutBalance: List<DisplayableField?> = carryoverBuckets - balanceField
        // The list minus operator removes every element contained in the other list. Balance is
        // left in place so its position can mark where the buckets go.
        val allFields: List<DisplayableField?> =
            tempFields - messageFieldMap - chartFieldMap - bucketsWithoutBalance

        // carryover message goes first
        val carryOverMessageFirst: List<DisplayableField?> = messageFieldMap + (chartFieldMap + allFields)

        // bucket fields replace balance
        var index = carryOverMessageFirst.indexOf(balanceField)

        // Without a balance field, indexOf gives -1 and the buckets go at the very front, ahead of
        // the message.
        if (index < 0) index = 0

        // Example: temp [Balance, PlanStartDate, Foo, GracePeriod, Message] orders as [Message,
        // PlanStartDate, Balance, Foo]. Balance sits at index 2, so the result is [Message,
        // PlanStartDate, GracePeriod, Balance, Foo].
        val marked = carryOverMessageFirst.toMutableList()
        // The balance is removed only when it is really at that index, because the buckets list
        // adds it back.
        if (balanceField != null && marked.getOrNull(index) == balanceField) marked.removeAt(index)
        marked.addAll(index, carryoverBuckets)

        // && binds tighter than ||, so a field stays when it has a non-zero value, or when it is
        // the custom message with a non-empty label.
        return marked.filterNotNull()
            .filter {
                it.value.isNotEmpty() && it.value != 0.0.formatAsDollars() ||
                        it.originalFieldName == DisplayableFields.CarryoverPeriodCustomMessage.apiDfName && it.label.isNotEmpty()
            }
    }

    /**
     * The exception is ignored; both interval views are hidden.
     */
    private fun onReceiveIntervalError(throwable: ApiException) {
        binding?.intervalTrackerContainer?.visibility = View.GONE
        binding?.intervalDetailsSection?.visibility = View.GONE
    }

    /**
     * Handles interval results: it swaps the account info for interval details, fills the selector
     * list and sets the header from the newest entry.
     */
    private fun onReceiveInterval(intervals: List<ApiIntervalTrackerInfo>?) {
        if (intervals.isNullOrEmpty()) {
            binding?.intervalTrackerContainer?.visibility = View.GONE
        } else {

            // The selector list starts collapsed. The flag is set before the type check, so even
            // type 2 data stops account info from being rebuilt.
            binding?.intervalList?.setVisible(false)
            intervalsLoaded = true
            // The first entry's type decides the whole display. Type 2 hides both interval views
            // and stops.
            if (intervals[0].intervalType == 2) {
                binding?.intervalTrackerContainer?.visibility = View.GONE
                binding?.intervalDetailsSection?.visibility = View.GONE
                return
            }

            // An election label starting with the annual-election text is hidden.
            if (binding?.electionLabel?.text?.startsWith(getText(R.string.accounts_annual_election)) == true) {
                binding?.electionLabel?.setVisible(false)
            }
            // Removes the account-info rows added in onViewCreated.
            binding?.accountInfoSection?.removeAllViews()
            // The last entry is treated as the current interval. The list is known to be non-empty
            // here.
            val currentInterval = intervals[intervals.size - 1]
            val fields = arrayOf(
                currentInterval.intervalPeriod?.let {
                    makeField(R.string.account_period, getQuarterName(it))
                },
                currentInterval.intervalDeposits?.let {
                    makeAmountField(
                        it,
                        R.string.account_deposits
                    )
                },
                currentInterval.intervalDisbursed?.let {
                    makeAmountField(
                        it,
                        R.string.account_spent
                    )
                },
                makeAmountField(
                    currentInterval.intervalRemaining,
                    R.string.account_remaining_balance
                ),
                DisplayableField(
                    getString(
                        R.string.account_avail_balance,
                        getIntervalUnit(currentInterval.intervalType)
                    ),
                    BigDecimal(currentInterval.intervalBalance).formatAsDollars()
                )
            )

            // The empty title resource is set because fields are present. The list goes on the
            // intervalDetailsSection.
            populateSection(
                binding?.intervalDetailsSection,
                R.string.empty,
                fields.filterNotNull()
            )

            // The fragment is passed as the listener, so row taps reach bindIntervalInfo.
            binding?.intervalList?.adapter = AccountIntervalAdapter(intervals, this, requireActivity())

            // The header follows the same formatting as the adapter rows: type 3 splits quarter
            // and remainder, type 1 shows the raw period.
            when (intervals[0].intervalType) {
                3 -> {
                    binding?.intervalLabel?.text =
                        currentInterval.intervalPeriod?.substring(0, 2)?.let { getQuarterLabel(it) }
                    binding?.intervalYear?.text = currentInterval.intervalPeriod?.let {
                        it.substring(2, it.length)
                    }
                }
                1 -> {
                    binding?.intervalLabel?.text = currentInterval.intervalPeriod
                    binding?.intervalYear?.visibility = View.GONE
                }
                else -> {
                    // not supported
                }
            }

            // Toggles the list between shown and gone on each tap.
            binding?.intervalSelector?.setOnClickListener {
                if (binding?.intervalList?.visibility == View.VISIBLE) {
                    binding?.intervalList?.visibility = View.GONE
                } else {
                    binding?.intervalList?.visibility = View.VISIBLE
                }
            }

        }

    }

    /**
     * Renders coverage periods. The section is hidden first, so an empty list or hidden details
     * leave it gone.
     */
    private fun onReceiveCoverageInfo(coveragePeriods: List<CoveragePeriodInfo>?) {
        binding?.coveragePeriodSection?.visibility = View.GONE
        if (coveragePeriods.isNullOrEmpty() || account.hideCoveragePeriodDetails) {
            return
        }

        binding?.coveragePeriodSection?.visibility = View.VISIBLE
        binding?.coveragePeriodSection?.setDivider(false)

        // Each period becomes a list of fields, then a list of views. Fields are separated by
        // zero-margin dividers, and each period except the last ends with a plain divider plus one
        // with a quarter-margin top. Periods with 3 and 2 fields give F D F D F D Dq F D F, ten
        // views.
        coveragePeriods.map { coveragePeriodInfo ->
            val stringBuilder = StringBuilder()
            coveragePeriodInfo.startDate?.let {
                stringBuilder.append(DateFormats.format(it))
            }
            coveragePeriodInfo.endDate?.let {
                // The separator is added only when a start date was written. An end date alone
                // appears with no dash.
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(" -\n")
                }
                stringBuilder.append(DateFormats.format(it))
            }

            listOf(
                if (coveragePeriodInfo.startDate != null || coveragePeriodInfo.endDate != null) {
                    makeField(
                        R.string.account_coverage_period_date,
                        stringBuilder.toString()
                    )
                } else {
                    null
                },
                coveragePeriodInfo.customPlanDescription?.let { description ->
                    makeField(R.string.account_description, description).takeIf {
                        // The description row needs both the show flag and non-empty text.
                        coveragePeriodInfo.showCustomPlanDescriptionInCoveragePeriods
                                && description.isNotEmpty()
                    }
                },
                (if (coveragePeriodInfo.lifeEventDescription.isNullOrEmpty()) {
                    null
                } else {
                    makeField(R.string.account_event, coveragePeriodInfo.lifeEventDescription ?: "")
                }),
                makeAmountField(coveragePeriodInfo.annualElection, R.string.account_family_election),
                makeAmountField(coveragePeriodInfo.spent, R.string.account_spent),
                makeAmountField(
                    coveragePeriodInfo.remainingBalance,
                    R.string.account_remaining_balance
                )
            )
                .filterNotNull()
        }.mapIndexed { periodIndex, periodFields ->
            // dividers between fields, and a double divider between periods
            listOfNotNull(
                periodFields.mapIndexed { fieldIndex, field ->
                    listOfNotNull(
                        DisplayableFieldView(requireContext(), field),
                        createDivider(0).takeIf { fieldIndex < periodFields.lastIndex }
                    )
                }.flatten(),
                listOf(
                    createDivider(0),
                    createDivider(resources.getDimensionPixelSize(R.dimen.quarter_margin))
                ).takeIf { periodIndex < coveragePeriods.lastIndex }
            ).flatten()
        }.flatten().forEach {
            binding?.coveragePeriodSection?.addView(it)
        }

    }

    /**
     * Builds a full-width divider whose height comes from a dimension resource, with the given top
     * margin.
     */
    fun createDivider(topMargin: Int): View = View(requireContext()).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.account_divider_height)
        ).apply {
            this.topMargin = topMargin
        }
        background = ContextCompat.getDrawable(requireContext(), R.drawable.vertical_divider)
    }

    /**
     * Called when an interval row is tapped. It sets the header, toggles the list and rebuilds the
     * details section from the tapped entry.
     */
    override fun bindIntervalInfo(info: ApiIntervalTrackerInfo?) {

        // A null entry or a type other than 3 or 1 leaves the header unchanged.
        when (info?.intervalType) {
            3 -> {
                binding?.intervalLabel?.text = info?.intervalPeriod?.substring(0, 2)?.let { getQuarterLabel(it) }
                binding?.intervalYear?.text = info?.intervalPeriod?.let { it.substring(2, it.length) }
            }
            1 -> {
                binding?.intervalLabel?.text = info?.intervalPeriod
                binding?.intervalYear?.visibility = View.GONE
            }
        }

        // Flips visibility, so after a pick the list that was open gets collapsed.
        binding?.intervalList?.let {
            it.setVisible(it.visibility != View.VISIBLE)
        }

        // populate the section
        binding?.intervalDetailsSection?.apply {
            // Clears the old rows through fieldsContainer before populateSection adds the new
            // ones. With a null entry every field is null, so nothing is added back.
            fieldsContainer?.removeAllViews()
            listOf(
                info?.intervalPeriod?.let {
                    makeField(
                        R.string.account_period,
                        getQuarterName(it)
                    )
                },
                info?.intervalDeposits?.let {
                    makeAmountField(
                        it,
                        R.string.account_deposits
                    )
                },
                info?.intervalDisbursed?.let {
                    makeAmountField(
                        it,
                        R.string.account_spent
                    )
                },
                info?.let {
                    makeAmountField(
                        it.intervalRemaining,
                        R.string.account_remaining_balance
                    )
                },
                info?.let {
                    DisplayableField(
                        getString(R.string.account_avail_balance, getIntervalUnit(it.intervalType)),
                        BigDecimal(it.intervalBalance).formatAsDollars()
                    )
                }
            ).filterNotNull().apply {
                populateSection(binding?.intervalDetailsSection, R.string.empty, this)
            }
        }
    }

    /**
     * Matches only on the prefix, so "Q2xyz" gives the second-quarter name. Anything else is
     * returned unchanged.
     */
    fun getQuarterName(quarter: String) =
        if (quarter.startsWith("Q1")) {
            getString(R.string.account_first_quarter)
        } else if (quarter.startsWith("Q2")) {
            getString(R.string.account_second_quarter)
        } else if (quarter.startsWith("Q3")) {
            getString(R.string.account_third_quarter)
        } else if (quarter.startsWith("Q4")) {
            getString(R.string.account_fourth_quarter)
        } else quarter

    /**
     * Gives the numbered quarter label for a Q1 to Q4 prefix and returns any other string
     * unchanged.
     */
    fun getQuarterLabel(quarter: String) =
        when {
            quarter.startsWith("Q1") -> {
                getString(R.string.account_label_quarter, "1")
            }
            quarter.startsWith("Q2") -> {
                getString(R.string.account_label_quarter, "2")
            }
            quarter.startsWith("Q3") -> {
                getString(R.string.account_label_quarter, "3")
            }
            quarter.startsWith("Q4") -> {
                getString(R.string.account_label_quarter, "4")
            }
            else -> {
                quarter
            }
        }


    /**
     * Adds a view for each field after whatever the section already holds. The title is set and
     * the section shown only when fields are non-empty, so an empty list leaves a hidden section
     * hidden.
     */
    fun populateSection(
        section: TitledSectionView?,
        titleText: Int,
        fields: List<DisplayableField>
    ) {
        // Returns quietly when the section is null.
        if (section == null) return

        val context = requireContext()
        fields.map { DisplayableFieldView(context, it) }.forEach { section.addView(it) }
        if (fields.isNotEmpty()) {
            section.setTitle(titleText)
            section.show()
        }

        // When either fenlaRio flag is set, only the account-info and account-detail sections get
        // the opted-in or traditional subtitle.
        if (account.fenlaRioEligibility || account.fenlaRioOptIn) {
            when (titleText) {
                R.string.accounts_account_info,
                R.string.accounts_account_detail -> section.setSubTitle(if (account.isHighYeildOptInAccountDetails) R.string.high_yield_opted_in else R.string.traditional_opted_in)
            }
        }
    }

    /**
     * Goes through BigDecimal from the raw double before formatting.
     */
    fun makeAmountField(amount: Double, resource: Int) =
        makeField(resource, BigDecimal(amount).formatAsDollars())

    /**
     * Resolves the label once here, so filters can compare it with getString results.
     */
    fun makeField(labelResId: Int, value: String) =
        DisplayableField(getString(labelResId), value)

    /**
     * Type 3 gives the quarter unit. Every other value, including null, gives the month unit.
     */
    fun getIntervalUnit(intervalType : Int?) = when(intervalType) {
        3 -> getString(R.string.account_quarter)
        else -> getString(R.string.account_month)
    }

    /**
     * The binding is dropped before the superclass call, so the fragment stops holding the
     * destroyed view tree.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

/*
 * Turns an account activity item into display data for a details screen: sections of rows keyed by
 * string resource IDs, plus status labels, status colors and a provider-and-date summary.
 * detailSections chooses a layout from the item's type ordinal and fills each section from the
 * item's fields. Amounts go through the formatting helpers here, and optional tax rows and
 * adjudication or deposit sections come from the other methods. Sections that may be null are
 * filtered with listOfNotNull, so an all-empty adjudication section or a deposit breakdown with
 * nothing forfeited is dropped. Status display runs in two steps: toViewStatus reduces the
 * detailed status to a view status, which statusTextResource and statusColor map to resources.
 */
package app.accountactivity;

import android.content.Context;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItemType;
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityStatus;
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityTaxData;
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityTransactionDetails;
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityViewStatus;
import com.telnodor.fismobile.repository.model.accountactivity.DepositDetails;
import com.telnodor.fismobile.repository.model.accountactivity.DetailsSection;
import com.telnodor.fismobile.repository.model.accountactivity.EClaimUIStatus;
import com.telnodor.fismobile.repository.model.accountactivity.ExpenseDetails;
import com.telnodor.fismobile.repository.model.accountactivity.ListDetails;
import com.telnodor.fismobile.repository.model.accountactivity.ReimbursementDetails;
import com.telnodor.fismobile.repository.model.accountactivity.SingleDetails;

import util.DateFormats;
import helpers.AccountRepositoryHelper;
import expenses.ExpenseDetailsKt;
import formatting.AmountFormatter;
import util.FlagUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only static helpers and keeps no state; the Context passed to detailSections and
 * statusLabel is used only to resolve strings and is not stored.
 */
public final class AccountActivityDetailsKt {
    /**
     * Maps an exact zero to null so that adjudicationDetailsSection can treat a zero amount as
     * absent; any other value is boxed unchanged. The test is d == 0.0, so negative zero also
     * gives null, while NaN is kept. Example: 0.0 gives null and 12.5 gives 12.5.
     */
    public static final Double zeroToNull(double d) {
        return (d == 0.0 ? 1 : 0) != 0 ? null : Double.valueOf(d);
    }

    /**
     * Keeps null as null instead of formatting it, so a missing amount leaves a null row value.
     * adjudicationDetailsSection relies on that to tell empty rows apart. Example: null gives
     * null, while 12.5 gives the AmountFormatter text for 12.5.
     */
    public static final String formatNullableAmount(Double d) {
        if (d != null) {
            return AmountFormatter.format(d.doubleValue()).toString();
        }
        return null;
    }

    /**
     * Uses the shared display format; a null date gives null, not an empty string, so the row
     * stays null.
     */
    public static final String formatDate(Date date) {
        return date != null ? DateFormats.displayFormat.format(date) : null;
    }

    /**
     * Unlike formatNullableAmount, a null amount is formatted as 0.0, so the row always has text.
     * Callers that pass a primitive double get it autoboxed here.
     */
    public static String formatAmount(Double d) {
        return AmountFormatter.format(d != null ? d.doubleValue() : 0.0).toString();
    }

    /**
     * Chooses the amount shown as the item's amount. Card transactions use the approved amount
     * from their transaction details, and fall back to 0.0 when there are none. Every other type
     * reads the responsibility figure from the item's amounts. The cases for ordinals 6 through 11
     * in detailSections use this value for their amount row.
     */
    public static final double responsibilityAmount(AccountActivityItem accountActivityItem) {
        if (accountActivityItem.getType() == AccountActivityItemType.CARD_TRANSACTION) {
            AccountActivityTransactionDetails transactionDetails = accountActivityItem.getTransactionDetails();
            if (transactionDetails != null) {
                return transactionDetails.getApprovedAmount();
            }
            return 0.0d;
        }
        return accountActivityItem.getAmounts().getResponsibility();
    }

    /**
     * Builds the ordered list of sections for the details screen. Rows are built with mapOf, which
     * keeps insertion order, so the order of the pairs is the order of the rows; a repeated key
     * would keep only its last value. MapsKt.plus puts the second map's entries after the first
     * and lets them override equal keys, which is how tax rows are added last. Context is read
     * only in case 4. An ordinal not listed returns an empty list.
     */
    public static final List<DetailsSection> detailSections(AccountActivityItem accountActivityItem, final Context context) {
        // Cases are ordinals of AccountActivityItemType
        switch (accountActivityItem.getType().ordinal()) {
            // Builds one section of eight rows. The reporting category and the type come from the
            // HSA transaction detail; when that detail is missing, toDisplayString receives null.
            // An adjudication section follows only when it has at least one non-zero amount.
            case 7: {
                Pair[] pairArr = new Pair[8];
                // The custom description is passed through as is, so a missing value leaves a null
                // row here, unlike case 0, which substitutes an empty string.
                pairArr[0] = TuplesKt.to(Integer.valueOf(R.string.aai_details_account), accountActivityItem.getCustomDescription());
                pairArr[1] = TuplesKt.to(Integer.valueOf(R.string.claim_details_date_of_transaction), formatDate(accountActivityItem.getTransactionDate()));
                pairArr[2] = TuplesKt.to(Integer.valueOf(R.string.aai_details_amount), formatAmount(responsibilityAmount(accountActivityItem)));
                pairArr[3] = TuplesKt.to(Integer.valueOf(R.string.claim_details_irs_reporting_category), AccountRepositoryHelper.toDisplayString(accountActivityItem.getHsaTransactionDetail() == null ? null : accountActivityItem.getHsaTransactionDetail().getHsaTransactionType()));
                pairArr[4] = TuplesKt.to(Integer.valueOf(R.string.claim_details_type), AccountRepositoryHelper.toDisplayString(accountActivityItem.getHsaTransactionDetail() == null ? null : accountActivityItem.getHsaTransactionDetail().getTransactionType()));
                pairArr[5] = TuplesKt.to(Integer.valueOf(R.string.claim_details_payee), AccountRepositoryHelper.toDisplayString(accountActivityItem.getProviderName()));
                pairArr[6] = TuplesKt.to(Integer.valueOf(R.string.aai_details_check_number), AccountRepositoryHelper.toDisplayString(accountActivityItem.getCheckNumber()));
                // The denial reason is passed through toDisplayString here, whereas most other
                // cases pass it as is.
                pairArr[7] = TuplesKt.to(Integer.valueOf(R.string.aai_details_denial_reason), AccountRepositoryHelper.toDisplayString(accountActivityItem.getReasons().getDenial()));
                return CollectionsKt.listOfNotNull(new DetailsSection[]{new SingleDetails(R.string.account_activity_details, MapsKt.mapOf(pairArr)), adjudicationDetailsSection(accountActivityItem)});
            }
            // Same shape as case 7, except that the reporting category, next payment date and
            // denial text come from the bill pay info. No adjudication section is added, so this
            // case always returns exactly one section.
            case 8: {
                Pair[] pairArr = new Pair[9];
                pairArr[0] = TuplesKt.to(Integer.valueOf(R.string.aai_details_account), accountActivityItem.getCustomDescription());
                pairArr[1] = TuplesKt.to(Integer.valueOf(R.string.claim_details_date_of_transaction), formatDate(accountActivityItem.getTransactionDate()));
                pairArr[2] = TuplesKt.to(Integer.valueOf(R.string.aai_details_amount), formatAmount(responsibilityAmount(accountActivityItem)));
                pairArr[3] = TuplesKt.to(Integer.valueOf(R.string.claim_details_irs_reporting_category), AccountRepositoryHelper.toDisplayString(accountActivityItem.getHsaBillPayInfo() == null ? null : accountActivityItem.getHsaBillPayInfo().getHsaBillPayTransactionType()));
                pairArr[4] = TuplesKt.to(Integer.valueOf(R.string.claim_details_type), AccountRepositoryHelper.toDisplayString(accountActivityItem.getHsaTransactionDetail() == null ? null : accountActivityItem.getHsaTransactionDetail().getTransactionType()));
                pairArr[5] = TuplesKt.to(Integer.valueOf(R.string.claim_details_payee), AccountRepositoryHelper.toDisplayString(accountActivityItem.getProviderName()));
                pairArr[6] = TuplesKt.to(Integer.valueOf(R.string.aai_details_check_number), AccountRepositoryHelper.toDisplayString(accountActivityItem.getCheckNumber()));
                // A missing bill pay info gives formatDate a null, so the next payment row is
                // null.
                pairArr[7] = TuplesKt.to(Integer.valueOf(R.string.aai_details_next_payment_date), formatDate(accountActivityItem.getHsaBillPayInfo() == null ? null : accountActivityItem.getHsaBillPayInfo().getNextPaymentDate()));
                // The denial row takes the bill pay error description as is, without
                // toDisplayString, and is null when there is no bill pay info.
                pairArr[8] = TuplesKt.to(Integer.valueOf(R.string.aai_details_denial_reason), accountActivityItem.getHsaBillPayInfo() == null ? null : accountActivityItem.getHsaBillPayInfo().getErrorDescription());
                return CollectionsKt.<DetailsSection>listOf(new SingleDetails(R.string.account_activity_details, MapsKt.mapOf(pairArr)));
            }
            // Four ordinals share the deposit layout: a details section whose title depends on
            // whether anything was forfeited, then a deposit breakdown. depositDetailsSection
            // returns that breakdown only when the forfeited amount is above zero.
            case 6:
            case 10:
            case 11:
            case 9: {
                // The description row takes the item's description as is, without the nullIfBlank
                // step used by the claim layouts.
                Map rows = MapsKt.mapOf(TuplesKt.to(Integer.valueOf(R.string.aai_details_account), accountActivityItem.getCustomDescription()), TuplesKt.to(Integer.valueOf(R.string.claim_details_date_of_transaction), formatDate(accountActivityItem.getTransactionDate())), TuplesKt.to(Integer.valueOf(R.string.aai_details_amount), formatAmount(responsibilityAmount(accountActivityItem))), TuplesKt.to(Integer.valueOf(R.string.claim_details_description), accountActivityItem.getDescription()));
                return CollectionsKt.listOfNotNull(new DetailsSection[]{new SingleDetails(depositSectionTitle(accountActivityItem.getDepositDetails()), rows), depositDetailsSection(accountActivityItem)});
            }
            // Case 0 shows one payment-detail map per reimbursement, then claim info, claim totals
            // and the optional adjudication section. A null reimbursement list is treated as
            // empty, which gives a list section with no entries instead of no section.
            case 0: {
                List<ReimbursementDetails> reimbursementDetails = accountActivityItem.getReimbursementDetails();
                if (reimbursementDetails == null) {
                    reimbursementDetails = CollectionsKt.emptyList();
                }
                List<ReimbursementDetails> sortedDetails = CollectionsKt.sortedWith(reimbursementDetails, new Comparator<ReimbursementDetails>() {
                    @Override
                    public final int compare(ReimbursementDetails first, ReimbursementDetails second) {
                        return ComparisonsKt.compareValues(Integer.valueOf(first.getClaimLine()), Integer.valueOf(second.getClaimLine()));
                    }
                });
                // collectionSizeOrDefault presizes the list to the number of reimbursements; the
                // 10 is used only for iterables that are not collections.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedDetails, 10));
                for (ReimbursementDetails reimbursementDetails2 : sortedDetails) {
                    Pair[] pairArr = new Pair[9];
                    pairArr[0] = TuplesKt.to(Integer.valueOf(R.string.aai_details_claim_line), reimbursementDetails2.getClaimLine() > 0 ? String.valueOf(reimbursementDetails2.getClaimLine()) : "");
                    // The reimbursed amount uses formatAmount, so a missing value shows as a
                    // formatted zero. The previously paid amount uses formatNullableAmount and
                    // stays null when missing.
                    pairArr[1] = TuplesKt.to(Integer.valueOf(R.string.aai_details_reimbursed_amount), formatAmount(reimbursementDetails2.getAmount()));
                    pairArr[2] = TuplesKt.to(Integer.valueOf(R.string.aai_details_previously_paid_amount), formatNullableAmount(reimbursementDetails2.getPreviouslyPaidAmount()));
                    String customDescription = accountActivityItem.getCustomDescription();
                    // The custom description is read once per reimbursement and turned into ""
                    // when null, so every entry in the list carries an account row.
                    pairArr[3] = TuplesKt.to(Integer.valueOf(R.string.aai_details_account), customDescription == null ? "" : customDescription);
                    pairArr[4] = TuplesKt.to(Integer.valueOf(R.string.aai_details_paid_to), AccountRepositoryHelper.toDisplayString(reimbursementDetails2.getPaidTo()));
                    pairArr[5] = TuplesKt.to(Integer.valueOf(R.string.aai_details_reimbursement_method), AccountRepositoryHelper.toDisplayString(reimbursementDetails2.getMethod()));
                    pairArr[6] = TuplesKt.to(Integer.valueOf(R.string.aai_details_check_number), AccountRepositoryHelper.toDisplayString(reimbursementDetails2.getCheckNumber()));
                    pairArr[7] = TuplesKt.to(Integer.valueOf(R.string.aai_details_payment_date), formatDate(reimbursementDetails2.getDate()));
                    // The cleared date is formatted first, then passed to toDisplayString, so a
                    // missing date reaches toDisplayString as null.
                    pairArr[8] = TuplesKt.to(Integer.valueOf(R.string.aai_details_check_cleared_date), AccountRepositoryHelper.toDisplayString(formatDate(reimbursementDetails2.getCheckClearedDate())));
                    arrayList.add(MapsKt.mapOf(pairArr));
                }
                // Three fixed sections, plus adjudication when it has amounts. Claim info runs the
                // description through nullIfBlank before toDisplayString, so whitespace-only text
                // is handled like a missing one, and taxDataMap is appended so tax rows come after
                // the reason rows. Claim totals use formatNullableAmount for every figure, so
                // missing amounts stay null rows. The claim ID and the three reasons are passed
                // through as is.
                return CollectionsKt.listOfNotNull(new DetailsSection[]{new ListDetails(R.string.account_activity_payment_details, arrayList), new SingleDetails(R.string.account_activity_claim_info, MapsKt.plus(MapsKt.mapOf(TuplesKt.to(Integer.valueOf(R.string.claim_details_transaction_date), formatDate(accountActivityItem.getSettlementDate())), TuplesKt.to(Integer.valueOf(R.string.claim_details_description), AccountRepositoryHelper.toDisplayString(FlagUtils.nullIfBlank(accountActivityItem.getDescription()))), TuplesKt.to(Integer.valueOf(R.string.claim_details_claimant), AccountRepositoryHelper.toDisplayString(accountActivityItem.getClaimant())), TuplesKt.to(Integer.valueOf(R.string.claim_details_service_category_code), AccountRepositoryHelper.toDisplayString(accountActivityItem.getServiceCode())), TuplesKt.to(Integer.valueOf(R.string.claim_details_service_description), AccountRepositoryHelper.toDisplayString(accountActivityItem.getServiceCodeDescription())), TuplesKt.to(Integer.valueOf(R.string.claim_details_tracking_num), AccountRepositoryHelper.toDisplayString(accountActivityItem.getTrackingNum())), TuplesKt.to(Integer.valueOf(R.string.claim_details_claim_id), accountActivityItem.getClaimId()), TuplesKt.to(Integer.valueOf(R.string.aai_details_denial_reason), accountActivityItem.getReasons().getDenial()), TuplesKt.to(Integer.valueOf(R.string.aai_details_excluded_reason), accountActivityItem.getReasons().getExcluded()), TuplesKt.to(Integer.valueOf(R.string.aai_details_pended_reason), accountActivityItem.getReasons().getPended())), taxDataMap(accountActivityItem))), new SingleDetails(R.string.account_activity_claim_totals, MapsKt.mapOf(TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_provider_charged), formatNullableAmount(accountActivityItem.getAmounts().getBilled())), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_allowed), formatNullableAmount(accountActivityItem.getAmounts().getAllowed())), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_covered), formatNullableAmount(accountActivityItem.getAmounts().getCovered())), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_your_responsibility), formatNullableAmount(accountActivityItem.getAmounts().getResponsibility())), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_paid_oop), formatNullableAmount(accountActivityItem.getAmounts().getOutOfPocket())), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_offset_amt), formatNullableAmount(accountActivityItem.getAmounts().getOffset())), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_benefits_account), formatNullableAmount(accountActivityItem.getAmounts().getAccountsPaid())), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_remaining_responsibility), formatNullableAmount(accountActivityItem.getAmounts().getRemainingResponsibility())))), adjudicationDetailsSection(accountActivityItem)});
            }
            // Case 1 builds a card info section from the transaction details, with tax rows after
            // it, and a payment details section. Both sections are always added; when there are no
            // transaction details the payment section has an empty map and card info holds only
            // tax rows, if any.
            case 1: {
                AccountActivityTransactionDetails transactionDetails = accountActivityItem.getTransactionDetails();
                Map cardRows;
                if (transactionDetails != null) {
                    Pair[] pairArr = new Pair[8];
                    pairArr[0] = TuplesKt.to(Integer.valueOf(R.string.claim_details_transaction_date), formatDate(accountActivityItem.getTransactionDate()));
                    pairArr[1] = TuplesKt.to(Integer.valueOf(R.string.transaction_details_claimant), AccountRepositoryHelper.toDisplayString(accountActivityItem.getClaimant()));
                    String customDescription = accountActivityItem.getCustomDescription();
                    // A null custom description becomes "" so the account row always has text.
                    pairArr[2] = TuplesKt.to(Integer.valueOf(R.string.transaction_details_account), customDescription == null ? "" : customDescription);
                    pairArr[3] = TuplesKt.to(Integer.valueOf(R.string.transaction_details_merchant_name), AccountRepositoryHelper.toDisplayString(transactionDetails.getMerchantName()));
                    pairArr[4] = TuplesKt.to(Integer.valueOf(R.string.transaction_details_merchant_type), AccountRepositoryHelper.toDisplayString(transactionDetails.getMerchantType()));
                    // The total uses formatAmount, so a missing total shows as zero. The
                    // ineligible amount below uses formatNullableAmount and stays null.
                    pairArr[5] = TuplesKt.to(Integer.valueOf(R.string.transaction_details_total), formatAmount(accountActivityItem.getAmounts().getTotal()));
                    pairArr[6] = TuplesKt.to(Integer.valueOf(R.string.transaction_details_total_approved), formatAmount(transactionDetails.getApprovedAmount()));
                    pairArr[7] = TuplesKt.to(Integer.valueOf(R.string.transaction_details_ineligible_amount), formatNullableAmount(transactionDetails.getIneligibleAmount()));
                    cardRows = MapsKt.mapOf(pairArr);
                } else {
                    cardRows = null;
                }
                // When there are no transaction details, the card rows fall back to an empty map
                // before the tax rows are appended, so plus never receives null.
                Map cardInfo = MapsKt.plus(cardRows == null ? MapsKt.emptyMap() : cardRows, taxDataMap(accountActivityItem));
                // The transaction details are read again for the payment rows; the earlier null
                // check does not carry over.
                AccountActivityTransactionDetails transactionDetails1 = accountActivityItem.getTransactionDetails();
                Map paymentRows = null;
                if (transactionDetails1 != null) {
                    // Total, posted and approved are all formatted with formatNullableAmount, so a
                    // missing total is left null here, even though card info shows it as zero.
                    paymentRows = MapsKt.mapOf(TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_total), formatNullableAmount(accountActivityItem.getAmounts().getTotal())), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_posted), formatNullableAmount(transactionDetails1.getPostedAmount())), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_approved), formatNullableAmount(transactionDetails1.getApprovedAmount())));
                }
                Map paymentDetails = paymentRows == null ? MapsKt.emptyMap() : paymentRows;
                return CollectionsKt.listOfNotNull(new DetailsSection[]{new SingleDetails(R.string.account_activity_card_info, cardInfo), new SingleDetails(R.string.account_activity_payment_details, paymentDetails), adjudicationDetailsSection(accountActivityItem)});
            }
            // Case 2 puts ten claim rows and the tax rows into one section, then the optional
            // adjudication section. Reimbursement fields come only from the first entry of the
            // reimbursement list; the getter and firstOrNull are called again for each use.
            case 2: {
                Pair[] pairArr = new Pair[10];
                pairArr[0] = TuplesKt.to(Integer.valueOf(R.string.aai_details_denial_reason), accountActivityItem.getReasons().getDenial());
                pairArr[1] = TuplesKt.to(Integer.valueOf(R.string.claim_details_date_of_service), formatDate(accountActivityItem.getServiceStartDate()));
                pairArr[2] = TuplesKt.to(Integer.valueOf(R.string.claim_details_service_end_date), formatDate(accountActivityItem.getServiceEndDate()));
                pairArr[3] = TuplesKt.to(Integer.valueOf(R.string.claim_details_description), AccountRepositoryHelper.toDisplayString(FlagUtils.nullIfBlank(accountActivityItem.getDescription())));
                pairArr[4] = TuplesKt.to(Integer.valueOf(R.string.claim_details_claimant), AccountRepositoryHelper.toDisplayString(accountActivityItem.getClaimant()));
                // A null list or an empty list both give toDisplayString a null method.
                pairArr[5] = TuplesKt.to(Integer.valueOf(R.string.aai_details_reimbursement_method), AccountRepositoryHelper.toDisplayString(accountActivityItem.getReimbursementDetails() == null ? null : CollectionsKt.firstOrNull(accountActivityItem.getReimbursementDetails()) == null ? null : CollectionsKt.firstOrNull(accountActivityItem.getReimbursementDetails()).getMethod()));
                pairArr[6] = TuplesKt.to(Integer.valueOf(R.string.aai_details_reimbursement_date), formatDate(accountActivityItem.getReimbursementDetails() != null ? CollectionsKt.firstOrNull(accountActivityItem.getReimbursementDetails()) == null ? null : CollectionsKt.firstOrNull(accountActivityItem.getReimbursementDetails()).getDate() : null));
                // The paid-to-provider row has three outcomes. It is null when the list is null.
                // It is "Yes" when the first entry's paidTo contains "provider" in any case. It is
                // "No" when the list is empty or the first entry names someone else. Example:
                // paidTo "Provider" gives "Yes" and an empty list gives "No".
                pairArr[7] = TuplesKt.to(Integer.valueOf(R.string.aai_details_payment_made_to_provider), accountActivityItem.getReimbursementDetails() == null ? null : (CollectionsKt.firstOrNull(accountActivityItem.getReimbursementDetails()) != null && isPaidToProvider(CollectionsKt.firstOrNull(accountActivityItem.getReimbursementDetails()))) ? "Yes" : "No");
                // The check number is taken as is from the first entry, without toDisplayString,
                // unlike the method row.
                pairArr[8] = TuplesKt.to(Integer.valueOf(R.string.aai_details_check_number), accountActivityItem.getReimbursementDetails() == null ? null : CollectionsKt.firstOrNull(accountActivityItem.getReimbursementDetails()) == null ? null : CollectionsKt.firstOrNull(accountActivityItem.getReimbursementDetails()).getCheckNumber());
                pairArr[9] = TuplesKt.to(Integer.valueOf(R.string.aai_details_check_cleared_date), formatDate(accountActivityItem.getReimbursementDetails() != null ? CollectionsKt.firstOrNull(accountActivityItem.getReimbursementDetails()) == null ? null : CollectionsKt.firstOrNull(accountActivityItem.getReimbursementDetails()).getCheckClearedDate() : null));
                // The ten claim rows come first and tax rows are appended after them.
                return CollectionsKt.listOfNotNull(new DetailsSection[]{new SingleDetails(R.string.account_activity_claim_details, MapsKt.plus(MapsKt.mapOf(pairArr), taxDataMap(accountActivityItem))), adjudicationDetailsSection(accountActivityItem)});
            }
            // Case 3 builds a claim section of six rows plus tax rows, then a list with one totals
            // map per expense line, then the optional adjudication section. A null expense list
            // becomes an empty list, so the totals section is still present but has no entries.
            case 3: {
                Map claimRows = MapsKt.plus(MapsKt.mapOf(TuplesKt.to(Integer.valueOf(R.string.aai_details_denial_reason), accountActivityItem.getReasons().getDenial()), TuplesKt.to(Integer.valueOf(R.string.claim_details_service_start_date), formatDate(accountActivityItem.getServiceStartDate())), TuplesKt.to(Integer.valueOf(R.string.claim_details_service_end_date), formatDate(accountActivityItem.getServiceEndDate())), TuplesKt.to(Integer.valueOf(R.string.claim_details_claimant), AccountRepositoryHelper.toDisplayString(accountActivityItem.getClaimant())), TuplesKt.to(Integer.valueOf(R.string.claim_details_provider), AccountRepositoryHelper.toDisplayString(accountActivityItem.getProviderName())), TuplesKt.to(Integer.valueOf(R.string.claim_details_description), AccountRepositoryHelper.toDisplayString(FlagUtils.nullIfBlank(accountActivityItem.getDescription())))), taxDataMap(accountActivityItem));
                List<ExpenseDetails> expenseDetails = accountActivityItem.getExpenseDetails();
                if (expenseDetails == null) {
                    expenseDetails = CollectionsKt.emptyList();
                }
                ArrayList totalsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(expenseDetails, 10));
                for (ExpenseDetails details : expenseDetails) {
                    // Each amount is boxed before formatNullableAmount, so these rows are never
                    // null and a zero shows as a formatted zero. The remaining responsibility
                    // comes from ExpenseDetailsKt.remainingResponsibility for that one line.
                    totalsList.add(MapsKt.mapOf(TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_provider_charged), formatNullableAmount(Double.valueOf(details.getProviderChargedAmount()))), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_insurance_allowed), formatNullableAmount(Double.valueOf(details.getAllowedAmount()))), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_insurance_covered), formatNullableAmount(Double.valueOf(details.getCoveredAmount()))), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_my_responsibility), formatNullableAmount(Double.valueOf(details.getTotalResponsibilityAmount()))), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_reimbursed_from_my_accounts), formatNullableAmount(Double.valueOf(details.getBenefitAmount()))), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_paid_oop), formatNullableAmount(Double.valueOf(details.getOutOfPocketAmount()))), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_my_remaining_responsibility), formatNullableAmount(Double.valueOf(ExpenseDetailsKt.remainingResponsibility(details))))));
                }
                return CollectionsKt.listOfNotNull(new DetailsSection[]{new SingleDetails(R.string.account_activity_claim_details, claimRows), new ListDetails(R.string.account_activity_totals, totalsList), adjudicationDetailsSection(accountActivityItem)});
            }
            // Case 4 is the only case that reads the Context. It always returns exactly five
            // sections through listOf, in this order: payment list, claim amounts, claim info,
            // per-line payment summary and totals. No adjudication section is appended; its
            // figures appear in the claim amounts section instead.
            case 4: {
                List<ReimbursementDetails> reimbursementDetails = accountActivityItem.getReimbursementDetails();
                List paymentList;
                if (reimbursementDetails != null) {
                    // Uses the same ascending claim-line sort as case 0, so payment entries line
                    // up with claim line order.
                    List<ReimbursementDetails> sortedDetails = CollectionsKt.sortedWith(reimbursementDetails, new Comparator<ReimbursementDetails>() {
                        @Override
                        public final int compare(ReimbursementDetails first, ReimbursementDetails second) {
                            return ComparisonsKt.compareValues(Integer.valueOf(first.getClaimLine()), Integer.valueOf(second.getClaimLine()));
                        }
                    });
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedDetails, 10));
                    paymentList = arrayList;
                    for (ReimbursementDetails reimbursementDetails2 : sortedDetails) {
                        Pair[] pairArr = new Pair[9];
                        pairArr[0] = TuplesKt.to(Integer.valueOf(R.string.aai_details_claim_line), reimbursementDetails2.getClaimLine() > 0 ? String.valueOf(reimbursementDetails2.getClaimLine()) : "");
                        // The labels here name a payment amount and payment method, where case 0
                        // uses reimbursed amount and reimbursement method; the values are read the
                        // same way.
                        pairArr[1] = TuplesKt.to(Integer.valueOf(R.string.aai_details_payment_amount), formatAmount(reimbursementDetails2.getAmount()));
                        pairArr[2] = TuplesKt.to(Integer.valueOf(R.string.aai_details_previously_paid_amount), formatNullableAmount(reimbursementDetails2.getPreviouslyPaidAmount()));
                        String customDescription = accountActivityItem.getCustomDescription();
                        pairArr[3] = TuplesKt.to(Integer.valueOf(R.string.aai_details_account), customDescription == null ? "" : customDescription);
                        pairArr[4] = TuplesKt.to(Integer.valueOf(R.string.aai_details_paid_to), AccountRepositoryHelper.toDisplayString(reimbursementDetails2.getPaidTo()));
                        pairArr[5] = TuplesKt.to(Integer.valueOf(R.string.aai_details_payment_method), AccountRepositoryHelper.toDisplayString(reimbursementDetails2.getMethod()));
                        String checkNumber = AccountRepositoryHelper.toDisplayString(reimbursementDetails2.getCheckNumber());
                        // When toDisplayString returns null for the check number, "-" is shown
                        // instead; case 0 keeps whatever toDisplayString returns.
                        pairArr[6] = TuplesKt.to(Integer.valueOf(R.string.aai_details_check_number), checkNumber == null ? "-" : checkNumber);
                        pairArr[7] = TuplesKt.to(Integer.valueOf(R.string.aai_details_payment_date), formatDate(reimbursementDetails2.getDate()));
                        pairArr[8] = TuplesKt.to(Integer.valueOf(R.string.aai_details_check_cleared_date), AccountRepositoryHelper.toDisplayString(formatDate(reimbursementDetails2.getCheckClearedDate())));
                        arrayList.add(MapsKt.mapOf(pairArr));
                    }
                } else {
                    paymentList = null;
                }
                // A null reimbursement list becomes an empty list, so the first section is present
                // with no entries.
                List paymentDetails = paymentList == null ? CollectionsKt.emptyList() : paymentList;
                Pair[] claimPairs = new Pair[13];
                // These rows use formatAmount. Without adjudication details, each of the nine
                // adjudication rows therefore shows a formatted zero instead of the null that
                // adjudicationDetailsSection would leave.
                claimPairs[0] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_total), formatAmount(accountActivityItem.getAmounts().getTotal()));
                claimPairs[1] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_pending), formatAmount(accountActivityItem.getAdjudicationDetails() != null ? Double.valueOf(accountActivityItem.getAdjudicationDetails().getPended()) : null));
                claimPairs[2] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_denied), formatAmount(accountActivityItem.getAdjudicationDetails() != null ? Double.valueOf(accountActivityItem.getAdjudicationDetails().getDenied()) : null));
                claimPairs[3] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_excluded), formatAmount(accountActivityItem.getAdjudicationDetails() != null ? Double.valueOf(accountActivityItem.getAdjudicationDetails().getExcluded()) : null));
                claimPairs[4] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_eligible), formatAmount(accountActivityItem.getAdjudicationDetails() != null ? Double.valueOf(accountActivityItem.getAdjudicationDetails().getEligible()) : null));
                claimPairs[5] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_deductible), formatAmount(accountActivityItem.getAdjudicationDetails() != null ? Double.valueOf(accountActivityItem.getAdjudicationDetails().getDeductible()) : null));
                claimPairs[6] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_offset), formatAmount(accountActivityItem.getAdjudicationDetails() != null ? Double.valueOf(accountActivityItem.getAdjudicationDetails().getOffset()) : null));
                claimPairs[7] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_on_hold), formatAmount(accountActivityItem.getAdjudicationDetails() != null ? Double.valueOf(accountActivityItem.getAdjudicationDetails().getOnHold()) : null));
                claimPairs[8] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_low_funds), formatAmount(accountActivityItem.getAdjudicationDetails() != null ? Double.valueOf(accountActivityItem.getAdjudicationDetails().getLowFunds()) : null));
                claimPairs[9] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_approved), formatAmount(accountActivityItem.getAdjudicationDetails() != null ? Double.valueOf(accountActivityItem.getAdjudicationDetails().getApproved()) : null));
                // The three reasons are passed through as is and may be null rows.
                claimPairs[10] = TuplesKt.to(Integer.valueOf(R.string.aai_details_denial_reason), accountActivityItem.getReasons().getDenial());
                claimPairs[11] = TuplesKt.to(Integer.valueOf(R.string.aai_details_excluded_reason), accountActivityItem.getReasons().getExcluded());
                claimPairs[12] = TuplesKt.to(Integer.valueOf(R.string.aai_details_pended_reason), accountActivityItem.getReasons().getPended());
                Map claimRows = MapsKt.mapOf(claimPairs);
                // Claim info rows, with tax rows appended. The description row here shows the
                // service code description, not the item's own description.
                Map claimInfo = MapsKt.plus(MapsKt.mapOf(TuplesKt.to(Integer.valueOf(R.string.claim_details_transaction_date), formatDate(accountActivityItem.getSettlementDate())), TuplesKt.to(Integer.valueOf(R.string.claim_details_service_date), formatDate(accountActivityItem.getServiceStartDate())), TuplesKt.to(Integer.valueOf(R.string.claim_details_provider_name), AccountRepositoryHelper.toDisplayString(accountActivityItem.getProviderName())), TuplesKt.to(Integer.valueOf(R.string.claim_details_claimant), AccountRepositoryHelper.toDisplayString(accountActivityItem.getClaimant())), TuplesKt.to(Integer.valueOf(R.string.claim_details_claim_num), accountActivityItem.getClaimId()), TuplesKt.to(Integer.valueOf(R.string.claim_details_service_category_code), AccountRepositoryHelper.toDisplayString(accountActivityItem.getServiceCode())), TuplesKt.to(Integer.valueOf(R.string.claim_details_description), AccountRepositoryHelper.toDisplayString(accountActivityItem.getServiceCodeDescription())), TuplesKt.to(Integer.valueOf(R.string.claim_details_patient_account_num), AccountRepositoryHelper.toDisplayString(accountActivityItem.getPatientAccountNum())), TuplesKt.to(Integer.valueOf(R.string.claim_details_tracking_num), AccountRepositoryHelper.toDisplayString(accountActivityItem.getTrackingNum()))), taxDataMap(accountActivityItem));
                List<ExpenseDetails> expenseDetails = accountActivityItem.getExpenseDetails();
                List summaryList;
                if (expenseDetails != null) {
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(expenseDetails, 10));
                    summaryList = arrayList;
                    for (ExpenseDetails details : expenseDetails) {
                        Pair[] pairArr = new Pair[10];
                        // A claim line of zero or below shows as an empty string, as in the
                        // payment list.
                        pairArr[0] = TuplesKt.to(Integer.valueOf(R.string.aai_details_line), details.getClaimLine() > 0 ? String.valueOf(details.getClaimLine()) : "");
                        EClaimUIStatus eClaimUiStatus = details.getEClaimUiStatus();
                        // The status text is resolved through the Context from the line's
                        // EClaimUIStatus; a line without a status gets a null row.
                        pairArr[1] = TuplesKt.to(Integer.valueOf(R.string.aai_details_status), eClaimUiStatus != null ? context.getString(EClaimUIStatusKt.textRes(eClaimUiStatus)) : null);
                        // The remaining amounts are passed to formatNullableAmount as doubles and
                        // autoboxed, so these rows always hold formatted text, zero included.
                        pairArr[2] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_provider_charged), formatNullableAmount(details.getProviderChargedAmount()));
                        pairArr[3] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_allowed), formatNullableAmount(details.getAllowedAmount()));
                        pairArr[4] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_covered), formatNullableAmount(details.getCoveredAmount()));
                        pairArr[5] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_your_responsibility), formatNullableAmount(details.getTotalResponsibilityAmount()));
                        pairArr[6] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_paid_oop), formatNullableAmount(details.getOutOfPocketAmount()));
                        pairArr[7] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_offset_amt), formatNullableAmount(details.getOffsetAmount()));
                        pairArr[8] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_benefits_account), formatNullableAmount(details.getBenefitAmount()));
                        pairArr[9] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_remaining_responsibility), formatNullableAmount(ExpenseDetailsKt.remainingResponsibility(details)));
                        arrayList.add(MapsKt.mapOf(pairArr));
                    }
                } else {
                    summaryList = null;
                }
                List paymentSummary = summaryList == null ? CollectionsKt.emptyList() : summaryList;
                // The totals section sums each amount across all expense lines. A null list gives
                // an empty map, not a row of zeros.
                List<ExpenseDetails> expenseDetails1 = accountActivityItem.getExpenseDetails();
                Map totalsRows = null;
                if (expenseDetails1 != null) {
                    Pair[] totals = new Pair[8];
                    // This accumulator is declared early but is filled only by the last loop,
                    // after the other seven figures.
                    double remainingResponsibility = 0.0;
                    double providerCharged = 0.0;
                    // Each figure gets its own pass over the lines. Example: two lines charged
                    // 100.0 and 50.0 give a provider charged total of 150.0. An empty list gives
                    // 0.0 for every figure, which is still shown, since the boxed sum is never
                    // null.
                    for (ExpenseDetails details : expenseDetails1) {
                        providerCharged += details.getProviderChargedAmount();
                    }
                    totals[0] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_provider_charged), formatNullableAmount(providerCharged));
                    double allowed = 0.0;
                    for (ExpenseDetails details : expenseDetails1) {
                        allowed += details.getAllowedAmount();
                    }
                    totals[1] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_allowed), formatNullableAmount(allowed));
                    double covered = 0.0;
                    for (ExpenseDetails details : expenseDetails1) {
                        covered += details.getCoveredAmount();
                    }
                    totals[2] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_covered), formatNullableAmount(covered));
                    double responsibility = 0.0;
                    for (ExpenseDetails details : expenseDetails1) {
                        responsibility += details.getTotalResponsibilityAmount();
                    }
                    totals[3] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_your_responsibility), formatNullableAmount(responsibility));
                    double outOfPocket = 0.0;
                    for (ExpenseDetails details : expenseDetails1) {
                        outOfPocket += details.getOutOfPocketAmount();
                    }
                    totals[4] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_paid_oop), formatNullableAmount(outOfPocket));
                    double offset = 0.0;
                    for (ExpenseDetails details : expenseDetails1) {
                        offset += details.getOffsetAmount();
                    }
                    totals[5] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_offset_amt), formatNullableAmount(offset));
                    double benefit = 0.0;
                    for (ExpenseDetails details : expenseDetails1) {
                        benefit += details.getBenefitAmount();
                    }
                    totals[6] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_benefits_account), formatNullableAmount(benefit));
                    // Remaining responsibility is the sum of each line's
                    // ExpenseDetailsKt.remainingResponsibility, not a difference of the totals
                    // above.
                    for (ExpenseDetails details : expenseDetails1) {
                        remainingResponsibility += ExpenseDetailsKt.remainingResponsibility(details);
                    }
                    totals[7] = TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_remaining_responsibility), formatNullableAmount(remainingResponsibility));
                    totalsRows = MapsKt.mapOf(totals);
                }
                // A null expense list leaves an empty totals map, so the section is present but
                // empty.
                Map totalsDetails = totalsRows == null ? MapsKt.emptyMap() : totalsRows;
                // Uses listOf, not listOfNotNull, since none of the five sections can be null
                // here.
                return CollectionsKt.listOf(new DetailsSection[]{new ListDetails(R.string.account_activity_details, paymentDetails), new SingleDetails(R.string.account_activity_claim_details, claimRows), new SingleDetails(R.string.account_activity_claim_info, claimInfo), new ListDetails(R.string.account_activity_eob_payment_summary, paymentSummary), new SingleDetails(R.string.account_activity_totals, totalsDetails)});
            }
            // Case 5 builds a claim section of six rows plus tax rows, then the optional
            // adjudication section.
            case 5: {
                // The denial reason is the first row and is passed through as is; the other text
                // rows go through toDisplayString.
                Map claimRows = MapsKt.plus(MapsKt.mapOf(TuplesKt.to(Integer.valueOf(R.string.aai_details_denial_reason), accountActivityItem.getReasons().getDenial()), TuplesKt.to(Integer.valueOf(R.string.claim_details_claimant), AccountRepositoryHelper.toDisplayString(accountActivityItem.getClaimant())), TuplesKt.to(Integer.valueOf(R.string.claim_details_tracking_num), AccountRepositoryHelper.toDisplayString(accountActivityItem.getTrackingNum())), TuplesKt.to(Integer.valueOf(R.string.claim_details_service_start_date), formatDate(accountActivityItem.getServiceStartDate())), TuplesKt.to(Integer.valueOf(R.string.claim_details_service_end_date), formatDate(accountActivityItem.getServiceEndDate())), TuplesKt.to(Integer.valueOf(R.string.claim_details_provider), AccountRepositoryHelper.toDisplayString(accountActivityItem.getProviderName()))), taxDataMap(accountActivityItem));
                return CollectionsKt.listOfNotNull(new DetailsSection[]{new SingleDetails(R.string.account_activity_claim_details, claimRows), adjudicationDetailsSection(accountActivityItem)});
            }
            default:
                // Any ordinal not listed above yields no sections.
                return CollectionsKt.emptyList();
        }
    }

    /**
     * Maps a view status to the string resource for its label. UNKNOWN gives -1, which is not a
     * resource ID. The default branch throws for a value no case names.
     */
    public static final int statusTextResource(AccountActivityViewStatus accountActivityViewStatus) {
        switch (accountActivityViewStatus) {
            case APPROVED:
                return R.string.approved;
            case PAID:
                return R.string.paid;
            case DENIED:
                return R.string.denied;
            case PENDING:
                return R.string.pending;
            case ACTION_REQUIRED:
                return R.string.action_required;
            case NO_ACTION:
                return R.string.no_action;
            case UNKNOWN:
                return -1;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * APPROVED and PAID share the approved color, so only the label tells them apart. UNKNOWN
     * gives -1 instead of a color resource.
     */
    public static final int statusColor(AccountActivityViewStatus accountActivityViewStatus) {
        switch (accountActivityViewStatus) {
            case APPROVED:
            case PAID:
                return R.color.status_approved;
            case DENIED:
                return R.color.status_denied;
            case PENDING:
                return R.color.status_pending;
            case ACTION_REQUIRED:
                return R.color.status_action_required;
            case NO_ACTION:
                return R.color.status_no_action;
            case UNKNOWN:
                return -1;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Picks the title of the deposit layout's first section. It is transaction details when the
     * forfeited amount is above zero, and account activity details otherwise, including when there
     * are no deposit details. Example: forfeited 20.0 gives transaction_details and 0.0 gives
     * account_activity_details. The test matches depositDetailsSection, so the changed title and
     * the breakdown section appear together.
     */
    public static final int depositSectionTitle(DepositDetails depositDetails) {
        boolean forfeited = false;
        if (depositDetails != null && depositDetails.getForfeitedAmount() > 0.0d) {
            forfeited = true;
        }
        return forfeited ? R.string.transaction_details : R.string.account_activity_details;
    }

    /**
     * For HSA transaction, HSA bill pay, deposit, interest, forfeiture and earnings types, the
     * label joins the type description and the status with " – ". A blank status description is
     * replaced by the localized text of the status from toViewStatus. Example: a typeDesc of
     * "Deposit" with a blank status on an approved item gives "Deposit – " followed by the
     * approved string. Every other type returns the status description unchanged.
     */
    public static final String statusLabel(AccountActivityItem accountActivityItem, Context context) {
        switch (accountActivityItem.getType()) {
            case HSA_TRANSACTION:
            case HSA_BILLPAY:
            case DEPOSIT:
            case INTEREST:
            case FORFEITURE:
            case EARNINGS:
                String[] strArr = new String[2];
                strArr[0] = accountActivityItem.getTypeDesc();
                String statusDescription = accountActivityItem.getStatusDescription();
                if (StringsKt.isBlank(statusDescription)) {
                    statusDescription = context.getString(statusTextResource(toViewStatus(accountActivityItem)));
                }
                strArr[1] = statusDescription;
                // joinToString with limit -1 means no truncation, so the "..." marker is not
                // applied; the prefix and postfix are empty and there is no transform.
                return CollectionsKt.joinToString(ArraysKt.asList(strArr), " – ", "", "", -1, "...", null);
            default:
                return accountActivityItem.getStatusDescription();
        }
    }

    /**
     * Builds a one-line summary of rendering provider and settlement date. When both are present
     * it gives "provider (date)". A provider with a null date gives the provider alone, and a
     * blank provider with a date gives the date alone; when neither is present the result is null.
     */
    public static final String providerWithSettlementDate(AccountActivityItem accountActivityItem) {
        String settlementDate;
        // FX_CLAIM items never show the settlement date, so they can only yield the provider or
        // null.
        if (accountActivityItem.getType() == AccountActivityItemType.FX_CLAIM) {
            settlementDate = null;
        } else {
            settlementDate = DateFormats.format(accountActivityItem.getSettlementDate());
        }
        String renderingProvider = accountActivityItem.getRenderingProvider();
        // A null or whitespace-only provider counts as blank; the same test is applied to the
        // formatted date.
        boolean providerBlank = renderingProvider == null || StringsKt.isBlank(renderingProvider);
        boolean dateBlank = settlementDate == null || StringsKt.isBlank(settlementDate);
        if (!providerBlank && !dateBlank) {
            return accountActivityItem.getRenderingProvider() + " (" + settlementDate + ")";
        }
        if (!providerBlank && settlementDate == null) {
            return accountActivityItem.getRenderingProvider();
        }
        if (providerBlank && settlementDate != null) {
            return settlementDate;
        }
        return null;
    }

    /**
     * Builds the adjudication section from nine amounts. Each amount passes through zeroToNull and
     * then formatNullableAmount, so a zero amount, or missing adjudication details, leaves that
     * row null. Example: pended 0.0 and approved 40.0 give a null pending row and a formatted 40.0
     * approved row.
     */
    public static final SingleDetails adjudicationDetailsSection(AccountActivityItem accountActivityItem) {
        Map rows = MapsKt.mapOf(TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_pending), formatNullableAmount(zeroToNull(accountActivityItem.getAdjudicationDetails() != null ? accountActivityItem.getAdjudicationDetails().getPended() : 0.0d))), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_denied), formatNullableAmount(zeroToNull(accountActivityItem.getAdjudicationDetails() != null ? accountActivityItem.getAdjudicationDetails().getDenied() : 0.0d))), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_excluded), formatNullableAmount(zeroToNull(accountActivityItem.getAdjudicationDetails() != null ? accountActivityItem.getAdjudicationDetails().getExcluded() : 0.0d))), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_eligible), formatNullableAmount(zeroToNull(accountActivityItem.getAdjudicationDetails() != null ? accountActivityItem.getAdjudicationDetails().getEligible() : 0.0d))), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_deductible), formatNullableAmount(zeroToNull(accountActivityItem.getAdjudicationDetails() != null ? accountActivityItem.getAdjudicationDetails().getDeductible() : 0.0d))), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_offset), formatNullableAmount(zeroToNull(accountActivityItem.getAdjudicationDetails() != null ? accountActivityItem.getAdjudicationDetails().getOffset() : 0.0d))), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_on_hold), formatNullableAmount(zeroToNull(accountActivityItem.getAdjudicationDetails() != null ? accountActivityItem.getAdjudicationDetails().getOnHold() : 0.0d))), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_low_funds), formatNullableAmount(zeroToNull(accountActivityItem.getAdjudicationDetails() != null ? accountActivityItem.getAdjudicationDetails().getLowFunds() : 0.0d))), TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_approved), formatNullableAmount(zeroToNull(accountActivityItem.getAdjudicationDetails() != null ? accountActivityItem.getAdjudicationDetails().getApproved() : 0.0d))));
        SingleDetails singleDetails = new SingleDetails(R.string.account_activity_adjudication_details, rows);
        // The section is left out when every row is empty
        Iterator<String> it = singleDetails.getRows().values().iterator();
        // The method returns at the first non-null row, so one non-zero amount keeps the whole
        // section, its null rows included.
        while (it.hasNext()) {
            if (it.next() != null) {
                return singleDetails;
            }
        }
        // Reached only when all nine rows are null; detailSections then drops the section through
        // listOfNotNull.
        return null;
    }

    /**
     * Builds a deposit breakdown with total, applied and forfeited rows, where the total is
     * applied plus forfeited. Example: applied 80.0 and forfeited 20.0 give a total of 100.0. The
     * section is returned only when the forfeited amount is above zero; otherwise the result is
     * null, and listOfNotNull in detailSections drops it.
     */
    public static final SingleDetails depositDetailsSection(AccountActivityItem accountActivityItem) {
        Map rows = accountActivityItem.getDepositDetails() != null ? MapsKt.mapOf(TuplesKt.to(Integer.valueOf(R.string.transaction_details_total), formatAmount(Double.valueOf(accountActivityItem.getDepositDetails().getAppliedAmount() + accountActivityItem.getDepositDetails().getForfeitedAmount()))), TuplesKt.to(Integer.valueOf(R.string.applied), formatAmount(accountActivityItem.getDepositDetails() != null ? accountActivityItem.getDepositDetails().getAppliedAmount() : null)), TuplesKt.to(Integer.valueOf(R.string.forfeited), formatAmount(accountActivityItem.getDepositDetails() != null ? accountActivityItem.getDepositDetails().getForfeitedAmount() : null))) : null;
        SingleDetails singleDetails = new SingleDetails(R.string.deposit_details, rows == null ? MapsKt.emptyMap() : rows);
        // Uses the same forfeited-above-zero test as depositSectionTitle, so a deposit with
        // nothing forfeited has neither the breakdown nor the changed title.
        if (accountActivityItem.getDepositDetails() != null && accountActivityItem.getDepositDetails().getForfeitedAmount() > 0.0d) {
            return singleDetails;
        }
        return null;
    }

    /**
     * Returns tax rows for a section to append with plus. Missing tax data, or both pre-tax and
     * post-tax amounts equal to zero, give an empty map, so plus adds nothing. Otherwise both
     * amounts are shown even if one is zero. Example: pre-tax 0.0 and post-tax 25.0 give both
     * rows, with the pre-tax row showing a formatted zero.
     */
    public static final Map<Integer, String> taxDataMap(AccountActivityItem accountActivityItem) {
        AccountActivityTaxData taxData = accountActivityItem.getTaxData();
        if (taxData == null || (taxData.getPreTaxAmt() == 0.0d && taxData.getPostTaxAmt() == 0.0d)) {
            return MapsKt.emptyMap();
        }
        Map<Integer, String> map = MapsKt.mapOf(TuplesKt.to(Integer.valueOf(R.string.pre_tax_amount), formatAmount(Double.valueOf(taxData.getPreTaxAmt()))), TuplesKt.to(Integer.valueOf(R.string.post_tax_amount), formatAmount(Double.valueOf(taxData.getPostTaxAmt()))));
        // A non-blank tax year goes first by placing its map on the left of plus, so the order is
        // tax year, pre-tax, post-tax.
        if (!StringsKt.isBlank(taxData.getTaxYear())) {
            map = MapsKt.plus(MapsKt.mapOf(TuplesKt.to(Integer.valueOf(R.string.tax_year), taxData.getTaxYear())), map);
        }
        return map;
    }

    /**
     * Returns the service start date, or a Date at millisecond zero of the epoch when it is
     * missing, so callers always get a non-null Date. Setting the time in milliseconds fixes the
     * instant, whatever the default time zone of the Calendar.
     */
    public static final Date serviceStartDateOrEpoch(AccountActivityItem accountActivityItem) {
        Date serviceStartDate = accountActivityItem.getServiceStartDate();
        if (serviceStartDate != null) {
            return serviceStartDate;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(0L);
        return calendar.getTime();
    }

    /**
     * Does a case-insensitive substring match on paidTo. Example: "Provider" or "paid to PROVIDER"
     * give true, while null or a value without that word give false. Case 2 of detailSections uses
     * this for its yes-or-no row.
     */
    public static final boolean isPaidToProvider(ReimbursementDetails reimbursementDetails) {
        String paidTo = reimbursementDetails.getPaidTo();
        return paidTo != null ? StringsKt.contains(paidTo, "provider", true) : false;
    }

    /**
     * Reduces the detailed status to a view status. Statuses grouped under PAID break out of the
     * switch and reach the final PAID return. PARTIALLY_APPROVED depends on the actions open to
     * the user: with none of them available it breaks to PAID, and with any of them it falls
     * through to ACTION_REQUIRED. Switching on a null status throws NullPointerException, as Java
     * enum switches do.
     */
    public static final AccountActivityViewStatus toViewStatus(AccountActivityItem accountActivityItem) {
        AccountActivityStatus status = accountActivityItem.getStatus();
        switch (status) {
            case APPROVED:
            case APPLIED_TO_UP_FRONT_DEDUCTIBLE:
            case CLAIM_ADJUSTED_REVERSED:
                return AccountActivityViewStatus.APPROVED;
            case PAID:
            case CLAIM_ADJUSTED_OVERPAID:
            case PARTIALLY_PAID:
            case PAID_OUT_OF_POCKET:
            case INELIGIBLE_PURCHASE_RESOLVED:
            case MATCHED_TO_CARD_TRANSACTION:
            case INELIGIBLE_PURCHASE:
                // This break, and the one under PARTIALLY_APPROVED, lead to the PAID return after
                // the switch.
                break;
            case PARTIALLY_APPROVED:
                // Example: with attaching a receipt available, the status becomes ACTION_REQUIRED;
                // with all three actions unavailable, it becomes PAID.
                if (!accountActivityItem.getAttachReceiptAvailable() && !accountActivityItem.isMarkAsPaidAvailable() && !accountActivityItem.getCanBeReimbursedWithClaim()) {
                    break;
                }
                // an available action falls through to ACTION_REQUIRED
            case NEEDS_RECEIPT:
            case ELIGIBLE_FOR_REIMBURSEMENT:
                return AccountActivityViewStatus.ACTION_REQUIRED;
            case SUBMITTED_UNDER_REVIEW:
                return AccountActivityViewStatus.PENDING;
            case DENIED:
                return AccountActivityViewStatus.DENIED;
            case NOT_ELIGIBLE_FOR_REIMBURSEMENT:
            case UNKNOWN:
                return AccountActivityViewStatus.NO_ACTION;
            // Throws for any status value not named in the cases above.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Reached only through the break statements in the switch.
        return AccountActivityViewStatus.PAID;
    }
}

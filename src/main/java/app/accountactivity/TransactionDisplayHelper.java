/*
 * Derives what a Transaction shows in account activity: a status caption, an amount, a view status
 * and whether a receipt can be acted on. An outstanding balance due overrides everything else,
 * giving the action-required status in both getDisplayStatus and resolveStatusCaption and the
 * balance due as the amount. Otherwise FX transactions are described by their FX claim status,
 * mapped to a string resource, while other transactions use their formatted status text. The
 * methods are static and keep no state.
 */
package app.accountactivity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.transaction.FXClaimStatusEnum;
import com.telnodor.fismobile.repository.model.transaction.Transaction;
import com.telnodor.fismobile.repository.model.transaction.TransactionStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import status.TransactionViewStatus;
import util.FlagUtils;

public final class TransactionDisplayHelper {

    @NonNull
    public static final String getDisplayStatus(@NonNull Transaction transaction, @NonNull Context context) {
        Intrinsics.checkNotNullParameter(transaction, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // A balance due is checked first, so an FX claim or status text never hides a required
        // action.
        if (transaction.getHasBalanceDue()) {
            String string = context.getString(TransactionViewStatus.ACTION_REQUIRED.getStatusCaption());
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(ViewTr…N_REQUIRED.statusCaption)");
            return string;
        } else {
            @StringRes int statusCaption;
            // Build-time flavor comparisons
            if (Intrinsics.areEqual(null, "BILLPAY")) {
                return FlagUtils.formatStatus(transaction.getStatusText());
            } else {
                String string2;
                if (transaction.isFX()) {
                    FXClaimStatusEnum resolveFXClaimCaption = transaction.getFxClaimStatusEnum();
                    Intrinsics.checkNotNullParameter(resolveFXClaimCaption, "<this>");
                    // Each claim status maps to exactly one string resource; a constant without a
                    // case here falls to the default and throws NoWhenBranchMatchedException, and
                    // a null status fails the check above before the switch runs.
                    switch (resolveFXClaimCaption) {
                        case NONE: statusCaption = R.string.fx_claim_status_none; break;
                        case APPROVED: statusCaption = R.string.fx_claim_status_approved; break;
                        case PAID: statusCaption = R.string.fx_claim_status_paid; break;
                        case APPLIED_TO_DEDUCTIBLE: statusCaption = R.string.fx_claim_status_applied_to_deductible; break;
                        case DENIED: statusCaption = R.string.fx_claim_status_denied; break;
                        case ELIGIBLE_FOR_REIMBURSEMENT:
                            statusCaption = R.string.fx_claim_status_eligible_for_reimbursement;
                            break;
                        case REVERSED: statusCaption = R.string.fx_claim_status_reversed; break;
                        case OVERPAID: statusCaption = R.string.fx_claim_status_overpaid; break;
                        case PARTIALLY_PAID:
                            statusCaption = R.string.fx_claim_status_partially_paid;
                            break;
                        case PARTIALLY_APPROVED:
                            statusCaption = R.string.fx_claim_status_partially_approved;
                            break;
                        case PAID_OUT_OF_POCKET:
                            statusCaption = R.string.fx_claim_status_paid_out_of_pocket;
                            break;
                        default: throw new NoWhenBranchMatchedException();
                    }
                    string2 = context.getString(statusCaption);
                } else if (!Intrinsics.areEqual("CLAIMS", null)) {
                    string2 = FlagUtils.formatStatus(transaction.getStatusText());
                } else {
                    statusCaption = resolveStatusCaption(transaction).getStatusCaption();
                    string2 = context.getString(statusCaption);
                }
                // The result is checked non-null so callers can rely on always getting text back.
                Intrinsics.checkNotNullExpressionValue(string2, "{\n        if (isFX) {\n  …        }\n        }\n    }");
                return string2;
            }
        }
    }

    /**
     * Example: a transaction with a balance due of 25.0 shows 25.0 whatever its amount; without
     * one, claim status NONE shows the amount and any other claim status shows the eligible
     * amount.
     */
    public static final double getDisplayAmount(@NonNull Transaction transaction) {
        if (transaction.getHasBalanceDue()) {
            return transaction.getBalanceDue();
        } else {
            FXClaimStatusEnum status = transaction.getFxClaimStatusEnum();
            return status == FXClaimStatusEnum.NONE ? transaction.getAmount() : transaction.getEligibleAmount();
        }
    }

    @NonNull
    public static final TransactionViewStatus resolveStatusCaption(@NonNull Transaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "<this>");

        // Mirrors the balance-due rule in getDisplayStatus so the caption and the view status
        // agree.
        if (transaction.getHasBalanceDue()) {
            return TransactionViewStatus.ACTION_REQUIRED;
        }
        TransactionStatus status = transaction.getStatus();
        FXClaimStatusEnum claimStatus = transaction.getFxClaimStatusEnum();
        // Every other case is resolved from the transaction status and the FX claim status
        // together.
        return TransactionViewStatus.Companion.fromStatus(status, claimStatus);
    }

    /**
     * FX transactions never allow the receipt action; others allow it when pended or when the
     * transaction reports that a receipt can be uploaded.
     */
    public static final boolean isReceiptActionable(@NonNull Transaction transaction) {
        return !transaction.isFX()
                && (transaction.getStatus() == TransactionStatus.PENDED || transaction.getCanUploadReceipt());
    }
}

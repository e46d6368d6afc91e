/*
 * Maps a transaction's status, plus its claim line's status, to one of five display states, each
 * pairing a caption string resource with a colour resource.
 */
package status

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.transaction.FXClaimStatusEnum
import com.telnodor.fismobile.repository.model.transaction.TransactionStatus

/** How a transaction's status is shown: its caption and colour. */
enum class TransactionViewStatus(@StringRes val statusCaption: Int, @ColorRes val statusColor: Int) {
    ACTION_REQUIRED(R.string.transaction_status_action_required, R.color.status_action_required),
    PENDING(R.string.transaction_status_pending, R.color.status_pending),
    APPROVED(R.string.transaction_status_approved, R.color.status_approved),
    DENIED(R.string.transaction_status_denied, R.color.status_denied),
    NO_ACTION(R.string.transaction_status_no_action, R.color.status_no_action);

    companion object {
        /** A pended transaction needs the user; a denied claim line counts as denied whatever the status. */
        fun fromStatus(status: TransactionStatus?, claimStatus: FXClaimStatusEnum?): TransactionViewStatus = when {
            // Tested first, so a PENDED transaction shows ACTION_REQUIRED even when its claim
            // status is DENIED.
            status == TransactionStatus.PENDED -> ACTION_REQUIRED
            // A denied claim status outranks PENDING, APPROVED and PAID: status PAID with claim
            // DENIED shows DENIED.
            status == TransactionStatus.DENIED || claimStatus == FXClaimStatusEnum.DENIED -> DENIED
            status == TransactionStatus.PENDING -> PENDING
            // PAID shares APPROVED's caption and colour; a null status with a claim status other
            // than DENIED falls through to NO_ACTION.
            status == TransactionStatus.APPROVED || status == TransactionStatus.PAID -> APPROVED
            else -> NO_ACTION
        }
    }
}

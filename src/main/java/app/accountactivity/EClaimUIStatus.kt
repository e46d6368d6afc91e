package app.accountactivity

import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.accountactivity.EClaimUIStatus

/** The text shown for a claim line's status. */
fun EClaimUIStatus.textRes(): Int = when (this) {
    EClaimUIStatus.APPROVED -> R.string.approved
    EClaimUIStatus.PAID -> R.string.paid
    EClaimUIStatus.DENIED -> R.string.denied
    EClaimUIStatus.PENDING -> R.string.pending
}

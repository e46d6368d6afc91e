package com.telnodor.fismobile.repository.model.reimbursement

/** How the participant is paid back: to the card, or by direct deposit. */
enum class ReimbursementMethod {
    UNSPECIFIED,
    CARD,
    DIRECT_DEPOSIT,
}

package com.telnodor.fismobile.repository.model.repayment

/** What the participant still owes on repayments, and the message (HTML) that tells them. */
class BalanceAlert(val balanceDue: Double = 0.0, val ineligibleChargeBalanceMessage: String? = null) {
    fun hasBalanceDue() = balanceDue > 0.0
}

package com.telnodor.fismobile.repository.model.repayment

/** What the participant still owes on repayments. */
class BalanceAlert(val balanceDue: Double = 0.0) {
    fun hasBalanceDue() = balanceDue > 0.0
}

package com.telnodor.fismobile.repository.model.account

/** The HSA part of an account: its trust account number (empty when the plan has none). */
data class HsaSummary(val trustAcctNum: String?)

package com.telnodor.fismobile.repository.model.account

/** One holding of an HSA's investments and its market value in dollars. */
data class Investment(val name: String, val marketValue: Double)

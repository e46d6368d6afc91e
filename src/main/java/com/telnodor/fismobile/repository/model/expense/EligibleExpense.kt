package com.telnodor.fismobile.repository.model.expense

/** An expense and whether the searched account type pays for it. */
data class EligibleExpense(val name: String, val category: String, val eligible: Boolean)

/** A product found by its barcode digits, and whether accounts pay for it. */
data class ProductEligibility(val code: String, val name: String, val eligible: Boolean)

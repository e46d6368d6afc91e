package com.telnodor.fismobile.api.model

/** Where an opportunity (or its type) is carried out, on the web and in the app. */
data class ExecutionUrls(val Web: String?, val Mobile: String?)

/** A claim an "add receipt" opportunity asks a receipt for. */
data class ApiAddReceiptToClaim(val ClaimId: String?)

/** An HSA a "max out" opportunity is about, and the plan year. */
data class ApiMaxOutAccountInfo(val AccountId: String?, val PlanYear: Int?)

/** A cheaper prescription a drug-savings opportunity offers. */
data class ApiPrescriptionSaving(val Ndc: String?)

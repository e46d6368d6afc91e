package com.telnodor.fismobile.repository.model.account

/** Internal options of a flex account, by the code the server lists them with. */
enum class InternalFlexAcctOptions(val code: Int) {
    /** Claims of the account are reimbursed to the provider rather than the participant. */
    InternalFlexAcctOptionsAutoPayProvider(2),
}

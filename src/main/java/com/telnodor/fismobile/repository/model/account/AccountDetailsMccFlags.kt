package com.telnodor.fismobile.repository.model.account

/** MCC flags of an account, by the code the server lists them with. */
enum class AccountDetailsMccFlags(val code: Int) {
    /** The account's card-eligible claims are paid from it automatically (auto-payment). */
    MccFlagsClaimsCrossover(4),
}

package com.telnodor.fismobile.repository.model.opportunity

/** A personalised suggestion shown among the notifications. */
class Opportunity(val title: String, val type: OpportunityType?, val maxOutAccountInfo: MaxOutAccountInfo? = null)

/** The kinds of opportunity the app knows (the server's type Id). */
enum class OpportunityType {
    HIGH_YIELD, USE_CALCULATOR, RX_SAVINGS, ADD_DIRECT_DEPOSIT, MAX_OUT_HSA, E_STATEMENTS, ADD_INSURANCE,
    ADD_MOBILE_PHONE, SIGN_UP_FOR_ALERTS, E_TAX_FORMS, ADD_EMAIL_ADDRESS, ADD_GEOLOCATION, ADD_RECEIPT,
    MEDICINE_CABINET, SEARCH_PROVIDERS, SPEND_FSA,
}

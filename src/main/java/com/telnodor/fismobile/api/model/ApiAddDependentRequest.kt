package com.telnodor.fismobile.api.model

/** A new dependent, as the server takes it; shipping fields are null when cards go home. */
data class ApiAddDependentRequest(
    val address_line1: String?,
    val address_line2: String?,
    val birth_date: String?,
    val city: String?,
    val dependent_id: String?,
    val dependent_ssn: String?,
    val first_name: String?,
    val flex_acct_id: List<String>?,
    val full_time_student_flag: Boolean,
    val gender: String?,
    val last_name: String?,
    val middle_initial: String?,
    val phone: String?,
    val relationship: Int,
    val shipping_address_city: String?,
    val shipping_address_line1: String?,
    val shipping_address_line2: String?,
    val shipping_address_state: String?,
    val shipping_address_zip: String?,
    val state: String?,
    val zip: String?,
    val country: String?,
    val shipping_address_country: String?,
)

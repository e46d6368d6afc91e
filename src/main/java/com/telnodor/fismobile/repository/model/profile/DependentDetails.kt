package com.telnodor.fismobile.repository.model.profile

import java.io.Serializable
import java.util.Date

/**
 * A dependent with its contact data and card shipping address, as the add and edit forms fill it;
 * the shipping fields are null when cards go to the home address.
 */
data class DependentDetails(
    val addressLine1: String?,
    val addressLine2: String?,
    val birthDate: Date?,
    val city: String?,
    val country: String?,
    val dependentID: String?,
    val dependentSSN: String?,
    val firstName: String?,
    val flexAcctIds: List<String>?,
    val fullTimeStudent: Boolean,
    val gender: String?,
    val lastName: String?,
    val middleInitial: String?,
    val phone: String?,
    val relationship: Int,
    val shippingAddressCity: String?,
    val shippingAddressCountry: String?,
    val shippingAddressLine1: String?,
    val shippingAddressLine2: String?,
    val shippingAddressState: String?,
    val shippingAddressZip: String?,
    val state: String?,
    val zip: String?,
) : Serializable

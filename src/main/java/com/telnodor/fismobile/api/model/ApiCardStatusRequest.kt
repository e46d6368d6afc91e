/*
 * The body of a call that sets the card with this proxy number to Status.
 */
package com.telnodor.fismobile.api.model

data class ApiCardStatusRequest(val ProxyNumber: String, val Status: Int)

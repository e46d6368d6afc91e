/*
 * The card's dependent id, which may be null, and whether a reissue is allowed.
 */
package com.telnodor.fismobile.api.model

data class ApiCardDetails(val DependentId: String?, val CanReissue: Boolean)

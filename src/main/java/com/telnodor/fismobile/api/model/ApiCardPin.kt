/*
 * Holds a card's PIN as the server returns it, which may be null.
 */
package com.telnodor.fismobile.api.model

data class ApiCardPin(val Pin: String?)

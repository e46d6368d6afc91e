/*
 * One opportunity link, made of a target href, a relation name and a method, all held as strings.
 */
package com.telnodor.fismobile.api.model

data class ApiOpportunityLink(
    val Href: String,
    val Rel: String,
    val Method: String
)

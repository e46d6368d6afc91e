/*
 * Defines an opportunity type with its duration in seconds, execution and creation URLs,
 * rediscoverable, WCA and HSA flags, and two separate point counts.
 */
package com.telnodor.fismobile.api.model

data class ApiOpportunityType(
    val Id: String,
    val Name: String,
    val Description: String?,
    val DurationInSeconds: Int,
    val ExecutionUrls: ExecutionUrls,
    val CreationUrl: String,
    val IsRediscoverable: Boolean,
    val IsWcaRelated: Boolean,
    val IsHsaRelated: Boolean,
    val Points: Int,
    val NonHsaPoints: Int,
    val ShortDescription: String
)

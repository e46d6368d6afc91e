/*
 * Holds one participant opportunity with its type, status, execution URLs, links and optional
 * claim, max-out and prescription-saving lists, with dates kept as raw strings.
 */
package com.telnodor.fismobile.api.model

import org.threeten.bp.LocalDateTime
import util.DateFormats

data class ApiOpportunity(
    val Id: String,
    val ParticipantId: String,
    val Type: ApiOpportunityType,
    val Status: String,
    val ExecutionUrls: ExecutionUrls,
    val DuplicationKey: String,
    val links: List<ApiOpportunityLink>,
    val Claims: List<ApiAddReceiptToClaim>?,
    val AccountMaxOutInfos: List<ApiMaxOutAccountInfo>?,
    val PrescriptionSavings: List<ApiPrescriptionSaving>?,
    val LastUpdateDate: String?,
    val CreateDate: String?,
    val FlexAccountId: String?
) {
    /**
     * Both date accessors pass the nullable string to DateFormats.parseLocalDateTime and declare a
     * non-null LocalDateTime result.
     */
    fun createDateAsLocalDateTime(): LocalDateTime = DateFormats.parseLocalDateTime(CreateDate)

    fun lastUpdateDateAsLocalDateTime(): LocalDateTime = DateFormats.parseLocalDateTime(LastUpdateDate)
}

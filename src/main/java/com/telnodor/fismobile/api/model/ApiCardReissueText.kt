package com.telnodor.fismobile.api.model

/** The administrator's text shown before a card is reissued. */
data class ApiCardReissueText(val Text: String?)

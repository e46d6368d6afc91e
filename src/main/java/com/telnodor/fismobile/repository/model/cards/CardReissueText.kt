/*
 * Wraps a single text string as the card reissue text value.
 */
package com.telnodor.fismobile.repository.model.cards

data class CardReissueText(val text: String)

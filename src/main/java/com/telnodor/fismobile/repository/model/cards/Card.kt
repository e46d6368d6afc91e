package com.telnodor.fismobile.repository.model.cards

/** A payment card; proxyNumber names it to the server. */
data class Card(val proxyNumber: String, val holderName: String?, val lastFour: String?, val status: CardStatus) : java.io.Serializable

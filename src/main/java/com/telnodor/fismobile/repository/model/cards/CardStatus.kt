package com.telnodor.fismobile.repository.model.cards

/** A card's status; value is the server's code, and cards are ordered by it. */
enum class CardStatus(val value: Int) {
    ALL(0),
    NEW(1),
    ACTIVE(2),
    TEMP_INACTIVE(3),
    PERM_INACTIVE(4),
    LOST_STOLEN(5);

    companion object {
        fun of(value: Int) = values().first { it.value == value }
    }
}

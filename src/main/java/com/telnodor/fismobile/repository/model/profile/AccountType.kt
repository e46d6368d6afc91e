package com.telnodor.fismobile.repository.model.profile

/** The kind of a bank account, with the code the server gives it. */
enum class AccountType(val value: String) {
    CHECKING("C"),
    SAVINGS("S");

    companion object {
        fun fromValue(value: String?) = values().firstOrNull { it.value == value }
    }
}

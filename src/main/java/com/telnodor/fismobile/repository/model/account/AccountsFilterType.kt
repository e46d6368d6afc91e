package com.telnodor.fismobile.repository.model.account

/** Which accounts a list asks the server for: every account, or only the current (active) ones. */
enum class AccountsFilterType {
    ALL, CURRENT
}

package com.telnodor.fismobile.repository.model.account

/** The plan type of an account, as the server names it; any other type is OTHER. */
enum class AccountTypeEnum {
    HSA, FSA, DCA, LPFSA, VEBA, CRA, DED, OTHER;

    companion object {
        @JvmStatic
        fun of(type: String?) = values().firstOrNull { it.name == type } ?: OTHER
    }
}

package com.telnodor.fismobile.fragment.login

import com.telnodor.fismobile.R

/** Bottom-menu tabs, each reached through a global action of the current graph. */
enum class Tab(val actionId: Int) {
    accounts(R.id.tab_accounts_action)
}

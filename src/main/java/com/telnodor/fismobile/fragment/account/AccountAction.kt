/*
 * Lists the actions an account menu can offer, each with the string resource used as its row text
 * and page title. INVESTMENTS and INVESTMENTS_WEB_PORTAL share one title, so the two rows look the
 * same.
 */
package com.telnodor.fismobile.fragment.account

import androidx.annotation.StringRes

import com.telnodor.fismobile.R

/**
 * Actions shown in the account menu [AccountDetailsMenuFragment], each with its title string.
 */
enum class AccountAction(@StringRes val resId: Int) {
    DETAILS(R.string.accounts_details_item),
    CONTRIBUTIONS(R.string.accounts_contributions_item),
    INVESTMENTS(R.string.accounts_investments_item),
    HSA_ADVANCE(R.string.accounts_hsa_advance_item),
    TRANSACTIONS(R.string.accounts_transactions_item),
    CONNECTED_CASH(R.string.accounts_connected_cash),
    BACK(R.string.back_to_accounts),
    INVESTMENTS_WEB_PORTAL(R.string.accounts_investments_item),
    PREFERENCES(R.string.preferences),
    HIGH_YIELD(R.string.interest_options);

    companion object
}

package com.telnodor.fismobile.fragment.webview

import com.telnodor.fismobile.repository.model.account.Account

/** The investment portal of an HSA whose investments are held on the web (Drive): its argument "account". */
class InvestmentPortalWebViewFragment : PortalWebViewFragment() {
    override val iframeName: String? = "investments"

    override val portalQuery: String
        get() = "?accountId=" + requireArguments().getParcelable<Account>("account")!!.accountId
}

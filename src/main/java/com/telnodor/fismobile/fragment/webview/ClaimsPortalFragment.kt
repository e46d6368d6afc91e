package com.telnodor.fismobile.fragment.webview

/** The claims portal (bottom and side menu "Claims"): the participant's claims on the server's page. */
class ClaimsPortalFragment : PortalWebViewFragment() {
    override val iframeName: String? = "claims"
}

/*
 * Redirect target and account id; both are nullable, so either may be absent.
 */
package com.telnodor.fismobile.fragment.webview.params

data class RedirectParams(val to: String?, val accountId: Long?)

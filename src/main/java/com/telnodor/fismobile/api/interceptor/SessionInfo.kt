package com.telnodor.fismobile.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** When the session was last used: stamped by every call the server answered; 0 before any. */
class SessionInfo : Interceptor {
    @Volatile
    var lastActivityTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request()).also { lastActivityTime = System.currentTimeMillis() }
}

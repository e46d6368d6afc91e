package com.telnodor.fismobile.api.interceptor

import app.auth.AuthTokenProvider
import com.telnodor.fismobile.repository.model.user.UserInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Carries a session's credentials on every call and keeps the ones the server hands back: the RSA
 * device key (after a passed security challenge), the access token (of the analyzed or signed-in
 * session, also sent as the MFA token) and the Authorization header of a signed-in user, who is
 * kept here as [userInfo].
 */
abstract class BaseAuthenticationProvider(
    private val rsaKey: AuthTokenProvider<String>,
    private val accessToken: AuthTokenProvider<String>,
    private val authHeader: AuthTokenProvider<String>
) : Interceptor {

    private val headers get() =
        listOf(RSA_KEY to rsaKey, ACCESS_TOKEN to accessToken, "Authorization" to authHeader)

    @Volatile
    var userInfo: UserInfo? = null

    fun requireUserInfo(): UserInfo = checkNotNull(userInfo) { "No user is signed in" }

    /** The session token, "" before the server gave one. */
    fun token(): String = accessToken.get() ?: ""

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        headers.forEach { (name, value) -> value.get()?.let { request.header(name, it) } }
        val response = chain.proceed(request.build())
        headers.forEach { (name, value) -> response.header(name)?.let { value.set(it) } }
        return response
    }

    companion object {
        const val RSA_KEY = "X-RSA-Key"
        const val ACCESS_TOKEN = "X-Access-Token"
    }
}

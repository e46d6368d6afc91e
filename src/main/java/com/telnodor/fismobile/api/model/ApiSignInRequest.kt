/*
 * Credentials that ApiLoginService.signIn posts as its JSON body.
 */
package com.telnodor.fismobile.api.model

data class ApiSignInRequest(
    val userName: String,
    val password: String
)

package com.telnodor.fismobile.api.sendgrid_service

import com.telnodor.fismobile.api.model.ApiSendGridFeedback
import retrofit2.http.Body
import retrofit2.http.POST

/** SendGrid's mail API, which delivers the users' feedback. */
interface ApiSendGridService {
    @POST("v3/mail/send")
    suspend fun sendFeedback(@Body feedback: ApiSendGridFeedback)
}

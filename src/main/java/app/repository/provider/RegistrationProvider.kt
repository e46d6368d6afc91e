package app.repository.provider

import com.telnodor.fismobile.api.service.ApiRegistrationService
import com.telnodor.fismobile.repository.model.signup.RegUserInfo
import com.telnodor.fismobile.repository.model.signup.toRegUserInfo

/** Registration steps against the benefits API (sign-up, and the contacts two-factor codes go to). */
class RegistrationProvider(val api: ApiRegistrationService) {

    /** The registered user [username] with their contacts. */
    suspend fun getRegisteredUserInfo(username: String): RegUserInfo =
        api.registeredUserInfo(username).toRegUserInfo()
}

package utils

import android.content.SharedPreferences
import app.auth.AuthTokenProvider
import app.loading.CredentialStore
import com.telnodor.fismobile.repository.model.user.UserInfo

/** The stored settings the screens read, as kept by [CredentialStore]. */
object Preferences {
    val appPreferences: SharedPreferences get() = CredentialStore.appSettings

    /** Login count and the rate-us answer. */
    val ratePreferences: SharedPreferences get() = CredentialStore.rateUsHistory
    val rateUsPreferences: SharedPreferences get() = ratePreferences

    /** The signed-in user, readable while the session that stored it lasts. */
    val userInfoStore: AuthTokenProvider<UserInfo> get() = CredentialStore.userInfoProp
}

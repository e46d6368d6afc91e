package app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import base.ProfileValue
import base.ProfileLiveData
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.user.UserInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import requests.Command
import requests.LoadableEvent

/**
 * Base of the view models whose requests run for the signed-in user: each request is a
 * [LoadableEvent] made by [newLoadable], handed the session's [userInfo] when it runs; the
 * profile screens' actions report through the states of [createState].
 */
abstract class ProfileBaseViewModel : ViewModel(), KoinComponent {
    private val session: BaseAuthenticationProvider by inject()

    /** The signed-in user; read when a request starts. */
    val userInfo: UserInfo
        get() = session.requireUserInfo()

    fun <T> newLoadable() = LoadableEvent<T> { userInfo }

    /** Runs the screens' one-off requests, whose answer nothing keeps. */
    @JvmField
    val requestLauncher = newLoadable<Any?>()

    fun <T> createState() = ProfileState<T>()

    /** Data a screen shows and reloads. */
    fun <T> createContainerState() = ContainerState<T>()

    /** True while one of the view model's live data loads. */
    val loading = MutableLiveData(false)

    /** Live data loaded by a request of this view model; it shares [loading]. */
    fun <T> createLiveData() = ProfileLiveData<T>(loading)
    /** The state of an action whose answer the screen only waits for. */
    fun createBaseLiveData() = ProfileState<Any?>()

    /** The state of an action that gives no value. */
    fun createActionState() = ProfileState<Unit>()

    /** A request the view model sets up once and the screen starts. */
    fun <T> createCommand() = Command<T> { userInfo }

    /** A value the screen shows and sets. */
    fun <T> createValue() = ProfileValue<T>()
}

package ua

import okhttp3.OkHttpClient
import android.os.Looper
import app.loading.LoadableRequest
import app.repository.provider.LoginProvider
import com.telnodor.fismobile.repository.model.common.AnalyzeParams
import di.API_URL_PROPERTY
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer

/** The helpers tests share: signing a seed user in on the stand-in and waiting for the app's answers. */
class AccountViewModelTest {
    companion object {
        /** Runs the main looper until [condition] holds (30 s at most), then asserts it. */
        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!condition() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertTrue(condition())
        }

        /** Whether the app has no request to the stand-in in flight (its answers are handed to the main looper). */
        fun answered() = GlobalContext.get().get<OkHttpClient>().dispatcher.let { it.runningCallsCount() + it.queuedCallsCount() == 0 }

        /** Points the app at [server] and signs [username] in there through the app's LoginProvider (no security challenge). */
        fun signIn(server: BenefitsServer, username: String, password: String) = runBlocking {
            System.setProperty(API_URL_PROPERTY, server.url())
            AndroidKeyStoreProvider.install()
            val login = GlobalContext.get().get<LoginProvider>()
            login.analyze(username, AnalyzeParams("LOGIN", "TPA01", null, null))
            login.signIn(username, password)
        }

        /** Runs the main looper until the request has data. */
        fun <T : Any> LoadableRequest<T>.await(): T {
            val end = System.currentTimeMillis() + 30_000
            while (value == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return value!!
        }
    }
}

package app.spinner

import android.os.Looper
import android.view.View
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.view.LoadingIndicatorView
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest
import utils.Preferences

/** UT-8: the app's progress screen (the loading dialog) cannot be cancelled and turns its indicator. */
@RunWith(RobolectricTestRunner::class)
class SpinnerDialogFragmentTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun loadingDialogIsModalAndTurning() {
        System.setProperty(API_URL_PROPERTY, server.url())
        Preferences.userInfoStore.set(AccountViewModelTest.signIn(server, "mtester", "Winter#2024"))
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.showProgress()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<SpinnerDialogFragment>().single()
        assertFalse(dialog.isCancelable)
        val indicator = dialog.requireView().findViewById<LoadingIndicatorView>(R.id.indicator)
        assertTrue(indicator.isLoading && indicator.isIndeterminate)
        assertEquals(View.VISIBLE, indicator.visibility)
    }
}

package app.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.typesystem.AppUtils
import com.telnodor.fismobile.repository.model.payment.BankAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** UT-4 formatters, and the MFA result handed from one screen to the one waiting for it. */
@RunWith(RobolectricTestRunner::class)
class ReceiptUtilsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun bankAccountShowsItsNameAndTheLastFourDigits() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Checking ending in 6789", BankAccount("k1", "Checking", "123456789").displayName(context))
        assertEquals(
            "1 Main St, Apt 2\nBoston, Massachusetts 02110-1234",
            AppUtils.formatAddressSingleLine(context.resources, "1 Main St", "Apt 2", "Boston", "MA", "021101234")
        )
    }

    @Test
    fun mfaResultReachesTheListeningFragment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val waiting = Fragment()
        val sender = Fragment()
        activity.supportFragmentManager.beginTransaction().add(waiting, "waiting").add(sender, "sender").commitNow()
        var received: Pair<String, String?>? = null
        waiting.setMfaResultListener { key, bundle -> received = key to bundle.getString("code") }

        sender.setMfaResult(Bundle().apply { putString("code", "123456") })

        assertEquals("MFA" to "123456", received)
    }
}

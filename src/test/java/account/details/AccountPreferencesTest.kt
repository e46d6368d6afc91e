/*
 * Signs a user in against a BenefitsServer and opens the main activity on an account's
 * preferences. It then drives the preference row and its radio choice through real view clicks and
 * reads the saved result back through the Koin-provided AccountsRepository rather than from the
 * screen. The server is created with each test instance. Koin and the server are both stopped
 * after each test, so the next test starts with fresh state.
 */
package account.details

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.repository.AccountsRepository
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.account.AccountsTest
import com.telnodor.fismobile.fragment.account.AccountAction
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor

/** "mtester"'s HSA 1001 pays claims automatically (crossover flag); the user turns that off. */
@RunWith(RobolectricTestRunner::class)
class AccountPreferencesTest {
    /**
     * Built as a field, so JUnit's new instance per test method gives each test its own server.
     */
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun autoPaymentIsPreCheckedAndSavingTheOtherChoiceTurnsItOff() {
        val user = AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        AccountsTest.openAccount(main, AccountAction.PREFERENCES)
        // This is a lambda rather than a value, because the list may not exist yet and is looked
        // up again on every call. The explicit measure and layout at 1000x1000 gives the
        // RecyclerView a layout pass, so its childCount reflects bound rows.
        val list = { main.findViewById<RecyclerView?>(R.id.preferences_list)?.apply { measure(0, 0); layout(0, 0, 1000, 1000) } }
        waitFor { list()?.childCount == 1 }
        // Opens the only preference row, the HSA's automatic payment setting.
        list()!!.getChildAt(0).performClick()

        // Waits for the first choice to show as checked, since the screen may set the choice after
        // its views appear.
        waitFor { main.findViewById<RadioButton>(R.id.radio_one)?.isChecked == true }
        main.findViewById<RadioButton>(R.id.radio_two).performClick()
        main.findViewById<View>(R.id.primary_button).performClick()
        // The choice screen closing, seen as radio_one no longer being found, marks the end of the
        // save.
        waitFor { main.findViewById<View>(R.id.radio_one) == null }
        val saved = runBlocking { GlobalContext.get().get<AccountsRepository>().getAccounts(user) }.first { it.isHSA }
        // An empty mccFlags list on the HSA means the automatic payment flag was removed on the
        // server.
        assertEquals(emptyList<Int>(), saved.mccFlags)
    }
}

/*
 * Drives the HSA opt-in end to end under Robolectric. mtester signs in against a local
 * BenefitsServer, and the main activity opens the account through AccountAction.HIGH_YIELD. The
 * test waits for the traditional status, then ticks the reserves box and taps opt in. It checks
 * the screen, the flag stored in the repository, and the asset page the supplement web view loads.
 * Koin and the server are stopped after each test so the next one starts with neither running.
 */
package com.telnodor.fismobile.fragment.fenlario

import android.os.Looper
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import app.repository.AccountsRepository
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.account.AccountsTest
import com.telnodor.fismobile.fragment.account.AccountAction
import kotlinx.coroutines.runBlocking
import org.junit.After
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

/** "mtester"'s HSA earns the traditional interest and is offered high yield; the user opts in and reads the supplement. */
@RunWith(RobolectricTestRunner::class)
class FenlaRioFragmentTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server.
     */
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun optingInSwitchesTheAccountToHighYield() {
        val user = AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        AccountsTest.openAccount(main, AccountAction.HIGH_YIELD)
        // Nullable lookups let the wait poll before the view exists, giving null instead of
        // throwing.
        val status = { main.findViewById<TextView?>(R.id.status_text)?.text?.toString() }
        // The traditional status must show first, so the later change can only come from the
        // opt-in clicks.
        waitFor { status() == "Traditional interest" }

        main.findViewById<CheckBox>(R.id.include_reserves_check).performClick()
        main.findViewById<TextView>(R.id.opt_in_button).performClick()
        waitFor { status() == "High yield interest" && !main.findViewById<TextView>(R.id.opt_in_button).isEnabled }
        // Reads the accounts from the repository held in Koin, blocking the test thread, so the
        // flag is checked beyond the screen. first throws if no HSA account comes back.
        assertTrue(runBlocking { GlobalContext.get().get<AccountsRepository>().getAccounts(user) }.first { it.isHSA }.fenlaRioOptIn)

        // The supplement opens the page the app ships.
        main.findViewById<TextView>(R.id.supplement_button).performClick()
        val url = shadowOf(main.findViewById<WebView>(R.id.supplement_web_view)).lastLoadedUrl
        // Removing the asset URL prefix turns the loaded URL back into an asset path. The HTML at
        // that path must contain the supplement heading.
        assertTrue(main.assets.open(url.removePrefix("file:///android_asset/")).reader().readText().contains("<h1>HSA Supplement</h1>"))
    }
}

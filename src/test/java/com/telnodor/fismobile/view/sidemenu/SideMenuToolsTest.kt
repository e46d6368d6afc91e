/*
 * Drives four side-menu screens of ActivityMain under Robolectric against BenefitsServer. Each
 * test opens its screen with the companion's open, which clicks the header's menu button, lets the
 * drawer move, clicks the entry and returns the primary navigation fragment inside
 * content_container. @Before signs the sample user in, turns analytics on in APPSETTINGS and
 * builds the activity; @After stops Koin and then the server. The tests check the about text, the
 * eligible-expense search and filter, a barcode read from a drawn camera frame, and the funding
 * calculator's conditions, analytics property and contribution screen. ShopTest reuses open.
 */
package com.telnodor.fismobile.view.sidemenu

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.contribution.MakeContributionFragment
import com.telnodor.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.telnodor.fismobile.fragment.expense.EligibleExpensesFragment
import com.telnodor.fismobile.fragment.zenvilio.MedicineCabinetTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor
import java.lang.reflect.Proxy
import java.time.Duration

/** Eligible expenses, check eligibility, the funding calculator and About Us: "jsample" opens each from the side menu. */
@RunWith(RobolectricTestRunner::class)
class SideMenuToolsTest {
    private val server = BenefitsServer.start(0)
    private lateinit var main: ActivityMain

    @Before
    fun signIn() {
        MedicineCabinetTest.signInJsample(server)
        // Written with commit, not apply, so the flag is stored before ActivityMain is built on
        // the next line. The funding calculator test later reads the properties that analytics
        // recorded.
        RuntimeEnvironment.getApplication().getSharedPreferences("APPSETTINGS", Context.MODE_PRIVATE).edit().putBoolean("ANALYTICS_ENABLED", true).commit()
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /**
     * Shorthand for the companion's open on this test's activity.
     */
    private fun open(entry: Int): Fragment = open(main, entry)

    private fun RecyclerView.rows(): List<View> {
        // A spec of 0 is UNSPECIFIED with size 0. Laying the list out in a 1000 by 4000 box makes
        // it bind and attach rows without a screen pass, so only rows that fit in those 4000
        // pixels are returned.
        measure(0, 0)
        layout(0, 0, 1000, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Throws if the fragment has no view or if the id is not a TextView in it.
     */
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun aboutUsShowsTheAboutText() {
        val about = open(R.id.about_us_fragment)
        // The shadow records the last loadDataWithBaseURL call, so the page's data can be compared
        // with the string resource.
        val page = shadowOf(about.requireView().findViewById<WebView>(R.id.about_web_view)).lastLoadDataWithBaseURL
        assertEquals(main.getString(R.string.about_us_text), page.data)
    }

    @Test
    fun eligibleExpensesAreSearchedForTheAccountTypeAndFiltered() {
        val expenses = open(R.id.eligible_expenses_fragment) as EligibleExpensesFragment
        val list = expenses.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val names = { list.rows().map { it.findViewById<TextView>(R.id.name_text).text.toString() } }
        // The first list comes from the server for the account type, which is HSA here. That list
        // must reach five rows before the search is run.
        waitFor { names().size == 5 }
        assertEquals("HSA", expenses.text(R.id.account_field))
        expenses.requireView().findViewById<TextView>(R.id.search_input).text = "band"
        // Searching for "band" asks the server again, so the names are polled until the three
        // matches arrive.
        expenses.requireView().findViewById<View>(R.id.search_button).performClick()
        waitFor { names() == listOf("Adhesive bandages", "Band-aid scissors", "Bandana") }
        // The names are read at once after the filter click, with no wait, so the filter must be
        // applied during the click. It drops Bandana.
        expenses.requireView().findViewById<View>(R.id.eligible_filter).performClick()
        assertEquals(listOf("Adhesive bandages", "Band-aid scissors"), names())
    }

    @Test
    fun checkEligibilityShowsTheScannerAfterTheCameraNotice() {
        val check = open(R.id.check_eligibility_fragment) as CheckEligibilityFragment
        // Tapping next passes the camera notice. Once the view model has a camera provider, the
        // notice must be gone and the scanner layout shown.
        check.requireView().findViewById<View>(R.id.next).performClick()
        waitFor { check.viewModel.cameraProvider.value != null }
        assertTrue(check.requireView().findViewById<View>(R.id.mandatory_sharing).visibility == View.GONE)
        assertTrue(check.requireView().findViewById<View>(R.id.check_eligibility_layout).visibility == View.VISIBLE)
        // A camera frame showing a Code 128 barcode goes to the scanner; its digits are looked up on the stand-in
        val bars = MultiFormatWriter().encode("A-12 34", BarcodeFormat.CODE_128, 300, 80)
        val picture = Bitmap.createBitmap(300, 80, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 80) picture.setPixel(x, y, if (bars[x, y]) Color.BLACK else Color.WHITE)
        // the frame answers as an ImageProxy and its ImageInfo (upright): its picture, and no more
        check.frameAnalyzer.analyze(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java, ImageInfo::class.java)) { frame, method, _ ->
            mapOf("toBitmap" to picture, "getImageInfo" to frame, "getRotationDegrees" to 0)[method.name]
        } as ImageProxy)
        // The result text is polled because it may be set only after the looper has run.
        waitFor { check.text(R.id.content_view) == "Adhesive bandages, 30 count is eligible." }
    }

    @Test
    fun fundingCalculatorSavesTheSelectedConditionsAndContributesToTheHsa() {
        val calculator = open(R.id.funding_calculator_graph)
        // The calculator first shows the user's one saved condition, Diabetes.
        waitFor { calculator.text(R.id.conditions_text) == "Your chronic conditions: Diabetes" }
        calculator.requireView().findViewById<View>(R.id.edit_conditions_button).performClick()
        // Idling lets the navigation to the edit screen finish before the child fragment manager
        // is asked for it.
        shadowOf(Looper.getMainLooper()).idle()
        val edit = main.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.primaryNavigationFragment!!
        val list = edit.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.rows().size == 3 }
        val boxes = list.rows().map { it.findViewById<CheckBox>(R.id.condition_check) }
        // Three conditions are listed, and only the second box starts checked, matching the single
        // saved condition.
        assertEquals(listOf(false, true, false), boxes.map { it.isChecked })
        // Checking the first box adds Asthma. The analytics property lists the conditions as
        // Diabetes, Asthma, while the calculator later shows Asthma, Diabetes, so the two orders
        // differ.
        boxes[0].performClick()
        edit.requireView().findViewById<View>(R.id.save_button).performClick()
        // This is read right after the save click, with no wait, so the property must be recorded
        // during the click.
        assertEquals("Diabetes, Asthma", main.analytics.sessionStore.lastProperties!!["List of conditions"])
        waitFor { main.navController.currentDestination?.id == R.id.funding_calculator_fragment }
        // After the save the calculator is looked up again as back, rather than reusing the
        // fragment held in calculator.
        val back = main.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.primaryNavigationFragment!!
        waitFor { back.text(R.id.conditions_text) == "Your chronic conditions: Asthma, Diabetes" }

        back.requireView().findViewById<View>(R.id.contribute_button).performClick()
        // A lambda, so each call looks the fragment up afresh while navigation goes on; as? gives
        // null until MakeContributionFragment is on top.
        val contribution = { main.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.primaryNavigationFragment as? MakeContributionFragment }
        waitFor { contribution()?.viewModel?.accountDateBounds != null }
        // Once the date bounds have loaded, account 2001 must be the account chosen for the
        // contribution.
        assertEquals("2001", contribution()!!.viewModel.contributionData.account.get()!!.accountId)
    }

    companion object {
        /** Opens the drawer from the header, taps the entry and waits for the drawer to close on its screen. */
        fun open(main: ActivityMain, entry: Int): Fragment {
            main.findViewById<View>(R.id.menu_button).performClick()
            // The drawer gets a second of frames to open before its entry is tapped.
            main.frames()
            main.findViewById<View>(entry).performClick()
            // A second pass lets the drawer close and the new destination be created before its
            // fragment is read.
            main.frames()
            return main.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.primaryNavigationFragment!!
        }

        /** Lets the drawer slide: a second of drawn frames. */
        private fun ActivityMain.frames() = repeat(60) {
            // Sixty steps of 17 ms move the main looper's clock on by 1020 ms in all.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
            // Drawing the decor view into a 10 by 10 bitmap gives every step a draw pass.
            window.decorView.draw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))
        }
    }
}

/*
 * Checks the all-insurances list of a provider's details screen. The API property is pointed at
 * the local server, a user signs in, and the shared FindCareTest.openDetails path opens the
 * nearest cardiologist. The test then reads the row texts of the insurance list.
 */
package com.telnodor.fismobile.fragment.care

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.care.FindCareTest.Companion.openDetails
import com.telnodor.fismobile.fragment.zenvilio.MedicineCabinetTest
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor

/** The plans the chosen provider accepts, grouped by carrier, carrier name after its plans. */
@RunWith(RobolectricTestRunner::class)
class AllInsurancesTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun plansAreGroupedByCarrier() {
        // Set before sign-in and before the activity is built, so their requests go to this
        // server.
        System.setProperty(API_URL_PROPERTY, server.url())
        MedicineCabinetTest.signInJsample(server)
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        openDetails(main)
        main.findViewById<View>(R.id.all_insurances_button).performClick()
        // Five rows: three plans and two carrier rows, each carrier listed after its own plans.
        waitFor { main.findViewById<RecyclerView>(R.id.insurances_list)?.childCount == 5 }
        val list = main.findViewById<RecyclerView>(R.id.insurances_list)
        // Only attached children are read; once childCount reaches five, all of them are there.
        val rows = (0 until list.childCount).map { (list.getChildAt(it).findViewById<TextView>(R.id.text)).text.toString() }
        assertEquals(listOf("Acme Silver", "Acme Gold", "Acme", "Best Basic", "Best"), rows)
    }
}

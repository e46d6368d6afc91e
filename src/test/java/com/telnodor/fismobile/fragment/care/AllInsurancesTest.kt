package com.telnodor.fismobile.fragment.care

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.zenvilio.MedicineCabinetTest
import com.telnodor.fismobile.repository.model.provider.Insurance
import di.API_URL_PROPERTY
import insurance.InsuranceViewModel
import insurance.ProviderDetailsState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import utils.Preferences

/** FC-5: the provider's accepted plans, grouped by carrier, carrier name after its plans. */
@RunWith(RobolectricTestRunner::class)
class AllInsurancesTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun plan(name: String, carrier: String) = Insurance(name, "", carrier, carrier, name, name)

    @Test
    fun plansAreGroupedByCarrier() {
        System.setProperty(API_URL_PROPERTY, server.url())
        Preferences.userInfoStore.set(MedicineCabinetTest.signInJsample(server))
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.getViewModel<InsuranceViewModel>().state.set(ProviderDetailsState().apply {
            insurances.set(listOf(plan("B1", "Best"), plan("A1", "Acme"), plan("A2", "Acme")))
        })
        main.navigate(R.id.find_care_graph)
        shadowOf(Looper.getMainLooper()).idle()
        main.navigate(R.id.all_insurances_fragment)
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        val list = main.findViewById<RecyclerView>(R.id.insurances_list)
        val rows = (0 until list.childCount).map { (list.getChildAt(it).findViewById<TextView>(R.id.text)).text.toString() }
        assertEquals(listOf("A1", "A2", "Acme", "B1", "Best"), rows)
    }
}

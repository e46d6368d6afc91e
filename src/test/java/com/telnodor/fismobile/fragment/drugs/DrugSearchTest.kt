package com.telnodor.fismobile.fragment.drugs

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.zenvilio.MedicineCabinetTest
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor

/** DR-6 (drug lookup): typing a brand alias finds the drug, which the search screen then shows. */
@RunWith(RobolectricTestRunner::class)
class DrugSearchTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun aliasFindsTheDrug() {
        System.setProperty(API_URL_PROPERTY, server.url())
        MedicineCabinetTest.signInJsample(server)
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.drug_search_graph)
        waitFor { main.findViewById<Button>(R.id.drug_button) != null }
        main.findViewById<Button>(R.id.drug_button).performClick()
        waitFor { main.findViewById<EditText>(R.id.query_input) != null }
        main.findViewById<EditText>(R.id.query_input).setText("lipi")
        val list = { main.findViewById<RecyclerView>(R.id.drugs_list) }
        waitFor { list()?.adapter?.itemCount == 1 && list().childCount == 1 }
        list().getChildAt(0).performClick()
        waitFor { main.findViewById<Button>(R.id.drug_button)?.text == "Atorvastatin" }
    }
}

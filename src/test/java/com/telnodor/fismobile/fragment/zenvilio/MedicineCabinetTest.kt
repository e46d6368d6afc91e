package com.telnodor.fismobile.fragment.zenvilio

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repository.provider.LoginProvider
import app.zenvilio.ZenviLioPrescription
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.repository.model.challenge.Question
import com.telnodor.fismobile.repository.model.challenge.QuestionAnswerPair
import com.telnodor.fismobile.repository.model.common.AnalyzeParams
import com.telnodor.fismobile.repository.model.drugs.Drug
import di.API_URL_PROPERTY
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor

/** DR-1..DR-4: the medicine cabinet of "jsample" (two prescriptions, radius 10) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MedicineCabinetTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain

    @Before
    fun open() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        signInJsample(server)
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.medicine_cabinet_graph)
        waitFor { rows?.adapter?.itemCount == 2 }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private val rows: RecyclerView? get() = main.findViewById(R.id.prescriptions_list)
    private val cabinet get() = server.state.user("jsample").zenvilio()

    private fun click(id: Int) = main.findViewById<android.view.View>(id).performClick()

    @Test
    fun openPrescriptionThenDeleteIt() {
        rows!!.getChildAt(0).performClick()
        waitFor { main.findViewById<android.view.View>(R.id.delete_button) != null }
        assertEquals("Atorvastatin", main.findViewById<TextView>(R.id.drug_name).text.toString())
        click(R.id.delete_button)
        waitFor { main.navController.currentDestination?.id == R.id.medicine_cabinet_fragment && rows?.adapter?.itemCount == 1 }
        assertEquals("P2", cabinet.getAsJsonArray("Prescriptions")[0].asJsonObject["Id"].asString)
    }

    @Test
    fun addGenericPrescription() {
        click(R.id.add_button)
        waitFor { main.findViewById<android.view.View>(R.id.submit_button) != null }
        // DR-2: the drug line opens the drug search, whose pick comes back to the form
        click(R.id.drug_name)
        waitFor { main.findViewById<android.view.View>(R.id.drug_button) != null }
        click(R.id.drug_button)
        waitFor { main.findViewById<TextView>(R.id.query_input) != null }
        main.findViewById<TextView>(R.id.query_input).text = "glucophage"
        waitFor { main.findViewById<RecyclerView>(R.id.drugs_list)?.childCount == 1 }
        main.findViewById<RecyclerView>(R.id.drugs_list).getChildAt(0).performClick()
        waitFor { main.findViewById<TextView>(R.id.price_input) != null }
        assertEquals("Metformin", main.findViewById<TextView>(R.id.drug_name).text.toString())
        main.findViewById<TextView>(R.id.price_input).text = "12.5"
        main.findViewById<TextView>(R.id.days_input).text = "30"
        click(R.id.generic_switch)
        click(R.id.submit_button)
        waitFor { main.navController.currentDestination?.id == R.id.medicine_cabinet_fragment && rows?.adapter?.itemCount == 3 }
        val added = cabinet.getAsJsonArray("Prescriptions")[2].asJsonObject
        assertEquals(listOf(12.5, 30, "Generic"), listOf(added["Copay"].asDouble, added["DaysSupply"].asInt, added["Drug"].asJsonObject["BrandOrGeneric"].asString))
    }

    @Test
    fun radiusIsSentOnlyWhenChanged() {
        val viewModel = (main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0] as ZenviLioFragment).viewModel
        viewModel.changeRadius("25")
        waitFor { cabinet["Radius"].asInt == 25 }
        cabinet.addProperty("Radius", 99)
        viewModel.changeRadius("25")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(99, cabinet["Radius"].asInt)
    }

    @Test
    fun formRules() {
        val form = ZenviLioPrescription()
        assertNull(form.toPrescription())
        form.prescriptionDrug.set(Drug("A", null, null, null, null, null, null, null, null, null, "Generic"))
        form.prescriptionDays.set("abc")
        assertEquals(0, form.toPrescription()!!.daysSupply)
        assertEquals("Brand", form.toPrescription()!!.prescription!!.brandOrGeneric)
    }

    companion object {
        /** Signs in "jsample" (security challenge first), as the stand-in asks of that user. */
        fun signInJsample(server: BenefitsServer) = runBlocking {
            AndroidKeyStoreProvider.install()
            val login = GlobalContext.get().get<LoginProvider>()
            login.analyze("jsample", AnalyzeParams("LOGIN", "TPA01", null, null))
            login.challenge(server.state.user("jsample").questions().zip(listOf("Biscuit", "Springfield")) { q, a ->
                QuestionAnswerPair(Question(q.questionId(), q.content()), Question(q.questionId(), a))
            })
            login.signIn("jsample", "Summer#2024")
        }
    }
}

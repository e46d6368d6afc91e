package analytics

import android.content.Context
import app.service.ParametersProvider
import java.util.Calendar
import java.util.GregorianCalendar
import location.LocationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** UT-6: which App Center events and properties AnalyticsReporter builds from which inputs. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsReporterTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val reporter = AnalyticsReporter(ParametersProvider(), LocationProvider(context))
    private val sent get() = reporter.sessionStore.lastProperties

    private fun choose(enabled: Boolean?) = context.getSharedPreferences("APPSETTINGS", Context.MODE_PRIVATE).edit()
        .apply { if (enabled == null) remove("ANALYTICS_ENABLED") else putBoolean("ANALYTICS_ENABLED", enabled) }.commit()

    @Before fun acceptAnalytics() { choose(true) }

    @After fun tearDown() { stopKoin() }

    @Test fun prescriptionIsSentWithPriceNdcAndDays() {
        reporter.logPrescription(AnalyticsEvent2.SAVE_PRESCRIPTION, MedicationData(12.5, "NDC1", "30"))
        assertEquals("Save prescription", reporter.sessionStore.lastEventName)
        assertEquals(mapOf("Control type" to "Button", "Price" to "12.5", "NDC" to "NDC1", "Days prescription lasts" to "30"), sent)
        // the transaction keys take the same fields, and a missing status is not left out
        reporter.logTransaction(AnalyticsEvent2.SAVE_PRESCRIPTION, MedicationData(20.0, "T1", null))
        assertEquals(mapOf("Control type" to "Button", "Transaction ID" to "T1", "Transaction Amount" to "20.0", "Transaction Status" to null), sent)
    }

    @Test fun nothingIsSentUnlessTheUserAcceptedAnalytics() {
        for (choice in listOf(false, null)) {
            choose(choice)
            AnalyticsReporter.logDefault(reporter, AnalyticsEvent2.RATE_US_OK)
            assertNull(reporter.sessionStore.lastEventName)
        }
    }

    @Test fun patientAgeCountsOnlyThisYearsPassedBirthdayAndMissingValuesAreLeftOut() {
        val now = Calendar.getInstance()
        val years = now.get(Calendar.YEAR) - 1990
        val event = CareEvent.FIND_CARE_SEARCH
        reporter.logPatientCare(event, PatientParams("Urgent care", GregorianCalendar(1990, 0, 1).time, "FEMALE", zipCode = "02110"))
        assertEquals(mapOf("Control type" to "Search", "Type of care" to "Urgent care", "Patient age" to "$years",
            "Patient gender" to "FEMALE", "Zip code" to "02110"), sent)
        // day 365 of 1990 is still ahead on every day but the year's last
        reporter.logPatientCare(event, PatientParams("Urgent care", GregorianCalendar(1990, 11, 31).time, null))
        assertEquals("${if (now.get(Calendar.DAY_OF_YEAR) < 365) years - 1 else years}", sent["Patient age"])
        reporter.sessionStore.lastEventName = null
        assertThrows(NullPointerException::class.java) { reporter.logPatientCare(event, PatientParams("Urgent care", null, "MALE")) }
        assertNull(reporter.sessionStore.lastEventName)
    }

    @Test fun geolocationAndSavingsSayNullWhileMissingNdcAndRatingsAreLeftOut() {
        reporter.logPharmacy(AnalyticsEvent2.GOODBUY_SAVING_CARD, PharmacyParams(null, null, null, null, "CVS", 0))
        assertEquals(mapOf("Control type" to "Navigation", "Label" to "CVS", "Annual savings" to "null", "Pharmacy geolocation" to "null, null"), sent)
        reporter.logPharmacy(AnalyticsEvent2.PHARMACY_SELECTED, PharmacyParams("N1", 120.5, 42.1, -71.0, "CVS", 0x10))
        assertEquals(mapOf("Control type" to "Selector", "NDC" to "N1", "Annual savings" to "120.5", "Pharmacy geolocation" to "42.1, -71.0"), sent)
        reporter.logProviderRating(ProviderEvent("Provider rated", ControlType.INFORMATION), ProviderParams(4, null, 1.5, null, "Dental"))
        assertEquals(mapOf("Control type" to "Information", "Provider service rating" to "4", "Provider geolocation" to "1.5, null", "Type of care" to "Dental"), sent)
    }

    @Test fun conditionsAreJoinedAndOnlyAListIsAccepted() {
        reporter.logConditions(AnalyticsEvent2.CONDITIONS_SELECTED, ConditionListParams(listOf("Asthma", "Diabetes")))
        assertEquals("Asthma, Diabetes", sent["List of conditions"])
        reporter.logConditions(AnalyticsEvent2.CONDITIONS_SELECTED, ConditionListParams(listOf<String>()))
        assertEquals("", sent["List of conditions"])
        assertThrows(ClassCastException::class.java) {
            reporter.logConditions(AnalyticsEvent2.CONDITIONS_SELECTED, ConditionListParams(linkedMapOf("a" to "b")))
        }
    }

    @Test fun labelsDetailsAndCountsGoInAsTheParamsGiveThem() {
        reporter.logParams(AnalyticsEvent2.SCREEN_VIEW, BaseParams("Accounts", EventDetails.ACCOUNT_DETAILS))
        assertEquals(mapOf("Control type" to "Navigation", "Label" to "Accounts", "Details" to "Account details"), sent)
        // the event's own details unless the params bring some; the Java mask leaves out arguments
        reporter.logProviderParams(ProviderEvent("Screen", ControlType.INFORMATION, EventDetails("Saved")), BaseParams("x", null, 1))
        assertEquals(mapOf("Control type" to "Information", "Details" to "Saved"), sent)
        reporter.logParams(AnalyticsEvent2.EDIT_WITHDRAWAL_ACCOUNT_SUCCESS, BaseParams(details = EventDetails.ACCOUNT_HSA_ADVANCE))
        assertEquals("HSA advance", sent["Details"])
        reporter.logOpportunityScore(AnalyticsEvent2.OPPORTUNITIES_SUMMARY, OpportunityScoreParams(3, null, "x", 12))
        assertEquals(mapOf("Control type" to "Information", "Number of opportunities" to "3", "Score" to "null"), sent)
        reporter.logOpportunity(AnalyticsEvent2.OPPORTUNITY_CLICKED, OpportunityParams("High Yield", EventDetails.fromPosition(2)))
        assertEquals(mapOf("Control type" to "Named link", "Details" to "Position 2", "Opportunity type" to "High Yield"), sent)
        reporter.logMessage(AnalyticsEvent2.MESSAGE_OPENED, MessageParams(42L, "Welcome"))
        assertEquals(mapOf("Control type" to "Navigation", "Message ID" to "42"), sent)
    }
}

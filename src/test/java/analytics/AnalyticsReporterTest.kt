package analytics

import android.content.Context
import app.service.ParametersProvider
import location.LocationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The reporter's events that no screen logs (the screens' events are checked through their jobs). */
@RunWith(RobolectricTestRunner::class)
class AnalyticsReporterTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val reporter = AnalyticsReporter(ParametersProvider(), LocationProvider(context))
    private val sent get() = reporter.sessionStore.lastProperties

    @After fun tearDown() { stopKoin() }

    @Test fun transactionsRatingsAndProviderDetailsGoInAsTheirParamsGiveThem() {
        context.getSharedPreferences("APPSETTINGS", Context.MODE_PRIVATE).edit().putBoolean("ANALYTICS_ENABLED", true).commit()
        // a missing status is not left out
        reporter.logTransaction(AnalyticsEvent2.SAVE_PRESCRIPTION, MedicationData(20.0, "T1", null))
        assertEquals(mapOf("Control type" to "Button", "Transaction ID" to "T1", "Transaction Amount" to "20.0", "Transaction Status" to null), sent)
        reporter.logProviderRating(ProviderEvent("Provider rated", ControlType.INFORMATION), ProviderParams(4, null, 1.5, null, "Dental"))
        assertEquals(mapOf("Control type" to "Information", "Provider service rating" to "4", "Provider geolocation" to "1.5, null", "Type of care" to "Dental"), sent)
        // the event's own details unless the params bring some; the Java mask leaves out arguments
        reporter.logProviderParams(ProviderEvent("Screen", ControlType.INFORMATION, EventDetails("Saved")), BaseParams("x", null, 1))
        assertEquals(mapOf("Control type" to "Information", "Details" to "Saved"), sent)
    }
}

/*
 * Signs the sample user in through MedicineCabinetTest, points the app at the server with a system
 * property, takes ParticipantProvider from Koin's global context and checks four values of the HSA
 * summary it returns. @After stops Koin and then the server.
 */
package com.telnodor.fismobile.fragment.zenvilio

import app.repository.provider.ParticipantProvider
import di.API_URL_PROPERTY
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.BenefitsServer

/** The summary's opportunity values come from the answer's headers. */
@RunWith(RobolectricTestRunner::class)
class ParticipantSummaryTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun summaryReadsTheHeaders() = runBlocking {
        System.setProperty(API_URL_PROPERTY, server.url())
        MedicineCabinetTest.signInJsample(server)
        val provider = GlobalContext.get().get<ParticipantProvider>()
        val summary = provider.summary("HSA", true, false)
        // The four values go in one list, so a failure shows all of them at once. The ?. chain
        // gives null in place of 2 when there is no body or no prescriptions list.
        assertEquals(listOf(5, 2, "EE1001", 2), listOf(summary.summary.score, summary.summary.scheduledMessageCount, summary.participantId, summary.body?.prescriptions?.size))
    }
}

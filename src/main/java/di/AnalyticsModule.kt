package di

import analytics.AnalyticsReporter
import app.service.ParametersProvider
import location.LocationProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The analytics reporter the activities log their events through. */
val analyticsModule = module {
    single { ParametersProvider() }
    single { LocationProvider(androidContext()) }
    single { AnalyticsReporter(get(), get()) }
}

package analytics

import org.koin.java.KoinJavaComponent

/** Logs [event] as done on the screen named [screen]. */
fun logEvent(screen: String, event: ActionEvent) =
    KoinJavaComponent.get<AnalyticsReporter>(AnalyticsReporter::class.java).logParams(event, BaseParams(label = screen))

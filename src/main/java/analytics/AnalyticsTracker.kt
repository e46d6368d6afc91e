package analytics

/** Logs an action event without parameters. */
object AnalyticsTracker {
    fun log(reporter: AnalyticsReporter, event: ActionEvent) = reporter.logEvent(event)
}

package analytics

import android.content.Context
import android.util.Log
import app.service.ParametersProvider
import c2.SessionStore
import com.microsoft.appcenter.analytics.Analytics
import location.LocationProvider

/**
 * Hands events to App Center Analytics, only while the user's analytics choice (stored from the
 * landing screen) allows it. An event is sent with its control type, then its params' label and
 * details (the event's own details when the params have none), then the attributes given; the
 * last one sent is kept in [sessionStore]. [listener]s run once the event is sent.
 */
class EventSender(
    val parametersProvider: ParametersProvider,
    val locationProvider: LocationProvider,
    val sessionStore: SessionStore,
) {
    fun send(event: AnalyticsEvent, params: BaseParams, listener: () -> Unit) =
        sendWithAttributes(event, params, listener, emptyMap())

    fun sendWithAttributes(
        event: AnalyticsEvent,
        params: BaseParams,
        listener: () -> Unit,
        attributes: Map<String, String?>,
    ) {
        val settings = locationProvider.context.getSharedPreferences("APPSETTINGS", Context.MODE_PRIVATE)
        if (!settings.getBoolean("ANALYTICS_ENABLED", false)) return
        val properties = linkedMapOf<String, String?>("Control type" to event.controlType.value)
        params.label?.let { properties["Label"] = it }
        (params.details ?: event.details)?.let { properties["Details"] = it.value }
        properties.putAll(attributes)
        Analytics.trackEvent(event.eventName, properties)
        sessionStore.lastEventName = event.eventName
        sessionStore.lastProperties = properties
        listener()
    }
}

/** Run by the sender once [event] with [params] is sent: writes what was sent to the log. */
class EventListener(val reporter: AnalyticsReporter, val params: BaseParams, val event: AnalyticsEvent) : () -> Unit {
    override fun invoke() {
        Log.d(Analytics.LOG_TAG, "${event.eventName} (${params.javaClass.simpleName}): ${reporter.sessionStore.lastProperties}")
    }
}

/** The reporter's [listener] for an event handed to [sender] without attributes of its own. */
class ParamsCallback(val sender: EventSender, val listener: EventListener) : () -> Unit {
    override fun invoke() = listener()
}

/** Logs [event] with empty params, as [AnalyticsReporter.logDefault] does. */
fun AnalyticsReporter.logDefault(event: ActionEvent) = AnalyticsReporter.logDefault(this, event)

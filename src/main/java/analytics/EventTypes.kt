package analytics

// The kinds of events the reporter takes; each names the event and the control it came from.

/** A tap, selection or screen the user acted on. */
class ActionEvent @JvmOverloads constructor(eventName: String, controlType: ControlType, details: EventDetails? = null) :
    AnalyticsEvent(eventName, controlType, details)

/** A find-care or pharmacy event. */
class CareEvent @JvmOverloads constructor(eventName: String, controlType: ControlType, details: EventDetails? = null) :
    AnalyticsEvent(eventName, controlType, details) {
    companion object {
        @JvmField val FIND_CARE_SEARCH = CareEvent("Find care search", ControlType.SEARCH)
    }
}

/** A provider rating or opportunity score event. */
class ProviderEvent @JvmOverloads constructor(eventName: String, controlType: ControlType, details: EventDetails? = null) :
    AnalyticsEvent(eventName, controlType, details)

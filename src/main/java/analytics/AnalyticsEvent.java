package analytics;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsEvent {
    public static final ActionEvent CARRIER_NAME_SEARCH = new ActionEvent("Carrier name search", ControlType.SEARCH);
    public static final ActionEvent INSURANCE_SEARCH = new ActionEvent("Insurance search", ControlType.SEARCH);
    // the portal pages' camera, file and gallery buttons
    public static final ActionEvent openCameraTap = new ActionEvent("Open camera", ControlType.BUTTON);
    public static final ActionEvent openFileDialogTap = new ActionEvent("Open file dialog", ControlType.BUTTON);
    public static final ActionEvent openGalleryTap = new ActionEvent("Open gallery", ControlType.BUTTON);

    public final String eventName;
    public final ControlType controlType;
    /**
     * details is not null-checked and may be null; eventName and controlType must not be.
     */
    public final EventDetails details;

    public AnalyticsEvent(String eventName, ControlType controlType, EventDetails eventDetails) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(controlType, "controlType");
        this.eventName = eventName;
        this.controlType = controlType;
        this.details = eventDetails;
    }
}

/*
 * Gives Java callers nine action events as static fields. Each field holds the same instance as
 * the like-named field in AnalyticsEvent2, so an event sent through either name carries the same
 * name and control type.
 */
package analytics;

/** The action events under the name the click dispatchers use; each is the one {@link AnalyticsEvent2} holds. */
public final class ActionEvents {
    /**
     * Reading any field here first initialises AnalyticsEvent2, which builds every one of its
     * events at once.
     */
    public static final ActionEvent ACCOUNT_ACTIVITY_TAB = AnalyticsEvent2.ACCOUNT_ACTIVITY_TAB;
    public static final ActionEvent ACCOUNTS_TAB = AnalyticsEvent2.ACCOUNTS_TAB;
    public static final ActionEvent FIND_CARE_TAB = AnalyticsEvent2.FIND_CARE_TAB;
    public static final ActionEvent FUNDING_CALCULATOR_TAB = AnalyticsEvent2.FUNDING_CALCULATOR_TAB;
    public static final ActionEvent EDIT_DEPENDENT = AnalyticsEvent2.EDIT_DEPENDENT;
    public static final ActionEvent GOOD_BUY_SAVE_TO_WALLET = AnalyticsEvent2.GOOD_BUY_SAVE_TO_WALLET;
    public static final ActionEvent MESSAGE_OPENED = AnalyticsEvent2.MESSAGE_OPENED;
    public static final ActionEvent OPPORTUNITY_CLICKED = AnalyticsEvent2.OPPORTUNITY_CLICKED;
    public static final ActionEvent PRESCRIPTION_DETAILS = AnalyticsEvent2.PRESCRIPTION_DETAILS;

    private ActionEvents() {
    }
}

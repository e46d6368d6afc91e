/*
 * Holds one shared instance of each loggable event, built when the object is first used and read
 * from Java as plain static fields. EventSender passes an event's name to App Center's trackEvent
 * as the event name and its control type as the "Control type" property. An event's own details
 * are sent as "Details" only when the params given carry none.
 */
package analytics

import analytics.ControlType.BUTTON
import analytics.ControlType.INFORMATION
import analytics.ControlType.NAMED_LINK
import analytics.ControlType.NAVIGATION
import analytics.ControlType.SEARCH
import analytics.ControlType.SELECTOR

/** The events the screens log, by the name App Center shows for them. */
object AnalyticsEvent2 {
    // accounts and account activity
    @JvmField val ACCOUNTS_TAB_SELECTED = ActionEvent("Accounts tab selected", NAVIGATION)
    @JvmField val ACCOUNT_PAGE_CHANGED = ActionEvent("Account page changed", NAVIGATION)
    @JvmField val EXPAND_ACCOUNT = ActionEvent("Expand account", BUTTON)
    @JvmField val COLLAPSE_ACCOUNT = ActionEvent("Collapse account", BUTTON)
    /**
     * A single event name serves every screen. The screen itself can travel as the label, the way
     * logEvent in ScreenEvents puts the screen name into BaseParams.
     */
    @JvmField val SCREEN_VIEW = ActionEvent("Screen view", NAVIGATION)
    /**
     * The text of the tapped item, if given as the params' label, is what tells the selections
     * apart.
     */
    @JvmField val ACCOUNT_ACTIVITY_ITEM_SELECTED = ActionEvent("Account activity item selected", SELECTOR)
    @JvmField val WITHDRAWAL_OPENED = ActionEvent("Withdrawal opened", NAVIGATION)
    @JvmField val SCROLLED_TO_END = ActionEvent("Scrolled to end", INFORMATION)

    // bottom menu tabs
    @JvmField val ACCOUNT_ACTIVITY_TAB = ActionEvent("Account activity tab", NAVIGATION)
    /**
     * This is a separate event from ACCOUNTS_TAB_SELECTED above, sent under a different name.
     * ActionEvents' ACCOUNTS_TAB points to this one.
     */
    @JvmField val ACCOUNTS_TAB = ActionEvent("Accounts tab", NAVIGATION)
    @JvmField val FIND_CARE_TAB = ActionEvent("Find care tab", NAVIGATION)
    @JvmField val FUNDING_CALCULATOR_TAB = ActionEvent("Funding calculator tab", NAVIGATION)

    // cards
    @JvmField val CARD_ISSUE_NEW = ActionEvent("Issue new card", BUTTON)
    @JvmField val CARD_ACTIVATE = ActionEvent("Activate card", BUTTON)
    @JvmField val CARD_VIEW_PIN = ActionEvent("View card PIN", BUTTON)
    /**
     * CARD_LOST_STOLEN and REPORT_LOST_STOLEN_CARD are sent under different names, so they are
     * counted as two events.
     */
    @JvmField val CARD_LOST_STOLEN = ActionEvent("Card lost or stolen", BUTTON)
    @JvmField val REPORT_LOST_STOLEN_CARD = ActionEvent("Report lost or stolen card", BUTTON)
    @JvmField val CARD_REQUEST_CONFIRMED = ActionEvent("Card request confirmed", BUTTON)

    // contributions, bill pay, receipts
    @JvmField val MAKE_CONTRIBUTION = ActionEvent("Make contribution", BUTTON)
    @JvmField val CONTRIBUTION_DATE = ActionEvent("Contribution date", BUTTON)
    @JvmField val CONTRIBUTION_PREVIEW = ActionEvent("Contribution preview", BUTTON)
    @JvmField val CONTRIBUTION_SUBMITTED = ActionEvent("Contribution submitted", BUTTON)
    @JvmField val CONDITIONS_SELECTED = ActionEvent("Conditions selected", SELECTOR)
    @JvmField val EDIT_WITHDRAWAL_ACCOUNT = ActionEvent("Edit withdrawal account", INFORMATION)
    /**
     * Shares its name with EDIT_WITHDRAWAL_ACCOUNT and differs only by its "Saved" details. For
     * example, sent with empty params it produces "Edit withdrawal account" with Details "Saved";
     * with params that carry their own details, those replace "Saved". BillPayAnalyticsEvent has
     * separate events under the same name.
     */
    @JvmField val EDIT_WITHDRAWAL_ACCOUNT_SUCCESS =
        ActionEvent("Edit withdrawal account", INFORMATION, EventDetails("Saved"))
    @JvmField val TAKE_PHOTO = ActionEvent("Take photo", BUTTON)
    @JvmField val DISMISS = ActionEvent("Dismiss", BUTTON)
    @JvmField val openCameraTap = ActionEvent("Open camera", BUTTON)
    @JvmField val openFileDialogTap = ActionEvent("Open file dialog", BUTTON)
    @JvmField val openGalleryTap = ActionEvent("Open gallery", BUTTON)

    // find care, pharmacy and prescriptions
    @JvmField val FIND_CARE = ActionEvent("Find care", NAVIGATION)
    /**
     * These two are the choices a care-type tap can log, both as SELECTOR events.
     */
    @JvmField val FIND_CARE_CHECK_UP_SELECTED = ActionEvent("Find care check-up selected", SELECTOR)
    @JvmField val FIND_CARE_URGENT_CARE_SELECTED = ActionEvent("Find care urgent care selected", SELECTOR)
    @JvmField val PROCEDURE_SEARCH = ActionEvent("Procedure search", SEARCH)
    @JvmField val SPECIALIST_SEARCH = ActionEvent("Specialist search", SEARCH)
    @JvmField val FIND_LOCATION_FILTER_SELECTED = ActionEvent("Find location filter selected", SELECTOR)
    /**
     * PHARMACY_SELECTED and GOODBUY_SAVING_CARD are CareEvents, like CareEvent.FIND_CARE_SEARCH.
     * EventSender still reads only the name, control type and details of any kind of event.
     */
    @JvmField val PHARMACY_SELECTED = CareEvent("Pharmacy selected", SELECTOR)
    @JvmField val GOODBUY_SAVING_CARD = CareEvent("GoodBuy saving card", NAVIGATION)
    @JvmField val GOOD_BUY_SAVE_TO_WALLET = ActionEvent("GoodBuy save to wallet", BUTTON)
    @JvmField val PRESCRIPTION_DETAILS = ActionEvent("Prescription details", NAVIGATION)
    /**
     * For SEARCH events, the term searched can go in the label.
     */
    @JvmField val PRESCRIPTION_DRUG_SEARCH = ActionEvent("Prescription drug search", SEARCH)
    @JvmField val EDIT_PRESCRIPTION = ActionEvent("Edit prescription", BUTTON)
    @JvmField val SAVE_PRESCRIPTION = ActionEvent("Save prescription", BUTTON)
    @JvmField val MEDICINE_CABINET_RADIUS = ActionEvent("Medicine cabinet radius", SELECTOR)

    // opportunities
    @JvmField val OPPORTUNITIES_SUMMARY = ProviderEvent("Opportunities summary", INFORMATION)
    /**
     * These two summaries are ProviderEvents. OpportunityScoreParams is the params type that holds
     * the count and score of such a summary.
     */
    @JvmField val SECONDARY_OPPORTUNITIES_SUMMARY = ProviderEvent("Secondary opportunities summary", INFORMATION)
    /**
     * Sent with OpportunityParams, the details come from EventDetails.fromPosition. Position 2
     * gives "Position 2"; a null position gives none, and since this event has no details of its
     * own, no "Details" property is sent.
     */
    @JvmField val OPPORTUNITY_CLICKED = ActionEvent("Opportunity clicked", NAMED_LINK)
    @JvmField val ADD_EMAIL_ADDRESS = ActionEvent("Add email address", BUTTON)
    @JvmField val ADD_MOBILE_PHONE = ActionEvent("Add mobile phone", BUTTON)
    @JvmField val CARRIER_NAME_SEARCH = ActionEvent("Carrier name search", SEARCH)
    @JvmField val INSURANCE_SEARCH = ActionEvent("Insurance search", SEARCH)

    // profile, messages, settings, help
    @JvmField val EDIT_PROFILE = ActionEvent("Edit profile", BUTTON)
    @JvmField val ProfileUpdated = ActionEvent("Profile updated", BUTTON)
    @JvmField val EDIT_DEPENDENT = ActionEvent("Edit dependent", BUTTON)
    @JvmField val SAVE_DEPENDENT = ActionEvent("Save dependent", BUTTON)
    @JvmField val DELETE_ACCOUNT = ActionEvent("Delete account", BUTTON)
    @JvmField val MESSAGE_OPENED = ActionEvent("Message opened", NAVIGATION)
    @JvmField val SignUpForAlerts = ActionEvent("Sign up for alerts", INFORMATION)
    @JvmField val HELP_EXPANDED = ActionEvent("Help expanded", INFORMATION)
    @JvmField val NOTIFICATION_METHOD_SELECTED = ActionEvent("Notification method selected", SELECTOR)
    @JvmField val FAQ_ITEM_EXPANDED = ActionEvent("FAQ item expanded", INFORMATION)
    @JvmField val CONTACT_NUMBER_DIALED = ActionEvent("Contact number dialed", NAMED_LINK)
    /**
     * The OK choice goes out under the plain name "Rate us", and the cancel under "Rate us
     * cancelled".
     */
    @JvmField val RATE_US_OK = ActionEvent("Rate us", BUTTON)
    @JvmField val RATE_US_CANCEL = ActionEvent("Rate us cancelled", BUTTON)
}

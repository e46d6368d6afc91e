/*
 * Turns app actions into analytics sends: each log method checks its event, wraps the event and
 * its params in an EventListener, builds a map of named attributes from the params and hands all
 * three to one EventSender. Most maps go through MapHelper.normalize first, but the condition,
 * transaction, message and opportunity maps are sent as built. Events without attributes go
 * through send instead, and the many short overloads only forward to these few methods. The sender
 * and the reporter share one SessionStore, created once per reporter.
 */
package analytics;

import app.typesystem.MapHelper;

import c2.SessionStore;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import location.LocationProvider;

import app.service.ParametersProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class AnalyticsReporter {
    public final SessionStore sessionStore;
    public final EventSender sender;

    /**
     * Each reporter makes its own SessionStore and gives that same instance to its sender, so
     * session state lives as long as this reporter does.
     */
    public AnalyticsReporter(ParametersProvider parametersProvider, LocationProvider locationProvider) {
        Intrinsics.checkNotNullParameter(parametersProvider, "parametersProvider");
        Intrinsics.checkNotNullParameter(locationProvider, "locationProvider");
        this.sessionStore = new SessionStore();
        this.sender = new EventSender(parametersProvider, locationProvider, this.sessionStore);
    }

    /**
     * Logs a patient care event with care, procedure, specialty, age, gender, zip code and radius
     * attributes; the params and their birth date must be non-null, since age is worked out from
     * the birth date before sending.
     */
    public final void logPatientCare(CareEvent careEvent, PatientParams patientParams) {
        Intrinsics.checkNotNullParameter(careEvent, "event");
        EventListener listener = new EventListener(this, patientParams, careEvent);
        Date birthDate = patientParams.birthDate;
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        // Age is counted in whole years by comparing day of year: someone born on day 200 of 1990
        // gets 2024 - 1990 - 1 = 33 on day 150 of 2024, and 34 on day 250.
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDate);
        // one year less while this year's birthday is still ahead
        int age = now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR) ? now.get(Calendar.YEAR) - birth.get(Calendar.YEAR) - 1 : now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        this.sender.sendWithAttributes(careEvent, patientParams, listener, MapHelper.normalize(MapsKt.mapOf(new Pair("Type of care", patientParams.careType), new Pair("Type of procedure", patientParams.procedureCode), new Pair("Specialty", patientParams.specialty), new Pair("Patient age", String.valueOf(age)), new Pair("Patient gender", patientParams.gender), new Pair("Zip code", patientParams.zipCode), new Pair("Radius", patientParams.radius))));
    }

    /** A find-care search, as {@link #logPatientCare}. */
    public final void logParams(CareEvent careEvent, PatientParams patientParams) {
        logPatientCare(careEvent, patientParams);
    }

    /**
     * Sends the NDC, the annual savings as text and the pharmacy position joined as "latitude,
     * longitude", so 40.7 and -74.0 give "40.7, -74.0".
     */
    public final void logPharmacy(CareEvent careEvent, PharmacyParams pharmacyParams) {
        Intrinsics.checkNotNullParameter(careEvent, "event");
        this.sender.sendWithAttributes(careEvent, pharmacyParams, new EventListener(this, pharmacyParams, careEvent), MapHelper.normalize(MapsKt.mapOf(new Pair("NDC", pharmacyParams.ndc), new Pair("Annual savings", String.valueOf(pharmacyParams.annualSavings)), new Pair("Pharmacy geolocation", pharmacyParams.latitude + ", " + pharmacyParams.longitude))));
    }

    /**
     * Ratings are turned into text only when present, so a missing rating reaches the map as null;
     * position is joined as in logPharmacy.
     */
    public final void logProviderRating(ProviderEvent providerEvent, ProviderParams providerParams) {
        Intrinsics.checkNotNullParameter(providerEvent, "event");
        this.sender.sendWithAttributes(providerEvent, providerParams, new EventListener(this, providerParams, providerEvent), MapHelper.normalize(MapsKt.mapOf(new Pair("Provider service rating", providerParams.serviceRating != null ? providerParams.serviceRating.toString() : null), new Pair("Provider cost rating", providerParams.costRating != null ? providerParams.costRating.toString() : null), new Pair("Provider geolocation", providerParams.latitude + ", " + providerParams.longitude), new Pair("Type of care", providerParams.typeOfCare))));
    }

    /**
     * Count and score both go in as text, so 3 and 85 become "3" and "85".
     */
    public final void logOpportunityScore(ProviderEvent providerEvent, OpportunityScoreParams opportunityScoreParams) {
        Intrinsics.checkNotNullParameter(providerEvent, "event");
        this.sender.sendWithAttributes(providerEvent, opportunityScoreParams, new EventListener(this, opportunityScoreParams, providerEvent), MapHelper.normalize(MapsKt.mapOf(new Pair("Number of opportunities", String.valueOf(opportunityScoreParams.numberOfOpportunities)), new Pair("Score", String.valueOf(opportunityScoreParams.score)))));
    }

    /**
     * Joins the conditions with ", " and no prefix or suffix, and the limit of -1 means nothing is
     * cut, so ["Asthma", "Diabetes"] becomes "Asthma, Diabetes"; this map is not normalized.
     */
    public final void logConditions(ActionEvent actionEvent, ConditionListParams conditionListParams) {
        Intrinsics.checkNotNullParameter(actionEvent, "event");
        this.sender.sendWithAttributes(actionEvent, conditionListParams, new EventListener(this, conditionListParams, actionEvent), MapsKt.mapOf(new Pair("List of conditions", CollectionsKt.joinToString((List) conditionListParams.conditions, ", ", "", "", -1, "...", null))));
    }

    /**
     * Reads MedicationData as a prescription: code is the NDC and detail is the number of days it
     * lasts.
     */
    public final void logPrescription(ActionEvent actionEvent, MedicationData medicationData) {
        Intrinsics.checkNotNullParameter(actionEvent, "event");
        this.sender.sendWithAttributes(actionEvent, medicationData, new EventListener(this, medicationData, actionEvent), MapHelper.normalize(MapsKt.mapOf(new Pair("Price", String.valueOf(medicationData.amount)), new Pair("NDC", medicationData.code), new Pair("Days prescription lasts", medicationData.detail))));
    }

    /**
     * Reads the same MedicationData as a transaction instead: code is the transaction ID and
     * detail is its status, and the map is sent without normalize.
     */
    public final void logTransaction(ActionEvent actionEvent, MedicationData medicationData) {
        Intrinsics.checkNotNullParameter(actionEvent, "event");
        this.sender.sendWithAttributes(actionEvent, medicationData, new EventListener(this, medicationData, actionEvent), MapsKt.mapOf(new Pair("Transaction ID", medicationData.code), new Pair("Transaction Amount", String.valueOf(medicationData.amount)), new Pair("Transaction Status", medicationData.detail)));
    }

    /**
     * Sends only the message ID, as text.
     */
    public final void logMessage(ActionEvent actionEvent, MessageParams messageParams) {
        Intrinsics.checkNotNullParameter(actionEvent, "event");
        this.sender.sendWithAttributes(actionEvent, messageParams, new EventListener(this, messageParams, actionEvent), MapsKt.mapOf(new Pair("Message ID", String.valueOf(messageParams.messageId))));
    }

    /** The overloads the Kotlin screens call: an event alone, or a message event. */
    public final void logEvent(ActionEvent actionEvent) {
        logDefault(this, actionEvent);
    }

    /**
     * Forwards to the BaseParams logParams, so the event goes out without an attribute map.
     */
    public final void logEvent(ActionEvent actionEvent, BaseParams baseParams) {
        logParams(actionEvent, baseParams);
    }

    public final void logEvent(ActionEvent actionEvent, MessageParams messageParams) {
        logMessage(actionEvent, messageParams);
    }

    /** The opportunity tap as the click dispatcher logs it (ActionClickListener kind 7). */
    public final void logEvent(ActionEvent actionEvent, OpportunityParams opportunityParams) {
        logOpportunity(actionEvent, opportunityParams);
    }

    /** A message event as the message rows log it (ItemClickListener kind 7). */
    public final void track(ActionEvent actionEvent, MessageParams messageParams) {
        logMessage(actionEvent, messageParams);
    }

    /** An event alone, as {@link #logEvent(ActionEvent)}. */
    public final void trackEvent(ActionEvent actionEvent) {
        logDefault(this, actionEvent);
    }

    /** A user's action with its label, as {@link #logParams(ActionEvent, BaseParams)}. */
    public final void logAction(ActionEvent actionEvent, BaseParams baseParams) {
        logParams(actionEvent, baseParams);
    }

    /** A pharmacy event, as {@link #logPharmacy(CareEvent, PharmacyParams)}. */
    public final void logEvent(CareEvent careEvent, PharmacyParams pharmacyParams) {
        logPharmacy(careEvent, pharmacyParams);
    }

    /**
     * The opportunity type is cast to String, so a value of another type fails here before
     * anything is sent.
     */
    public final void logOpportunity(ActionEvent actionEvent, OpportunityParams opportunityParams) {
        Intrinsics.checkNotNullParameter(actionEvent, "event");
        this.sender.sendWithAttributes(actionEvent, opportunityParams, new EventListener(this, opportunityParams, actionEvent), MapsKt.mapOf(new Pair("Opportunity type", (String) opportunityParams.type)));
    }

    /**
     * Shared default for events with no params of their own: sends the event through logParams
     * with a BaseParams built from (null, null, 3).
     */
    public static void logDefault(AnalyticsReporter analyticsReporter, ActionEvent actionEvent) {
        analyticsReporter.logParams(actionEvent, new BaseParams(null, null, 3));
    }

    /** An event alone, logged as {@link #logDefault(AnalyticsReporter, ActionEvent)}. */
    public static void logEvent(AnalyticsReporter analyticsReporter, ActionEvent actionEvent) {
        logDefault(analyticsReporter, actionEvent);
    }

    /** A screen shown, logged as {@link #logDefault(AnalyticsReporter, ActionEvent)}. */
    public static void logScreen(AnalyticsReporter analyticsReporter, ActionEvent actionEvent) {
        logDefault(analyticsReporter, actionEvent);
    }

    /** {@link #logDefault(AnalyticsReporter, ActionEvent)} under the name the click dispatcher calls it by. */
    public static void log(AnalyticsReporter analyticsReporter, ActionEvent actionEvent) {
        logDefault(analyticsReporter, actionEvent);
    }

    /**
     * Sends the event without attributes and wraps its listener in a ParamsCallback that also
     * holds the sender; both arguments must be non-null.
     */
    public final void logParams(ActionEvent actionEvent, BaseParams baseParams) {
        Intrinsics.checkNotNullParameter(actionEvent, "event");
        Intrinsics.checkNotNullParameter(baseParams, "params");
        this.sender.send(actionEvent, baseParams, new ParamsCallback(this.sender, new EventListener(this, baseParams, actionEvent)));
    }

    /** A search of the insurance carriers or plans, as {@link #logParams(ActionEvent, BaseParams)}. */
    public final void trackSearch(ActionEvent actionEvent, BaseParams baseParams) {
        logParams(actionEvent, baseParams);
    }

    /** The opportunities summary: its count and score go with the event, as in {@link #logOpportunityScore}. */
    public final void trackEvent(ActionEvent actionEvent, OpportunityScoreParams params) {
        // Builds the same count and score map as logOpportunityScore, but for an ActionEvent.
        this.sender.sendWithAttributes(actionEvent, params, new EventListener(this, params, actionEvent), MapHelper.normalize(MapsKt.mapOf(new Pair("Number of opportunities", String.valueOf(params.numberOfOpportunities)), new Pair("Score", String.valueOf(params.score)))));
    }

    /**
     * Like logParams but for a provider event: the bare EventListener goes to send with no
     * ParamsCallback around it.
     */
    public final void logProviderParams(ProviderEvent providerEvent, BaseParams baseParams) {
        Intrinsics.checkNotNullParameter(providerEvent, "event");
        Intrinsics.checkNotNullParameter(baseParams, "params");
        this.sender.send(providerEvent, baseParams, new EventListener(this, baseParams, providerEvent));
    }
}

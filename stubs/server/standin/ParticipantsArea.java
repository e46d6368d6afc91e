// Stands in for the benefits server: the participants area (the employee's profile).
package standin;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/** The signed-in participant's profile (contact and address fields only when includePii is true) and balance due. */
final class ParticipantsArea extends Area {
    private static final List<String> NOT_PII = List.of("FirstName", "LastName", "MailingAddressShow", "ReimbursementMethod");

    ParticipantsArea(ServerState state) {
        super("/participants/", state);
        on("GET", "/participants/*/*/*/profile", this::profile);
        on("GET", "/participants/*/*/*/balance-alert", this::balanceAlert);
    }

    /** What the participant owes on ineligible charges (nothing when the data has no alert). */
    private Object balanceAlert(Call call) {
        JsonObject alert = call.participant().balanceAlert;
        return alert != null ? alert : Map.of("BalanceDue", 0);
    }

    private Object profile(Call call) {
        JsonObject profile = call.participant().profile.deepCopy();
        if (!"true".equals(call.query("includePii"))) profile.keySet().removeIf(key -> !NOT_PII.contains(key));
        return profile;
    }
}

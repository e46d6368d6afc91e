// Stands in for the benefits server: the participants area (the employee's profile).
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The signed-in participant's profile (contact and address fields only when includePii is true), features, balance due and dependents. */
final class ParticipantsArea extends Area {
    private static final List<String> NOT_PII = List.of("FirstName", "LastName", "MailingAddressShow", "ReimbursementMethod");

    ParticipantsArea(ServerState state) {
        super("/participants/", state);
        on("GET", "/participants/*/*/*/profile", this::profile);
        on("GET", "/participants/*/*/*/balance-alert", this::balanceAlert);
        on("GET", "/participants/*/*/*/features", call -> call.participant().features);
        on("PUT", "/participants/*/*/*/profile", this::updateProfile);
        on("PUT", "/participants/*/*/*/reimbursement-method", this::reimbursementMethod);
        on("GET", "/participants/*/*/*/contact", call -> call.participant().contact);
        on("GET", "/participants/*/*/*/dependents", this::dependents);
        on("GET", "/participants/*/*/*/hsa/bank-accounts", call -> call.participant().hsaBankAccounts);
        on("POST", "/participants/*/*/*/hsa/bank-accounts", this::addBankAccount);
        on("DELETE", "/participants/*/*/*/hsa/bank-accounts/*", this::deleteBankAccount);
        on("POST", "/participants/*/*/*/hsa/payments", this::submitPayment);
        on("GET", "/participants/*/*/*/hsa/data-partners", call -> call.participant().dataPartners);
        on("GET", "/participants/*/*/*/dependents/*", call -> dependent(call.participant(), call.segment(6)));
        on("PUT", "/participants/*/*/*/dependents/*", this::putDependent);
    }

    /** Takes the changed contact data, addresses or direct-deposit account (IsEmployee is not part of the profile). */
    private Object updateProfile(Call call) {
        JsonObject profile = call.participant().profile;
        JsonObject changes = call.body(JsonObject.class);
        changes.remove("IsEmployee");
        changes.entrySet().forEach(e -> profile.add(e.getKey(), e.getValue()));
        if (changes.has("BankAccountNumber")) complete(call.participant(), "ADD_DIRECT_DEPOSIT");
        if (changes.has("Email") && changes.get("Email").isJsonPrimitive() && !changes.get("Email").getAsString().isBlank()) complete(call.participant(), "ADD_EMAIL_ADDRESS");
        return profile;
    }

    /** A direct-deposit account or an e-mail on the profile carries out the open opportunity of that type. */
    private static void complete(ServerState.User user, String type) {
        if (user.opportunities == null) return;
        for (JsonObject o : user.opportunities) {
            if (type.equals(o.getAsJsonObject("Type").get("Id").getAsString())) o.addProperty("Status", "Completed");
        }
    }

    private Object reimbursementMethod(Call call) {
        JsonObject profile = call.participant().profile;
        profile.add("ReimbursementMethod", call.body(JsonObject.class).get("ReimbursementMethod"));
        return profile;
    }

    /** Keeps the new HSA contribution account under the next free key. */
    private Object addBankAccount(Call call) {
        List<JsonObject> accounts = call.participant().hsaBankAccounts;
        JsonObject account = call.body(JsonObject.class);
        int key = 1;
        for (JsonObject a : accounts) key = Math.max(key, a.get("Key").getAsInt() + 1);
        account.addProperty("Key", key);
        accounts.add(account);
        return account;
    }

    /** The account an HSA is paid from: kept with the contribution accounts, marked with the product partner. */
    private Object submitPayment(Call call) {
        JsonObject account = (JsonObject) addBankAccount(call);
        account.addProperty("ProductPartnerId", call.query("productPartnerId"));
        return account;
    }

    private Object deleteBankAccount(Call call) {
        if (!call.participant().hsaBankAccounts.removeIf(a -> call.segment(7).equals(a.get("Key").getAsString()))) {
            throw new Failure(404, "No such bank account");
        }
        return Map.of();
    }

    /** The dependents in list form (the record keeps the form the app sends a dependent in). */
    private Object dependents(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject d : call.participant().dependents) {
            Map<String, Object> row = new HashMap<>();
            row.put("DependentId", text(d, "dependent_id"));
            row.put("FirstName", text(d, "first_name"));
            row.put("MiddleInitial", text(d, "middle_initial"));
            row.put("LastName", text(d, "last_name"));
            row.put("Relationship", d.has("relationship") ? d.get("relationship").getAsInt() : null);
            row.put("BirthDate", text(d, "birth_date"));
            list.add(row);
        }
        return list;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonObject dependent(ServerState.User user, String id) {
        for (JsonObject d : user.dependents) if (id.equals(text(d, "dependent_id"))) return d;
        throw new Failure(404, "No such dependent");
    }

    /** Adds the dependent, or replaces the one with that id (an edit). */
    private Object putDependent(Call call) {
        ServerState.User user = call.participant();
        JsonObject body = call.body(JsonObject.class);
        body.addProperty("dependent_id", call.segment(6));
        user.dependents.removeIf(d -> call.segment(6).equals(text(d, "dependent_id")));
        user.dependents.add(body);
        return body;
    }

    /** What the participant owes on ineligible charges (nothing when the data has no alert), and the message telling it. */
    private Object balanceAlert(Call call) {
        JsonObject alert = call.participant().balanceAlert;
        double due = alert != null ? alert.get("BalanceDue").getAsDouble() : 0;
        Map<String, Object> answer = new HashMap<>(Map.of("BalanceDue", due));
        if (due > 0) answer.put("IneligibleChargeBalanceMessage", String.format(Locale.US, "You owe <b>$%,.2f</b> for ineligible card charges.", due));
        return answer;
    }

    private Object profile(Call call) {
        JsonObject profile = call.participant().profile.deepCopy();
        if (!"true".equals(call.query("includePii"))) profile.keySet().removeIf(key -> !NOT_PII.contains(key));
        return profile;
    }
}

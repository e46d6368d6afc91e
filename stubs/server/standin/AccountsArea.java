// Stands in for the benefits server: the accounts area (a participant's accounts, claim template).
package standin;

import com.google.gson.JsonObject;

/** The signed-in participant's accounts, all or only the current (active) ones, and claim template. */
final class AccountsArea extends Area {

    AccountsArea(ServerState state) {
        super("/accounts/", state);
        on("GET", "/accounts/*/*/*", this::accounts);
        on("GET", "/accounts/*/*/*/claim-template", this::claimTemplate);
    }

    private Object accounts(Call call) {
        boolean current = "CURRENT".equals(call.query("filter"));
        return call.participant().accounts.stream().filter(a -> !current || a.get("Active").getAsBoolean()).toList();
    }

    private Object claimTemplate(Call call) {
        JsonObject template = call.participant().claimTemplate;
        if (template == null || !template.get("Status").getAsString().equals(call.query("status"))) {
            throw new Failure(404, "No claim template");
        }
        return template;
    }
}

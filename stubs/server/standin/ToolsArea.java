// Stands in for the benefits server: the tools area (eligible expenses, product eligibility, chronic conditions).
package standin;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

/**
 * The side menu's tools for a signed-in caller: the expenses an account type pays for whose name
 * holds the search text, a product's eligibility by its barcode digits, and the chronic conditions
 * of the funding calculator with the ones the participant saved.
 */
final class ToolsArea extends Area {
    ToolsArea(ServerState state) {
        super("/tools/", state);
        on("GET", "/tools/expenses/*", call -> {
            user(call);
            String type = call.query("accountType");
            String search = String.valueOf(call.query("search")).toLowerCase(Locale.US);
            return state.eligibleExpenses.stream()
                    .filter(e -> call.query("search") == null || e.get("Name").getAsString().toLowerCase(Locale.US).contains(search))
                    .map(e -> expense(e, type)).toList();
        });
        on("GET", "/tools/eligibility/*/*", call -> {
            user(call);
            return state.products.stream().filter(p -> p.get("code").getAsString().equals(call.segment(4))).findFirst()
                    .orElseThrow(() -> new Failure(404, "No product with this code"));
        });
        on("GET", "/tools/conditions", call -> {
            user(call);
            return state.vendorConditions;
        });
        on("GET", "/tools/conditions/saved", call -> saved(user(call)));
        on("PUT", "/tools/conditions/saved", call -> {
            ServerState.User user = user(call);
            user.conditions = List.of(call.body(String[].class));
            return saved(user);
        });
    }

    private static ServerState.User user(Call call) {
        ServerState.Session session = call.session(LoginArea.ACCESS);
        if (!session.signedIn) throw new Failure(403, "Not signed in");
        return session.user;
    }

    private static JsonObject expense(JsonObject expense, String accountType) {
        JsonObject answer = new JsonObject();
        answer.add("name", expense.get("Name"));
        answer.add("category", expense.get("Category"));
        answer.addProperty("eligible", expense.getAsJsonArray("EligibleFor").toString().contains("\"" + accountType + "\""));
        return answer;
    }

    private List<JsonObject> saved(ServerState.User user) {
        return state.vendorConditions.stream().filter(c -> user.conditions.contains(c.get("id").getAsString())).toList();
    }
}

// Stands in for the benefits server: the cards area (the participant's payment cards).
package standin;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The participant's cards (employee's and dependents'), each with status, PIN and holder; a status
 * change or a new card is kept in the state.
 */
final class CardsArea extends Area {
    CardsArea(ServerState state) {
        super("/cards/", state);
        on("GET", "/cards/*/reissue-text", call -> Map.of("Text", state.cardReissueTexts.getOrDefault(call.segment(2), "")));
        on("GET", "/cards/*/*/*", call -> call.participant().cards.stream().map(CardsArea::summary).toList());
        on("GET", "/cards/*/*/*/*", call -> {
            JsonObject card = card(call, call.segment(5));
            return Map.of("DependentId", card.get("DependentId").getAsString(), "CanReissue", card.get("CanReissue").getAsBoolean());
        });
        on("GET", "/cards/*/*/*/*/pin", call -> Map.of("Pin", card(call, call.segment(5)).get("Pin").getAsString()));
        on("PUT", "/cards/*/*/*/status", this::updateStatus);
        on("POST", "/cards/*/*/*", this::issue);
    }

    private static JsonObject summary(JsonObject card) {
        JsonObject summary = new JsonObject();
        for (String key : new String[]{"ProxyNumber", "HolderName", "LastFour", "Status"}) summary.add(key, card.get(key));
        return summary;
    }

    private static JsonObject card(Call call, String proxyNumber) {
        return call.participant().cards.stream().filter(c -> c.get("ProxyNumber").getAsString().equals(proxyNumber))
                .findFirst().orElseThrow(() -> new Failure(404, "No such card"));
    }

    /** The card number in the query must be the participant's. */
    private static ServerState.User cardholder(Call call) {
        ServerState.User user = call.participant();
        if (!user.info.get("pan").getAsString().equals(call.query("pan"))) throw new Failure(403, "Wrong card number");
        return user;
    }

    private Object updateStatus(Call call) {
        cardholder(call);
        JsonObject request = call.body(JsonObject.class);
        JsonObject card = card(call, request.get("ProxyNumber").getAsString());
        int status = request.get("Status").getAsInt();
        if (status < 1 || status > 5) throw new Failure(400, "Unknown card status");
        card.addProperty("Status", status);
        return Map.of();
    }

    /** A new card (status NEW) for the dependent named, or the employee when none; it replaces their reissuable cards. */
    private Object issue(Call call) {
        ServerState.User user = cardholder(call);
        String dependentId = call.body(JsonObject.class).get("DependentId").getAsString();
        JsonObject old = user.cards.stream().filter(c -> c.get("DependentId").getAsString().equals(dependentId))
                .findFirst().orElseGet(() -> firstCard(user, dependentId));
        user.cards.forEach(c -> { if (c.get("DependentId").getAsString().equals(dependentId)) c.addProperty("CanReissue", false); });
        JsonObject card = old.deepCopy();
        String lastFour = String.format("%04d", (old.get("LastFour").getAsInt() + 1111) % 10000);
        card.addProperty("ProxyNumber", "PX" + (user.cards.size() + 1) + lastFour);
        card.addProperty("LastFour", lastFour);
        card.addProperty("Status", 1);
        user.cards.add(card);
        return Map.of();
    }

    /** A dependent's first card: the employee's, in the dependent's name. */
    private static JsonObject firstCard(ServerState.User user, String dependentId) {
        JsonObject dependent = user.dependents.stream().filter(d -> d.get("dependent_id").getAsString().equals(dependentId))
                .findFirst().orElseThrow(() -> new Failure(404, "No card holder " + dependentId));
        JsonObject card = user.cards.stream().filter(c -> c.get("DependentId").getAsString().isEmpty()).findFirst().orElseThrow().deepCopy();
        card.addProperty("DependentId", dependentId);
        card.addProperty("HolderName", dependent.get("first_name").getAsString() + " " + dependent.get("last_name").getAsString());
        return card;
    }
}

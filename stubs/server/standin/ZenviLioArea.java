// Stands in for the benefits server: the ZenviLio medicine cabinet of the signed-in participant.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

/**
 * The participant's radius, pharmacy, insurance and prescriptions, kept in the user's "zenvilio" state;
 * a drug's savings offers are its prices at the pharmacies within the participant's radius, cheapest first.
 */
final class ZenviLioArea extends Area {
    private int nextId = 1;

    ZenviLioArea(ServerState state) {
        super("/zenvilio/", state);
        on("GET", "/zenvilio/participant", this::participant);
        on("GET", "/zenvilio/drugs", call -> {
            participant(call);
            String query = call.query("query").toLowerCase(Locale.US);
            return state.drugs.stream().filter(d -> (d.get("Name").getAsString() + " " + d.get("Aliases"))
                    .toLowerCase(Locale.US).contains(query)).toList();
        });
        on("GET", "/zenvilio/drugs/savings", call -> {
            int radius = participant(call).has("Radius") ? participant(call).get("Radius").getAsInt() : 10;
            JsonObject prices = state.drugs.stream().filter(d -> d.get("Ndc").getAsString().equals(call.query("ndc"))).findFirst()
                    .orElseThrow(() -> new Failure(404, "No such drug")).getAsJsonObject("Prices");
            return state.pharmacies.stream().filter(p -> p.get("Miles").getAsDouble() <= radius && prices.has(p.get("Id").getAsString()))
                    .map(p -> Map.of("Pharmacy", p, "Price", prices.get(p.get("Id").getAsString()).getAsDouble()))
                    .sorted(Comparator.comparingDouble(o -> (Double) o.get("Price"))).toList();
        });
        on("GET", "/zenvilio/pharmacies", call -> {
            participant(call);
            String name = call.query("name");
            int radius = Integer.parseInt(call.query("radius"));
            return state.pharmacies.stream().filter(p -> p.get("Miles").getAsDouble() <= radius
                    && (name == null || p.get("Name").getAsString().toLowerCase(Locale.US).contains(name.toLowerCase(Locale.US)))).toList();
        });
        on("PUT", "/zenvilio/participant", call -> {
            JsonObject participant = participant(call);
            call.body(JsonObject.class).entrySet().forEach(e -> participant.add(e.getKey(), e.getValue()));
            return participant;
        });
        on("GET", "/zenvilio/participant/summary", call -> summaryHeaders(call, participant(call)));
        on("GET", "/zenvilio/participant/summary-in-session", call -> summaryHeaders(call, null));
        on("PUT", "/zenvilio/participant/insurance", call -> set(call, "Insurance"));
        on("PUT", "/zenvilio/participant/pharmacy", call -> set(call, "Pharmacy"));
        on("POST", "/zenvilio/participant/prescriptions", call -> {
            JsonObject prescription = call.body(JsonObject.class);
            prescription.addProperty("Id", "RX" + nextId++);
            prescriptions(call).add(prescription);
            return prescription;
        });
        on("PUT", "/zenvilio/participant/prescriptions/*", call -> {
            JsonObject prescription = call.body(JsonObject.class);
            prescription.addProperty("Id", call.segment(4));
            prescriptions(call).set(index(call), prescription);
            return prescription;
        });
        on("DELETE", "/zenvilio/participant/prescriptions/*", call -> {
            prescriptions(call).remove(index(call));
            return Map.of();
        });
    }

    private JsonObject participant(Call call) {
        ServerState.Session session = call.session(LoginArea.ACCESS);
        if (!session.signedIn || session.user.zenvilio == null) throw new Failure(404, "No medicine cabinet for this participant");
        return session.user.zenvilio;
    }

    /** The participant id and the seed's "SummaryHeaders" (opportunity score and count) go out as headers. */
    private Object summaryHeaders(Call call, Object body) {
        ServerState.User user = call.session(LoginArea.ACCESS).user;
        call.header("X-ParticipantId", user.info.get("employeeId").getAsString());
        JsonObject headers = participant(call).getAsJsonObject("SummaryHeaders");
        if (headers != null) headers.entrySet().forEach(e -> call.header(e.getKey(), e.getValue().getAsString()));
        return body;
    }

    private JsonObject set(Call call, String field) {
        JsonObject participant = participant(call);
        participant.add(field, call.body(JsonObject.class));
        return participant;
    }

    private JsonArray prescriptions(Call call) {
        JsonObject participant = participant(call);
        if (!participant.has("Prescriptions")) participant.add("Prescriptions", new JsonArray());
        return participant.getAsJsonArray("Prescriptions");
    }

    private int index(Call call) {
        JsonArray prescriptions = prescriptions(call);
        for (int i = 0; i < prescriptions.size(); i++) {
            JsonElement id = prescriptions.get(i).getAsJsonObject().get("Id");
            if (id != null && id.getAsString().equals(call.segment(4))) return i;
        }
        throw new Failure(404, "No such prescription");
    }
}

// Stands in for the benefits server: the opportunities area (personalised to-dos with points).
package standin;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * The participant's open opportunities; the headers carry the summary: X-Score (points of the open
 * ones), X-OpportunityCount, X-TpaAaid, X-TpaUtmSource and X-ParticipantId. Completing one closes it.
 */
final class OpportunitiesArea extends Area {
    OpportunitiesArea(ServerState state) {
        super("/opportunities/", state);
        on("GET", "/opportunities/*/*/*", this::open);
        on("PUT", "/opportunities/*/*/*/*/complete", this::complete);
    }

    private List<JsonObject> all(Call call) {
        List<JsonObject> opportunities = call.participant().opportunities;
        return opportunities != null ? opportunities : List.of();
    }

    private Object open(Call call) {
        List<JsonObject> open = all(call).stream().filter(o -> "Open".equals(o.get("Status").getAsString())).toList();
        int score = open.stream().mapToInt(o -> o.getAsJsonObject("Type").get("Points").getAsInt()).sum();
        var info = call.participant().info;
        call.header("X-Score", String.valueOf(score));
        call.header("X-OpportunityCount", String.valueOf(open.size()));
        call.header("X-TpaAaid", info.get("tpaId").getAsString());
        call.header("X-TpaUtmSource", "smarthsa-app");
        call.header("X-ParticipantId", info.get("employeeId").getAsString());
        return open;
    }

    private Object complete(Call call) {
        for (JsonObject opportunity : all(call)) {
            if (opportunity.getAsJsonObject("Type").get("Id").getAsString().equals(call.segment(5))
                    && "Open".equals(opportunity.get("Status").getAsString())) {
                opportunity.addProperty("Status", "Completed");
                return Map.of();
            }
        }
        throw new Failure(404, "No such open opportunity");
    }
}

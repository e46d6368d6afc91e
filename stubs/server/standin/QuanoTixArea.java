// Stands in for the benefits server: find care (specialties, procedures and providers near a ZIP code).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The seed's providers ("quanotix"): each offers care types (check-up, urgent care), specialties
 * and procedures (name to code), a visit cost, locations with their place, and accepted plans.
 * Distances are worked out from the ZIP codes' places in the seed; the carriers are the plans the
 * providers accept, and a participant's chosen plan narrows the search.
 */
final class QuanoTixArea extends Area {
    QuanoTixArea(ServerState state) {
        super("/quanotix/", state);
        on("GET", "/quanotix/care-types", call -> {
            signedIn(call);
            String group = "PROCEDURE".equals(call.query("mode")) ? "procedures" : "specialties";
            String query = call.query("query").toLowerCase(Locale.US);
            Map<String, String> found = new TreeMap<>();
            for (JsonElement provider : providers()) {
                for (Map.Entry<String, JsonElement> e : provider.getAsJsonObject().getAsJsonObject(group).entrySet()) {
                    if (e.getKey().toLowerCase(Locale.US).contains(query)) found.put(e.getKey(), e.getValue().getAsString());
                }
            }
            return found;
        });
        on("GET", "/quanotix/carriers", call -> {
            signedIn(call);
            Map<String, JsonElement> plans = new TreeMap<>();
            for (JsonElement provider : providers()) {
                for (JsonElement plan : provider.getAsJsonObject().getAsJsonArray("insurances")) plans.put(plan.getAsJsonObject().get("uuid").getAsString(), plan);
            }
            return plans.values();
        });
        on("GET", "/quanotix/locations", this::coveredLocations);
        on("GET", "/quanotix/providers", call -> {
            ServerState.User user = signedIn(call);
            JsonObject insurance = user.zenvilio == null ? null : user.zenvilio.getAsJsonObject("Insurance");
            String careType = call.query("careType");
            String code = call.query("code");
            JsonArray zip = state.quanotix.getAsJsonObject("zips").getAsJsonArray(call.query("zip"));
            if (zip == null) throw new Failure(400, "Unknown ZIP code");
            int radius = Integer.parseInt(call.query("radius"));
            List<JsonObject> found = new ArrayList<>();
            double costs = 0;
            for (JsonElement element : providers()) {
                JsonObject provider = element.getAsJsonObject();
                boolean offers = switch (careType) {
                    case "SPECIALIST" -> provider.getAsJsonObject("specialties").entrySet().stream().anyMatch(e -> e.getValue().getAsString().equals(code));
                    case "PROCEDURE" -> provider.getAsJsonObject("procedures").entrySet().stream().anyMatch(e -> e.getValue().getAsString().equals(code));
                    default -> provider.getAsJsonArray("careTypes").contains(new com.google.gson.JsonPrimitive(careType));
                };
                double distance = Double.MAX_VALUE;
                for (JsonElement location : provider.getAsJsonArray("locations")) {
                    JsonObject place = location.getAsJsonObject();
                    distance = Math.min(distance, miles(zip.get(0).getAsDouble(), zip.get(1).getAsDouble(),
                            place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble()));
                }
                // Once the participant chose a plan, only the providers accepting it are found.
                if (insurance != null) offers &= provider.getAsJsonArray("insurances").asList().stream()
                        .anyMatch(plan -> plan.getAsJsonObject().get("uuid").getAsString().equals(insurance.get("Uuid").getAsString()));
                if (offers && distance <= radius) {
                    JsonObject answer = provider.deepCopy();
                    answer.addProperty("distance", Math.round(distance * 10) / 10.0);
                    found.add(answer);
                    costs += provider.get("cost").getAsDouble();
                }
            }
            found.sort(Comparator.comparingDouble(p -> p.get("distance").getAsDouble()));
            JsonObject answer = new JsonObject();
            answer.add("providers", state.gson.toJsonTree(found));
            if ("PROCEDURE".equals(careType) && !found.isEmpty()) answer.addProperty("costEstimate", costs / found.size());
            return answer;
        });
    }

    /** The locations of the providers accepting the participant's plan (any, before one is chosen), nearest first when a place is given. */
    private Object coveredLocations(Call call) {
        ServerState.User user = signedIn(call);
        JsonObject insurance = user.zenvilio == null ? null : user.zenvilio.getAsJsonObject("Insurance");
        String latitude = call.query("latitude"), longitude = call.query("longitude");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : providers()) {
            JsonObject provider = element.getAsJsonObject();
            if (insurance == null || provider.getAsJsonArray("insurances").asList().stream()
                    .anyMatch(plan -> plan.getAsJsonObject().get("uuid").getAsString().equals(insurance.get("Uuid").getAsString()))) {
                provider.getAsJsonArray("locations").forEach(location -> found.add(location.getAsJsonObject()));
            }
        }
        if (latitude != null && longitude != null) found.sort(Comparator.comparingDouble(location -> miles(Double.parseDouble(latitude),
                Double.parseDouble(longitude), location.get("latitude").getAsDouble(), location.get("longitude").getAsDouble())));
        return found;
    }

    private ServerState.User signedIn(Call call) {
        ServerState.Session session = call.session(LoginArea.ACCESS);
        if (!session.signedIn) throw new Failure(401, "Not signed in");
        return session.user;
    }

    private JsonArray providers() {
        return state.quanotix.getAsJsonArray("providers");
    }

    /** The great-circle distance in miles between two places. */
    private static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 3958.8 * Math.asin(Math.sqrt(a));
    }
}

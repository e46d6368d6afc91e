// Stands in for the benefits server: the notifications area (alert settings: mobile numbers, delivery methods).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The participant's mobile numbers and, per alert, the chosen delivery type. SMS is offered only
 * when the app says the phone is verified, EMAIL only with an address; NONE always.
 */
final class NotificationsArea extends Area {
    NotificationsArea(ServerState state) {
        super("/notifications/", state);
        on("GET", "/notifications/*/*/*/mobile-phones", call -> alerts(call).get("Phones"));
        on("DELETE", "/notifications/*/*/*/mobile-phones/*", this::deletePhone);
        on("POST", "/notifications/*/*/*/mobile-phones", this::addPhone);
        on("GET", "/notifications/*/*/*/methods", this::methods);
        on("PUT", "/notifications/*/*/*/methods/*", this::select);
    }

    private JsonObject alerts(Call call) {
        JsonObject alerts = call.participant().alerts;
        if (alerts == null) throw new Failure(404, "No alert settings for this participant");
        return alerts;
    }

    private Object deletePhone(Call call) {
        JsonArray phones = alerts(call).getAsJsonArray("Phones");
        for (JsonElement phone : phones) {
            if (phone.getAsJsonObject().get("Number").getAsString().equals(call.segment(6))) {
                phones.remove(phone);
                return Map.of();
            }
        }
        throw new Failure(404, "No such mobile number");
    }

    /** A number of ten digits joins the list, not yet verified. */
    private Object addPhone(Call call) {
        String number = call.query("number");
        if (number == null || !number.matches("\\d{10}")) throw new Failure(400, "Enter a 10-digit mobile number");
        JsonObject phone = new JsonObject();
        phone.addProperty("Number", number);
        phone.addProperty("Status", "PENDING");
        alerts(call).getAsJsonArray("Phones").add(phone);
        return phone;
    }

    private Object methods(Call call) {
        boolean sms = "true".equals(call.query("isPhoneVerified"));
        String email = call.query("email");
        boolean mail = email != null && !email.isBlank();
        List<Map<String, Object>> answer = new ArrayList<>();
        for (JsonElement element : alerts(call).getAsJsonArray("Methods")) {
            JsonObject method = element.getAsJsonObject();
            String selected = method.get("Selected").getAsString();
            answer.add(Map.of("Name", method.get("Name").getAsString(), "DeliveryMethods", List.of(
                    Map.of("Type", "EMAIL", "Selected", selected.equals("EMAIL"), "Enabled", mail),
                    Map.of("Type", "SMS", "Selected", selected.equals("SMS"), "Enabled", sms),
                    Map.of("Type", "NONE", "Selected", selected.equals("NONE"), "Enabled", true))));
        }
        return answer;
    }

    private Object select(Call call) {
        String type = call.query("type");
        if (!List.of("EMAIL", "SMS", "NONE").contains(type)) throw new Failure(400, "Unknown delivery type");
        for (JsonElement element : alerts(call).getAsJsonArray("Methods")) {
            JsonObject method = element.getAsJsonObject();
            if (method.get("Name").getAsString().equals(call.segment(6))) {
                method.addProperty("Selected", type);
                return method;
            }
        }
        throw new Failure(404, "No such alert");
    }
}

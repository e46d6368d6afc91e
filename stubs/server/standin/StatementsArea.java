// Stands in for the benefits server: the HSA statements area (delivery method).
package standin;

import com.google.gson.JsonObject;

import java.util.List;

/** The participant's statement delivery choice (EMAIL or PAPER), kept in the state. */
final class StatementsArea extends Area {
    private static final List<String> TYPES = List.of("EMAIL", "PAPER");

    StatementsArea(ServerState state) {
        super("/statements/", state);
        on("PUT", "/statements/*/*/*/delivery-method/*", this::setDeliveryMethod);
    }

    private Object setDeliveryMethod(Call call) {
        JsonObject statements = call.participant().statements;
        if (statements == null) throw new Failure(404, "No HSA statements for this participant");
        String type = call.segment(6);
        if (!TYPES.contains(type)) throw new Failure(400, "Unknown delivery method");
        statements.addProperty("DeliveryMethod", type);
        return statements;
    }
}

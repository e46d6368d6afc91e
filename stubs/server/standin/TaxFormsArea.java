// Stands in for the benefits server: the HSA tax forms area (delivery method).
package standin;

import com.google.gson.JsonObject;

import java.util.List;

/** The delivery methods the participant may choose, and the choice (EMAIL or PAPER) kept in the state. */
final class TaxFormsArea extends Area {
    private static final List<String> TYPES = List.of("EMAIL", "PAPER");

    TaxFormsArea(ServerState state) {
        super("/tax-forms/", state);
        on("GET", "/tax-forms/*/*/*/delivery-methods", call -> taxForms(call).get("SupportedTypes"));
        on("PUT", "/tax-forms/*/*/*/delivery-method/*", this::setDeliveryMethod);
    }

    private JsonObject taxForms(Call call) {
        ServerState.User user = call.participant();
        if (user.taxForms == null) throw new Failure(404, "No tax forms for this participant");
        return user.taxForms;
    }

    private Object setDeliveryMethod(Call call) {
        JsonObject taxForms = taxForms(call);
        String type = call.segment(6);
        if (!TYPES.contains(type)) throw new Failure(400, "Unknown delivery method");
        taxForms.addProperty("DeliveryMethod", type);
        return taxForms;
    }
}

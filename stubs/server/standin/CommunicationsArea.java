// Stands in for the benefits server: the communications area (the participant's messages).
package standin;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/** The participant's messages: listed without their body, read one by one, marked read or unread, deleted. */
final class CommunicationsArea extends Area {
    CommunicationsArea(ServerState state) {
        super("/communications/", state);
        on("GET", "/communications/*/*/*", this::list);
        on("GET", "/communications/*/*/*/*", call -> message(call).deepCopy());
        on("PUT", "/communications/*/*/*/*/read", this::markRead);
        on("DELETE", "/communications/*/*/*/*", this::delete);
    }

    /**
     * A participant without communications gets an empty, unmodifiable list; nothing writes to it,
     * since every change first passes message(), which throws 404 when nothing matches.
     */
    private List<JsonObject> messages(Call call) {
        List<JsonObject> messages = call.participant().communications;
        return messages != null ? messages : List.of();
    }

    /** Deleted messages only with includeDeleted=true, read ones not with unreadOnly=true; no bodies. */
    private Object list(Call call) {
        // Only the exact value "true" turns a filter on; an absent value, or "TRUE", leaves it
        // off.
        boolean unreadOnly = "true".equals(call.query("unreadOnly"));
        boolean includeDeleted = "true".equals(call.query("includeDeleted"));
        return messages(call).stream()
                .filter(m -> includeDeleted || !flag(m, "IsDeleted"))
                .filter(m -> !unreadOnly || !flag(m, "IsRead"))
                .map(m -> {
                    // The body is removed from a copy, so the stored message keeps its Body for
                    // the single-message request.
                    JsonObject row = m.deepCopy();
                    row.remove("Body");
                    return row;
                }).toList();
    }

    /**
     * A missing flag counts as false.
     */
    private static boolean flag(JsonObject message, String name) {
        return message.has(name) && message.get(name).getAsBoolean();
    }

    private JsonObject message(Call call) {
        // Segment 5 is the message key after the three participant ids; a deleted message is
        // treated as absent, so deleting it again gives 404.
        String key = call.segment(5);
        return messages(call).stream()
                .filter(m -> key.equals(m.get("CommunicationRequestKey").getAsString()) && !flag(m, "IsDeleted"))
                .findFirst().orElseThrow(() -> new Failure(404, "No such message"));
    }

    private Object markRead(Call call) {
        JsonObject message = message(call);
        // Only read=false marks a message unread; an absent or any other value marks it read.
        message.addProperty("IsRead", !"false".equals(call.query("read")));
        return Map.of("IsRead", message.get("IsRead").getAsBoolean());
    }

    private Object delete(Call call) {
        // Deletion only sets a flag, so includeDeleted=true still lists the message.
        message(call).addProperty("IsDeleted", true);
        return Map.of();
    }
}

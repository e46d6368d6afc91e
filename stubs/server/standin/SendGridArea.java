// Stands in for SendGrid's mail API (v3/mail/send), which the app's feedback screen calls.
package standin;

import com.google.gson.JsonObject;

import java.util.Map;

/** Keeps each mail in the state's outbox of mails; a mail needs a sender, a recipient and content. */
final class SendGridArea extends Area {
    SendGridArea(ServerState state) {
        super("/v3/mail/", state);
        on("POST", "/v3/mail/send", this::send);
    }

    private Object send(Call call) {
        JsonObject mail = call.body(JsonObject.class);
        if (mail == null || !mail.has("from") || !mail.has("personalizations") || !mail.has("content")) {
            throw new Failure(400, "A mail needs from, personalizations and content");
        }
        state.mails.add(mail);
        return Map.of();
    }
}

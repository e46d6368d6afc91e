// Stands in for the benefits server: the two-factor area (one-time codes, password restore).
package standin;

import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/** Codes go to a contact the session's user has; the last code sent is the one checked. */
final class MfaArea extends Area {
    private static final String TOKEN = "mfaToken";

    MfaArea(ServerState state) {
        super("/mfa", state);
        on("POST", "/mfa/otp/email", this::email);
        on("POST", "/mfa/oob/sms", this::sms);
        on("POST", "/mfa/status", this::status);
        on("POST", "/mfa/password", this::password);
    }

    private Object email(Call call) {
        ServerState.Session session = call.session(TOKEN);
        String email = contact(false, LoginArea.text(call.body(JsonObject.class), "Email"));
        if (!session.user.emails.contains(email)) throw new Failure(400, "Unknown e-mail address");
        return send(session, false, email);
    }

    private Object sms(Call call) {
        ServerState.Session session = call.session(TOKEN);
        JsonObject request = call.body(JsonObject.class);
        String phone = contact(true, Objects.toString(LoginArea.text(request, "areaCode"), "")
                + LoginArea.text(request, "phoneNumber"));
        if (!session.user.phones.contains(phone)) throw new Failure(400, "Unknown phone number");
        return send(session, true, phone);
    }

    private Object send(ServerState.Session session, boolean sms, String to) {
        state.sendCode(session, sms, to);
        return Map.of("status", "SENT");
    }

    private Object status(Call call) {
        ServerState.Session session = call.session(TOKEN);
        if (session.code == null || session.code == session.verified || !session.code.code().equals(call.query("code"))) throw new Failure(401, "Invalid code");
        session.verified = session.code;
        return Map.of("status", "VERIFIED");
    }

    /** The code must be the last one sent, by the same channel to the same contact; it is used up. */
    private Object password(Call call) {
        ServerState.Session session = call.session(TOKEN);
        JsonObject request = call.body(JsonObject.class);
        boolean sms = request.get("isOobSMS").getAsBoolean();
        ServerState.Sent sent = session.code;
        if (sent == null || sent.sms() != sms || !sent.to().equals(contact(sms, LoginArea.text(request, "userName")))
                || !sent.code().equals(LoginArea.text(request, "token"))) {
            throw new Failure(401, "Invalid code");
        }
        session.code = null;
        session.user.password = LoginArea.text(request, "password");
        session.user.locked = false;
        session.user.failures = 0;
        return Map.of("status", "CHANGED");
    }

    /** Phone numbers compare by their digits, e-mail addresses without case. */
    private static String contact(boolean sms, String value) {
        String text = Objects.toString(value, "");
        return sms ? text.replaceAll("\\D", "") : text.trim().toLowerCase(Locale.US);
    }
}

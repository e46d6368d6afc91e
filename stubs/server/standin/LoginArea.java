// Stands in for the benefits server: the sign-in area (analyze, security questions, sign-in, username reminder).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * analyze opens a session (X-Access-Token); three wrong challenge answers lock the user; a passed
 * challenge trusts the device (X-RSA-Key), which sign-in asks for when the user has RSA on.
 */
final class LoginArea extends Area {
    static final String ACCESS = "X-Access-Token";
    static final String RSA = "X-RSA-Key";

    LoginArea(ServerState state) {
        super("/login", state);
        on("POST", "/login/analyze", this::analyze);
        on("GET", "/login/questions", this::questions);
        on("POST", "/login/challenge", this::challenge);
        on("POST", "/login", this::signIn);
        on("GET", "/login/user", this::user);
        on("POST", "/login/username/reminder", this::usernameReminder);
    }

    private Object analyze(Call call) {
        ServerState.User user = state.user(call.query("username"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userExist", user != null);
        if (user == null) return answer;
        // Analyzing the user of a signed-in session (before a protected change) keeps that session.
        ServerState.Session current = state.sessions.get(call.header(ACCESS));
        call.header(ACCESS, current != null && current.user == user ? current.token : state.open(user, false).token);
        String action = user.locked ? "BLOCK" : user.action;
        answer.put("actionCode", action);
        answer.put("actionNames", List.of(action));
        answer.put("isRSAEnabled", user.rsaEnabled);
        answer.put("isRSAUser", !user.questions.isEmpty());
        answer.put("userTypeCde", user.userTypeCde);
        answer.put("isForcePasswordChange", user.forcePasswordChange);
        return answer;
    }

    private Object questions(Call call) {
        ServerState.User user = state.user(call.query("username"));
        if (user == null) throw new Failure(404, "Unknown user");
        return user.questions.stream().map(q -> Map.of("questionId", q.questionId(), "content", q.content())).toList();
    }

    private Object challenge(Call call) {
        ServerState.User user = call.session(ACCESS).user;
        if (user.locked) throw locked();
        Set<String> answered = new HashSet<>();
        for (JsonElement pair : call.body(JsonArray.class)) {
            JsonObject answer = pair.getAsJsonObject().getAsJsonObject("answer");
            for (ServerState.Question q : user.questions) {
                if (q.questionId().equals(text(answer, "questionId"))
                        && q.answer().equalsIgnoreCase(String.valueOf(text(answer, "content")).trim())) {
                    answered.add(q.questionId());
                }
            }
        }
        if (answered.size() < user.questions.size()) {
            if (++user.failures >= 3) user.locked = true;
            throw new Failure(401, "The answers do not match our records");
        }
        user.failures = 0;
        String deviceKey = state.token();
        user.deviceKeys.add(deviceKey);
        call.header(RSA, deviceKey);
        return Map.of("status", "PASSED");
    }

    private Object signIn(Call call) {
        JsonObject request = call.body(JsonObject.class);
        ServerState.User user = state.user(text(request, "userName"));
        if (user == null || !user.password.equals(text(request, "password"))) {
            throw new Failure(401, "Invalid username or password");
        }
        if (user.locked) throw locked();
        if (user.rsaEnabled && !user.questions.isEmpty() && !user.deviceKeys.contains(call.header(RSA))) {
            throw new Failure(403, "Security challenge required");
        }
        String token = state.open(user, true).token;
        call.header(ACCESS, token);
        call.header("Authorization", "Bearer " + token);
        return info(user);
    }

    /** The reminder goes to the outbox with the username where a code would stand. */
    private Object usernameReminder(Call call) {
        String email = call.query("email");
        ServerState.User user = state.users.values().stream()
                .filter(u -> u.emails != null && u.emails.stream().anyMatch(e -> e.equalsIgnoreCase(email)))
                .findFirst().orElseThrow(() -> new Failure(404, "No user has this e-mail address"));
        state.outbox.add(new ServerState.Sent(false, email, user.username));
        return Map.of("status", "SENT");
    }

    private Object user(Call call) {
        String authorization = String.valueOf(call.header("Authorization"));
        ServerState.Session session = state.sessions.get(authorization.replaceFirst("^Bearer ", ""));
        if (session == null || !session.signedIn) throw new Failure(440, "Session expired");
        return info(session.user);
    }

    private static JsonObject info(ServerState.User user) {
        JsonObject info = user.info.deepCopy();
        info.addProperty("username", user.username);
        return info;
    }

    static Failure locked() {
        return new Failure(401, 12049, "The account is locked; a password change is required");
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}

// Stands in for the benefits server: the registration area (registered user records, sign-up).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Sign-up: an employee record is found (by ids, ZIP code and card number, or by personal data), a
 * code sent to its e-mail address or mobile number is checked, a user is created for it and enrolls
 * security answers. Registered users' records come from their info and contacts.
 */
final class RegistrationArea extends Area {

    RegistrationArea(ServerState state) {
        super("/registration", state);
        on("GET", "/registration/user", this::user);
        on("POST", "/registration/identify", this::identify);
        on("POST", "/registration/search", this::search);
        on("GET", "/registration/options", call -> tpa(call).get("options").getAsInt());
        on("GET", "/registration/employers", call -> tpa(call).getAsJsonArray("employers"));
        on("GET", "/registration/employer/notes", this::notes);
        on("POST", "/registration/code", this::sendCode);
        on("POST", "/registration/validate", this::validate);
        on("GET", "/registration/user/status", call -> Map.of("status", state.user(call.query("username")) == null ? "AVAILABLE" : "EXISTS"));
        on("POST", "/registration/user", this::createUser);
        on("GET", "/registration/questions", call -> state.registration.questions.stream()
                .map(q -> Map.of("questionId", q.questionId(), "content", q.content())).toList());
        on("POST", "/registration/enroll", this::enroll);
    }

    private Object user(Call call) {
        ServerState.User user = state.user(call.query("username"));
        if (user == null) throw new Failure(404, "Unknown user");
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("TpaId", LoginArea.text(user.info, "tpaId"));
        record.put("EmployerId", LoginArea.text(user.info, "employerId"));
        record.put("EmployeeId", LoginArea.text(user.info, "employeeId"));
        record.put("Email", user.emails.isEmpty() ? null : user.emails.get(0));
        record.put("MobileNum", user.phones.isEmpty() ? null : user.phones.get(0));
        return record;
    }

    private static boolean same(JsonObject a, String field, JsonObject b, String other) {
        String value = LoginArea.text(b, other);
        return value != null && value.trim().equalsIgnoreCase(Objects.toString(LoginArea.text(a, field), ""));
    }

    /**
     * The card number is checked only when one is given. When no employee matches but the employer
     * is known, its record without an employee or contacts is the answer (the app then searches by
     * personal data).
     */
    private Object identify(Call call) {
        JsonObject request = call.body(JsonObject.class);
        String card = LoginArea.text(request, "CardNumber");
        return found(state.registration.employees.stream()
                .filter(e -> same(e, "employerId", request, "EmployerId") && same(e, "employeeId", request, "EmployeeId")
                        && same(e, "zip", request, "ZipCode")
                        && (card == null || card.isBlank() || card.replaceAll("\\D", "").equals(LoginArea.text(e, "cardNumber"))))
                .findFirst().orElseGet(() -> employer(request)));
    }

    private JsonObject employer(JsonObject request) {
        for (JsonObject tpa : state.registration.tpas) {
            for (JsonElement employer : tpa.getAsJsonArray("employers")) {
                if (!same(employer.getAsJsonObject(), "Id", request, "EmployerId")) continue;
                JsonObject record = new JsonObject();
                record.addProperty("tpaId", LoginArea.text(tpa, "tpaId"));
                record.addProperty("employerId", LoginArea.text(employer.getAsJsonObject(), "Id"));
                record.addProperty("smsOnly", false);
                record.addProperty("registered", false);
                return record;
            }
        }
        return null;
    }

    private Object search(Call call) {
        JsonObject request = call.body(JsonObject.class);
        return found(state.registration.employees.stream()
                .filter(e -> same(e, "firstName", request, "FirstName") && same(e, "lastName", request, "LastName")
                        && same(e, "dob", request, "DOB") && same(e, "zip", request, "ZipCode"))
                .findFirst().orElse(null));
    }

    private static Map<String, Object> found(JsonObject employee) {
        Map<String, Object> answer = new LinkedHashMap<>();
        if (employee != null) {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("TpaId", LoginArea.text(employee, "tpaId"));
            record.put("EmployerId", LoginArea.text(employee, "employerId"));
            record.put("EmployeeId", LoginArea.text(employee, "employeeId"));
            record.put("Email", LoginArea.text(employee, "email"));
            record.put("MobileNumber", LoginArea.text(employee, "mobileNumber"));
            record.put("Phone", LoginArea.text(employee, "phone"));
            record.put("EmpeOtpViaSMSOnly", employee.get("smsOnly").getAsBoolean());
            record.put("IsRegistered", employee.get("registered").getAsBoolean());
            answer.put("Employee", record);
        } else {
            answer.put("Employee", null);
        }
        return answer;
    }

    private JsonObject tpa(Call call) {
        String tpaId = call.query("tpaId");
        return state.registration.tpas.stream().filter(t -> LoginArea.text(t, "tpaId").equals(tpaId)).findFirst()
                .orElseThrow(() -> new Failure(404, "Unknown TPA"));
    }

    private Object notes(Call call) {
        for (JsonElement employer : tpa(call).getAsJsonArray("employers")) {
            JsonObject object = employer.getAsJsonObject();
            if (Objects.equals(LoginArea.text(object, "Id"), call.query("employerId"))) {
                return Map.of("employeeIDHelpText", Objects.toString(LoginArea.text(object, "employeeIDHelpText"), ""));
            }
        }
        throw new Failure(404, "Unknown employer");
    }

    private JsonObject employee(JsonObject request) {
        return state.registration.employees.stream()
                .filter(e -> same(e, "employerId", request, "EmployerId") && same(e, "employeeId", request, "EmployeeId"))
                .findFirst().orElseThrow(() -> new Failure(404, "Unknown employee"));
    }

    /** The code goes to the record's e-mail address or mobile number, whichever the request names. */
    private Object sendCode(Call call) {
        JsonObject request = call.body(JsonObject.class);
        JsonObject employee = employee(request);
        String email = LoginArea.text(request, "Email");
        String mobile = LoginArea.text(request, "MobileNumber");
        boolean sms = email == null;
        String to = sms ? Objects.toString(mobile, "").replaceAll("\\D", "") : email.trim();
        boolean known = sms ? to.equals(Objects.toString(LoginArea.text(employee, "mobileNumber"), "").replaceAll("\\D", ""))
                || to.equals(Objects.toString(LoginArea.text(employee, "phone"), "").replaceAll("\\D", ""))
                : to.equalsIgnoreCase(LoginArea.text(employee, "email"));
        if (to.isEmpty() || !known) throw new Failure(400, "Unknown contact");
        String transaction = state.token();
        state.sendCode(transaction, sms, to);
        return Map.of("RSAId", LoginArea.text(employee, "employeeId"), "TransactionId", transaction);
    }

    private Object validate(Call call) {
        JsonObject request = call.body(JsonObject.class);
        JsonObject employee = employee(request);
        ServerState.Sent sent = state.registrationCodes.get(LoginArea.text(request, "TransactionId"));
        if (sent == null || !sent.code().equals(LoginArea.text(request, "ValidationCode"))) throw new Failure(401, "Invalid code");
        employee.addProperty("validated", true);
        return Map.of("status", "VALIDATED");
    }

    /** Only a validated employee gets a user; a taken user id fails with error id 12046. */
    private Object createUser(Call call) {
        JsonObject request = call.body(JsonObject.class);
        String username = LoginArea.text(request, "UserName");
        if (state.user(username) != null) {
            Failure exists = new Failure(409, "User already exists");
            exists.id = 12046;
            throw exists;
        }
        JsonObject employee = state.registration.employees.stream()
                .filter(e -> Objects.equals(LoginArea.text(e, "employeeId"), LoginArea.text(request, "EmployeeId"))
                        && e.has("validated"))
                .findFirst().orElseThrow(() -> new Failure(403, "The employee was not verified"));
        String password = LoginArea.text(request, "Password");
        if (password == null || !password.equals(LoginArea.text(request, "ConfirmPassword"))) throw new Failure(400, "The passwords differ");
        JsonObject info = new JsonObject();
        for (String key : List.of("tpaId", "employerId", "employeeId")) info.addProperty(key, LoginArea.text(employee, key));
        info.addProperty("pan", "");
        List<String> phones = new ArrayList<>();
        for (String key : List.of("mobileNumber", "phone")) {
            String phone = LoginArea.text(employee, key);
            if (phone != null && !phone.isBlank()) phones.add(phone.replaceAll("\\D", ""));
        }
        String email = Objects.toString(LoginArea.text(request, "Email"), "").trim();
        state.newUser(username, password, email.isEmpty() ? List.of() : List.of(email.toLowerCase()), phones, info);
        return Map.of("status", "CREATED");
    }

    /** The answers become the user's security questions (by the master questions' ids). */
    private Object enroll(Call call) {
        JsonObject request = call.body(JsonObject.class);
        ServerState.User user = state.user(LoginArea.text(request, "UserName"));
        if (user == null || !user.password.equals(LoginArea.text(request, "Password"))) throw new Failure(401, "Invalid username or password");
        List<ServerState.Question> questions = new ArrayList<>();
        for (JsonElement element : request.getAsJsonArray("Answers")) {
            JsonObject answer = element.getAsJsonObject();
            String answerText = Objects.toString(LoginArea.text(answer, "userAnswer"), "").trim();
            state.registration.questions.stream()
                    .filter(q -> q.questionId().equals(LoginArea.text(answer, "questionId")))
                    .findFirst()
                    .ifPresent(q -> questions.add(new ServerState.Question(q.questionId(), q.content(), answerText)));
        }
        if (questions.isEmpty() || questions.stream().anyMatch(q -> q.answer().isEmpty())) throw new Failure(400, "Every question needs an answer");
        user.questions = questions;
        return Map.of("status", "ENROLLED");
    }
}

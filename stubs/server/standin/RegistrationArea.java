// Stands in for the benefits server: the registration area (registered user records, sign-up).
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

/** Registered users' records come from their info and contacts in the data file. */
final class RegistrationArea extends Area {

    RegistrationArea(ServerState state) {
        super("/registration", state);
        on("GET", "/registration/user", this::user);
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
}

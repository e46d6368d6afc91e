// Stands in for the benefits server: the FAQ area.
package standin;

import java.util.List;

/** The FAQ of the plan administrator and employer in the path; the caller must be signed in. */
final class FaqArea extends Area {
    FaqArea(ServerState state) {
        super("/faq/", state);
        on("GET", "/faq/*/*", call -> {
            if (!call.session(LoginArea.ACCESS).signedIn) throw new Failure(403, "Not signed in");
            return state.faq.getOrDefault(call.segment(2) + "/" + call.segment(3), List.of());
        });
    }
}

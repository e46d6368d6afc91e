// Stands in for the benefits server: the onboarding area (steps the participant has left).
package standin;

import java.util.ArrayList;
import java.util.List;

/** The onboarding steps the participant has still to go through; a completed or skipped step leaves the list. */
final class OnboardingArea extends Area {
    OnboardingArea(ServerState state) {
        super("/onboarding/", state);
        on("GET", "/onboarding/*/*/*/remaining-steps", this::remaining);
        on("PUT", "/onboarding/*/*/*/steps/*", this::finish);
    }

    private List<String> steps(Call call) {
        ServerState.User user = call.participant();
        if (user.onboardingSteps == null) user.onboardingSteps = new ArrayList<>();
        return user.onboardingSteps;
    }

    private Object remaining(Call call) {
        return steps(call);
    }

    /** status=COMPLETED or SKIPPED; either way the step is done with. */
    private Object finish(Call call) {
        String status = call.query("status");
        if (!"COMPLETED".equals(status) && !"SKIPPED".equals(status)) throw new Failure(400, "Unknown step status");
        if (!steps(call).remove(call.segment(6))) throw new Failure(404, "No such remaining step");
        return steps(call);
    }
}

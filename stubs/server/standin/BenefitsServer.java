// Stands in for the benefits server (the REST API the SmartHSA app calls): a loopback-only HTTP
// server whose answers are computed from in-memory state seeded from benefits-data.json.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

/** Starts the stand-in; each area of the API is one handler under its own path. */
public final class BenefitsServer {
    public final ServerState state;
    private final HttpServer http;

    private BenefitsServer(HttpServer http, ServerState state) {
        this.http = http;
        this.state = state;
    }

    /** Starts on 127.0.0.1 at [port] (0 picks a free one) with fresh state from the data file. */
    public static BenefitsServer start(int port) throws IOException {
        ServerState state = ServerState.load();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (Area area : List.of(new LoginArea(state), new MfaArea(state), new AccountsArea(state), new PortalArea(state), new ParticipantsArea(state), new TaxFormsArea(state), new CardsArea(state), new RegistrationArea(state), new CommunicationsArea(state), new RepaymentArea(state), new SendGridArea(state), new BillPayArea(state), new OnboardingArea(state), new NotificationsArea(state), new FaqArea(state), new ToolsArea(state), new StatementsArea(state), new ZenviLioArea(state), new QuanoTixArea(state), new OpportunitiesArea(state))) {
            http.createContext(area.path, area);
        }
        http.start();
        return new BenefitsServer(http, state);
    }

    /** The base URL the app is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * Stops once the app's requests have settled (none for 300 ms, at most 3 s): a request still
     * answered after a test ends would store what that test's keys encrypted into the next one.
     */
    public void stop() {
        long end = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() < end
                && (state.active.get() > 0 || System.currentTimeMillis() - state.lastDone < 300)) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BenefitsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Benefits stand-in server at " + server.url() + " (one-time codes are printed here)");
    }
}

// Stands in for the benefits server: the common part of its API areas (routing, JSON, errors).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** One area of the API: routes "METHOD /path" to a handler returning the JSON answer. */
abstract class Area implements HttpHandler {
    final String path;
    final ServerState state;
    private final Map<String, Route> routes = new HashMap<>();

    interface Route {
        Object handle(Call call);
    }

    Area(String path, ServerState state) {
        this.path = path;
        this.state = state;
    }

    /** Routes "METHOD /path"; a "*" segment of [path] matches any one segment (an id). */
    void on(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    private Route route(String method, String path) {
        String[] parts = path.split("/");
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            String[] pattern = entry.getKey().substring(method.length() + 1).split("/");
            boolean same = entry.getKey().startsWith(method + " ") && pattern.length == parts.length;
            for (int i = 0; same && i < parts.length; i++) same = pattern[i].equals("*") || pattern[i].equals(parts[i]);
            if (same) return entry.getValue();
        }
        return null;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        Route route = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath());
        state.active.incrementAndGet();
        try {
            if (route == null) throw new Failure(404, "No such endpoint");
            call.reply(200, route.handle(call));
        } catch (Failure f) {
            call.reply(f.status, f.id == 0 ? Map.of("code", f.code, "description", f.getMessage())
                    : Map.of("code", f.code, "id", f.id, "description", f.getMessage()));
        } catch (RuntimeException e) {
            call.reply(500, Map.of("code", 500, "description", String.valueOf(e)));
        } finally {
            state.lastDone = System.currentTimeMillis();
            state.active.decrementAndGet();
        }
    }

    /** An answer that is a web page rather than JSON. */
    record Page(String html) {
    }

    /** An error answer: HTTP status, the API's error code and its description. */
    static final class Failure extends RuntimeException {
        final int status;
        final int code;
        /** The API's error id, 0 for none. */
        int id;

        Failure(int status, int code, String description) {
            super(description);
            this.status = status;
            this.code = code;
        }

        Failure(int status, String description) {
            this(status, status, description);
        }
    }

    /** One request and its answer. */
    final class Call {
        final HttpExchange exchange;

        Call(HttpExchange exchange) {
            this.exchange = exchange;
        }

        String query(String name) {
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String part : query.split("&")) {
                    String[] pair = part.split("=", 2);
                    if (pair[0].equals(name) && pair.length == 2) return URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
                }
            }
            return null;
        }

        /** The [index]th segment of the path ("/a/b" has "a" at 1). */
        String segment(int index) {
            return exchange.getRequestURI().getPath().split("/")[index];
        }

        /** The signed-in session's user, who must be the participant the path's segments 2..4 name. */
        ServerState.User participant() {
            ServerState.Session session = session(LoginArea.ACCESS);
            var info = session.user.info;
            if (!session.signedIn || !segment(2).equals(info.get("tpaId").getAsString())
                    || !segment(3).equals(info.get("employerId").getAsString())
                    || !segment(4).equals(info.get("employeeId").getAsString())) {
                throw new Failure(403, "Not this participant's data");
            }
            return session.user;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        void header(String name, String value) {
            exchange.getResponseHeaders().set(name, value);
        }

        <T> T body(Class<T> type) {
            return state.gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), type);
        }

        /** The session whose token the named header carries. */
        ServerState.Session session(String header) {
            ServerState.Session session = state.sessions.get(header(header));
            if (session == null) throw new Failure(440, "Session expired");
            return session;
        }

        void reply(int status, Object body) throws IOException {
            boolean page = body instanceof Page;
            byte[] bytes = (page ? ((Page) body).html() : state.gson.toJson(body)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", page ? "text/html; charset=utf-8" : "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}

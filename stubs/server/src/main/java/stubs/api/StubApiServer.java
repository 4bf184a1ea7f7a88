/*
 * STAND-IN: a small local replacement for the app's REST backend (the server behind
 * core/newapi/api/ApiInterface, reached under the base path /api/), which can't be had here.
 * It serves every ApiInterface endpoint the app calls from its own in-memory state, loaded at
 * start from one seed file (stubs/server/seed.json), on a loopback port given by the system
 * property stub.api.port (default 8089). The data work lives in ApiState; this class does the
 * HTTP side: routing, bearer-token checks, parameters and JSON bodies. It also answers the GraphQL
 * API that the app's AppSync client posts to (POST /graphql, the contacts upload).
 *
 * Run alone:  java -cp <test class path> -Dstub.api.seed=stubs/server/seed.json stubs.api.StubApiServer
 * In tests:   StubApiServer server = StubApiServer.start(8089, seedPath); ... server.stop();
 */
package stubs.api;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubApiServer {

    /** Who may call a route: anyone, anyone but a sent token must be valid, or a signed-in user. */
    enum Access { PUBLIC, OPTIONAL, LOGIN }

    /** One parsed request as the handlers see it. */
    static final class Call {
        final String[] path;
        final Map<String, String> query;
        final JsonNode body;
        final Integer user;
        final String token;
        final String host;

        Call(String[] path, Map<String, String> query, JsonNode body, Integer user, String token, String host) {
            this.path = path;
            this.query = query;
            this.body = body;
            this.user = user;
            this.token = token;
            this.host = host;
        }
    }

    /** An answer: status and JSON body (null body = 204 No Content). */
    static final class Reply {
        final int status;
        final JsonNode body;

        Reply(int status, JsonNode body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A refused request; the body is the API's Response shape {status, message}. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Access access;
        final Handler handler;

        Route(String method, String path, Access access, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replace("{}", "([^/]+)"));
            this.access = access;
            this.handler = handler;
        }
    }

    static final ObjectMapper JSON = new ObjectMapper();
    private static final String BASE = "/api/";
    private static final String GRAPHQL = "/graphql";

    private final HttpServer http;
    private final ApiState state;
    private final List<Route> routes = new ArrayList<>();

    private StubApiServer(HttpServer http, ApiState state) {
        this.http = http;
        this.state = state;
        defineRoutes();
        http.createContext(BASE, this::serve);
        http.createContext(GRAPHQL, this::serveGraphql);
    }

    /** Loads the seed and listens on 127.0.0.1:port (0 picks a free port). */
    public static StubApiServer start(int port, Path seedFile) throws IOException {
        ApiState state = new ApiState((ObjectNode) JSON.readTree(seedFile.toFile()));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubApiServer server = new StubApiServer(http, state);
        http.start();
        return server;
    }

    /** Port from stub.api.port (default 8089), seed from stub.api.seed (default stubs/server/seed.json). */
    public static StubApiServer startFromSettings() throws IOException {
        int port = Integer.getInteger("stub.api.port", 8089);
        return start(port, Paths.get(System.getProperty("stub.api.seed", "stubs/server/seed.json")));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Signs a seed user in without the login web page: returns the AuthResponse JSON
     * (access_token, token_type, expires_in, refresh_token, user) of a new session.
     */
    public ObjectNode issueSession(int userId) {
        synchronized (state) {
            return state.issueSession(userId);
        }
    }

    /** The contacts the user's last upload through the GraphQL API left, as {name, phoneNumbers, emails}. */
    public ArrayNode contactsOf(int userId) {
        synchronized (state) {
            return state.contactsOf(userId);
        }
    }

    /** The state of the sportnection between two users (0 when there is none). */
    public int sportnectionState(int userId, int otherId) {
        synchronized (state) {
            return state.stateWith(userId, otherId);
        }
    }

    public static void main(String[] args) throws IOException {
        StubApiServer server = startFromSettings();
        System.out.println("Stub API listening on http://localhost:" + server.port() + BASE);
        System.out.println("Session for user " + server.state.firstUserId() + ": "
                + server.issueSession(server.state.firstUserId()));
    }

    private void defineRoutes() {
        ApiState s = state;
        route("POST", "oauth/token", Access.PUBLIC, c -> s.token(c.body));
        route("DELETE", "logout", Access.LOGIN, c -> s.logout(c.token));
        route("POST", "check/access", Access.OPTIONAL, c -> s.checkAccess(c.user, c.body, c.host));

        route("GET", "events", Access.OPTIONAL, c -> s.events(c.user, c.query));
        route("GET", "events/count", Access.OPTIONAL, c -> s.countEvents(c.user, c.query));
        route("GET", "events/calendar", Access.OPTIONAL, c -> s.calendar(c.user, c.query));
        route("GET", "events/{}", Access.OPTIONAL, c -> s.event(c.user, c.path[0]));
        route("DELETE", "events/{}", Access.LOGIN, c -> s.deleteEvent(c.user, c.path[0]));
        route("POST", "events/{}/attendance", Access.LOGIN, c -> s.attend(c.user, c.path[0], null, c.body));
        route("POST", "events/{}/attendance/{}", Access.LOGIN, c -> s.attend(c.user, c.path[0], c.path[1], c.body));
        route("POST", "cancelled-events", Access.LOGIN, c -> s.cancelEvent(c.user, c.body));
        route("DELETE", "cancelled-events/{}", Access.LOGIN, c -> s.renewEvent(c.user, c.path[0]));

        route("GET", "groups", Access.OPTIONAL, c -> s.groups(c.user, c.query));
        route("GET", "groups/{}", Access.OPTIONAL, c -> s.group(c.user, c.path[0]));
        route("GET", "groups/{}/closest-tree", Access.OPTIONAL, c -> s.closestTree(c.path[0]));
        route("GET", "groups/{}/full-tree", Access.OPTIONAL, c -> s.fullTree(c.user, c.path[0]));
        route("POST", "groups/{}/members", Access.LOGIN, c -> s.beMember(c.user, c.path[0], c.body));
        route("PUT", "groups/{}/members/{}/connected-account", Access.LOGIN,
                c -> s.connectMember(c.user, c.path[0], c.path[1], c.body));
        route("DELETE", "groups/{}/membership-requests/{}", Access.LOGIN,
                c -> s.cancelMembershipRequest(c.user, c.path[0], c.path[1]));

        route("GET", "sport-facilities", Access.OPTIONAL, c -> s.venues(c.user, c.query));
        route("GET", "sport-facilities/{}", Access.OPTIONAL, c -> s.venue(c.user, c.path[0]));
        route("POST", "sport-venues/rating", Access.LOGIN, c -> s.rate(c.user, c.body));
        route("GET", "sport-venue-equipment", Access.PUBLIC, c -> s.list("equipment"));
        route("GET", "sport-venue-facilities", Access.PUBLIC, c -> s.list("venueFacilities"));
        route("GET", "sport-categories", Access.PUBLIC, c -> s.sports(c.query));
        route("GET", "event-types", Access.PUBLIC, c -> s.eventTypes(c.query));
        route("GET", "city/{}", Access.PUBLIC, c -> s.sublocalities(c.path[0]));

        route("POST", "cheers", Access.LOGIN, c -> s.cheer(c.user, c.body));
        route("DELETE", "cheers", Access.LOGIN, c -> s.stopCheer(c.user, c.query));
        route("GET", "cheers", Access.LOGIN, c -> s.cheeredIds(c.user, c.query));

        route("GET", "logged-user", Access.LOGIN, c -> s.loggedUser(c.user));
        route("PATCH", "users/me/add-email", Access.LOGIN, c -> s.addEmail(c.user, c.body));
        route("GET", "users/me/sportnections", Access.LOGIN, c -> s.sportnections(c.user, c.query));
        route("GET", "users/me/sportnections/search", Access.LOGIN, c -> s.searchUsers(c.user, c.query));
        route("GET", "users/me/sportnections/requests", Access.LOGIN, c -> s.sportnectionRequests(c.user, c.query));
        route("PUT", "users/me/sportnections/status", Access.LOGIN, c -> s.sportnectionStatus(c.user, c.body));
        route("POST", "users/me/fcm-token", Access.LOGIN, c -> s.fcmSubscribe(c.user, c.body));
        route("DELETE", "users/me/fcm-token/{}", Access.LOGIN, c -> s.fcmUnsubscribe(c.user, c.path[0]));

        route("GET", "notifications", Access.LOGIN, c -> s.notifications(c.user, c.query));
        route("PUT", "read-notifications", Access.LOGIN, c -> s.readNotifications(c.user, c.query));

        route("GET", "messenger", Access.LOGIN, c -> s.threads(c.user, c.query));
        route("POST", "messenger", Access.LOGIN, c -> s.startConversation(c.user, c.body));
        route("GET", "messenger/unread-messages-count", Access.LOGIN, c -> s.unreadCount(c.user));
        route("PUT", "messenger/{}", Access.LOGIN, c -> s.sendMessage(c.user, c.path[0], c.body));
        route("PATCH", "messenger/{}/mark-as-read", Access.LOGIN, c -> s.markRead(c.user, c.path[0]));
        route("GET", "messenger/{}/messages", Access.LOGIN, c -> s.messages(c.user, c.path[0], c.query));
    }

    private void route(String method, String path, Access access, Handler handler) {
        routes.add(new Route(method, path, access, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (ApiError e) {
            reply = new Reply(e.status, ApiState.response("error", e.getMessage()));
        } catch (RuntimeException e) {
            reply = new Reply(500, ApiState.response("error", String.valueOf(e)));
        }
        write(ex, reply);
    }

    /** GraphQL over HTTP: POST {query, operationName, variables}; errors go in the answer's errors. */
    private void serveGraphql(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            if (!ex.getRequestMethod().equals("POST") || !ex.getRequestURI().getPath().equals(GRAPHQL)) {
                throw new ApiError(ex.getRequestURI().getPath().equals(GRAPHQL) ? 405 : 404, "POST " + GRAPHQL + " only");
            }
            JsonNode body = readBody(ex.getRequestBody());
            synchronized (state) {
                reply = new Reply(200, state.graphql(body));
            }
        } catch (ApiError e) {
            ObjectNode errors = JSON.createObjectNode();
            errors.putArray("errors").addObject().put("message", e.getMessage());
            reply = new Reply(e.status, errors);
        }
        write(ex, reply);
    }

    private static void write(HttpExchange ex, Reply reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (reply.body == null) {
            ex.sendResponseHeaders(204, -1);
        } else {
            byte[] bytes = JSON.writeValueAsBytes(reply.body);
            ex.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private Reply dispatch(HttpExchange ex) throws IOException {
        String rel = ex.getRequestURI().getRawPath().substring(BASE.length());
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(rel);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(ex.getRequestMethod())) continue;

            String[] params = new String[m.groupCount()];
            for (int i = 0; i < params.length; i++) params[i] = decode(m.group(i + 1).replace("+", "%2B"));
            JsonNode body = readBody(ex.getRequestBody());
            String host = ex.getRequestHeaders().getFirst("Host");
            synchronized (state) {
                String token = bearer(ex.getRequestHeaders().getFirst("Authorization"));
                Integer user = route.access == Access.PUBLIC ? null : state.userForToken(token);
                if (route.access != Access.PUBLIC && token != null && user == null) {
                    throw new ApiError(401, "Invalid or expired access token");
                }
                if (route.access == Access.LOGIN && user == null) {
                    throw new ApiError(401, "Unauthenticated");
                }
                Object result = route.handler.handle(new Call(params, query(ex.getRequestURI().getRawQuery()),
                        body, user, token, host == null ? null : host.replaceAll(":\\d+$", "")));
                return result instanceof Reply ? (Reply) result : new Reply(200, JSON.valueToTree(result));
            }
        }
        throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
    }

    private static String bearer(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        String token = header.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    private static JsonNode readBody(InputStream in) throws IOException {
        byte[] bytes = in.readAllBytes();
        if (bytes.length == 0) return JSON.createObjectNode();
        try {
            return JSON.readTree(bytes);
        } catch (IOException e) {
            throw new ApiError(400, "Body is not valid JSON");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) map.put(decode(pair), "");
            else map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}

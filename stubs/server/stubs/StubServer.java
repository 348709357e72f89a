package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in server (not part of the app): one HTTPS server on 127.0.0.1:443 for every host the app
 * calls (stubs/hosts maps them to this machine). Each path the app calls has a handler that answers
 * from the data in stubs/data and from what the app sent before (kept in memory here).
 * Handlers are registered per part (see StartupEndpoints).
 */
public final class StubServer {

    /** A request as the handlers see it: host, path, decoded query and body. */
    public static final class Request {
        public final String method, host, path, body;
        public final Map<String, String> query;

        Request(String method, String host, String path, Map<String, String> query, String body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        /** Query value by name, ignoring case; "" when absent. */
        public String param(String name) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return "";
        }

        /** The path segments after the handler's own path (for endpoints with path parameters). */
        public String[] tail(String route) {
            String rest = path.length() > route.length() ? path.substring(route.length() + 1) : "";
            return rest.isEmpty() ? new String[0] : rest.split("/");
        }
    }

    /** Computes the reply (a JsonElement, a String or PNG bytes) for a request. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final Gson GSON = new Gson();

    private final Map<String, Handler> routes = new HashMap<>();
    private HttpsServer server;

    /** Loaded data files (name without .json); tests may change them in memory. */
    public final Map<String, JsonElement> data = new HashMap<>();
    /** Every request that reached the server, as "host path?query", in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Records kept from what the app sent (e.g. "log" entries), by kind. */
    public final Map<String, List<JsonObject>> received = Collections.synchronizedMap(new HashMap<>());

    public StubServer route(String path, Handler handler) {
        if (routes.putIfAbsent(path, handler) != null) throw new IllegalStateException("two handlers for " + path);
        return this;
    }

    /** Replaces the handler of a path on purpose (a part that wraps another part's handler). */
    public StubServer replace(String path, Handler handler) {
        routes.put(path, handler);
        return this;
    }

    /** The handler registered for exactly this path, or null (for a part that wraps it). */
    public Handler handler(String path) {
        return routes.get(path);
    }

    /** Holds each answer to a path until the returned latch is counted down (5 s at most), so a test can leave a screen while its request is in flight. */
    public CountDownLatch hold(String path) {
        Handler answer = routes.get(path);
        CountDownLatch released = new CountDownLatch(1);
        routes.put(path, r -> {
            released.await(5, TimeUnit.SECONDS);
            return answer.handle(r);
        });
        return released;
    }

    public JsonObject settings() {
        return data.get("settings").getAsJsonObject();
    }

    public void record(String kind, JsonObject entry) {
        received.computeIfAbsent(kind, k -> Collections.synchronizedList(new ArrayList<>())).add(entry);
    }

    /** Loads stubs/data, registers the handlers and listens on 127.0.0.1:443. */
    public static StubServer start() throws Exception {
        StubServer s = new StubServer();
        File dir = new File(System.getProperty("stubs.data", "stubs/data"));
        for (File f : dir.listFiles((d, n) -> n.endsWith(".json"))) {
            try (InputStreamReader r = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
                s.data.put(f.getName().replace(".json", ""), JsonParser.parseReader(r));
            }
        }
        StartupEndpoints.register(s);
        NotificationEndpoints.register(s);
        TransactionEndpoints.register(s);
        FundsEndpoints.register(s);
        SignInEndpoints.register(s);
        HomeEndpoints.register(s);
        DashboardEndpoints.register(s);
        RedeemSwitchEndpoints.register(s);
        InvestorEndpoints.register(s);
        TransactionSummaryEndpoints.register(s);
        CampaignEndpoints.register(s);
        PushEndpoints.register(s);
        SipCornerEndpoints.register(s);
        RoutesEndpoints.register(s);
        NewInvestorEndpoints.register(s);
        MaturityEndpoints.register(s);
        s.listen();
        return s;
    }

    private void listen() throws Exception {
        // The build makes this keystore (SAN for every host in stubs/hosts); the test JVM trusts it.
        String store = System.getProperty("javax.net.ssl.trustStore", "target/stub.p12");
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = ex.getRequestURI().getRawPath();
        String raw = ex.getRequestURI().getRawQuery();
        requests.add(host + " " + path + (raw == null ? "" : "?" + raw));
        int status = 200;
        String reply;
        byte[] image = null;
        try {
            Handler h = find(path);
            if (h == null) {
                status = 404;
                reply = "{\"error\":\"no handler for " + path + "\"}";
            } else {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                ex.getRequestBody().transferTo(body);
                Object out = h.handle(new Request(ex.getRequestMethod(), host, decode(path), parse(raw),
                        body.toString(StandardCharsets.UTF_8.name())));
                image = out instanceof byte[] ? (byte[]) out : null;
                reply = out instanceof String ? (String) out : GSON.toJson(out);
            }
        } catch (Exception e) {
            status = 500;
            reply = "{\"error\":\"" + e + "\"}";
        }
        byte[] b = image != null ? image : reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", image != null ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    /** The handler for the path itself, else for its longest registered parent path. */
    private Handler find(String path) {
        for (String p = path; !p.isEmpty(); p = p.substring(0, p.lastIndexOf('/'))) {
            Handler h = routes.get(p);
            if (h != null) return h;
        }
        return null;
    }

    static Map<String, String> parse(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) m.put(decode(pair), "");
            else m.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
        }
        return m;
    }

    private static String decode(String s) {
        // A '+' in a query value is kept as sent: the app does not form-encode its values.
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}

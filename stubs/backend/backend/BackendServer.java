// Stand-in backend (test source, not part of the app): a small HTTP server that answers the REST
// calls the app makes under app/training3/websrv/v1/ and serves the media files and web pages its
// answers name. Every answer is {"code":200,"body":{...}}; errors carry the codes the app's
// ConfigurationRestClientImpl maps (HTTP 401 = session expired, code 422 = validation errors,
// code 20 = message to show, code 899 = no session). Started by tests in-process, or by main().
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    public static final String API = "/app/training3/websrv/v1/";

    /** An answer other than success: the HTTP status and the JSON the app reads from it. */
    static final class ApiError extends Exception {
        final int status;
        final JsonObject payload = new JsonObject();

        ApiError(int status, int code, JsonObject body) {
            super("code " + code);
            this.status = status;
            payload.addProperty("code", code);
            payload.add("body", body);
        }

        static ApiError invalid(String... errors) {
            JsonObject body = new JsonObject();
            JsonArray list = new JsonArray();
            for (String error : errors) {
                list.add(error);
            }
            body.add("errors", list);
            return new ApiError(400, 422, body);
        }

        static ApiError message(String title, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("title", title);
            body.addProperty("message", message);
            return new ApiError(400, 20, body);
        }

        static ApiError expired() {
            return new ApiError(401, 1, new JsonObject());
        }

        static ApiError noSession() {
            return new ApiError(400, 899, new JsonObject());
        }
    }

    /** One request: its query or JSON body, headers, and the address it was sent to. */
    static final class Call {
        final HttpExchange exchange;
        final Map<String, String> params;
        final JsonObject json;
        final String base;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.params = parseQuery(exchange.getRequestURI().getRawQuery());
            String host = exchange.getRequestHeaders().getFirst("Host");
            this.base = "http://" + (host != null ? host : "127.0.0.1");
            String text;
            try (InputStream in = exchange.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parseQuery(text));
            }
            JsonElement parsed = text.isBlank() || !text.trim().startsWith("{") ? null : JsonParser.parseString(text);
            this.json = parsed != null ? parsed.getAsJsonObject() : new JsonObject();
        }

        String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null || value.isEmpty() ? null : value;
        }

        String method() {
            return exchange.getRequestMethod();
        }

        /** A field of the JSON body, or a query/form parameter, as text; null when absent. */
        String get(String name) {
            JsonElement e = json.get(name);
            if (e != null && !e.isJsonNull()) {
                return e.getAsString();
            }
            return params.get(name);
        }
    }

    final Catalog catalog;
    final Store store;
    final Api api;
    final Media media;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);

    private BackendServer(int port, Path dataDir, Path stateFile) throws IOException {
        System.setProperty("java.awt.headless", "true");
        catalog = new Catalog(dataDir);
        store = new Store(catalog, stateFile);
        api = new Api(catalog, store);
        media = new Media(catalog, store);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(API, this::handleApi);
        http.createContext("/media/", ex -> handle(ex, media::file));
        http.createContext("/web/", ex -> handle(ex, media::page));
        http.createContext("/outbox", ex -> handle(ex, media::outbox));
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) reading the data files in dataDir. */
    public static BackendServer start(int port, Path dataDir, Path stateFile) throws IOException {
        return new BackendServer(port, dataDir, stateFile);
    }

    /** Starts a server on any free port with the data files of stubs/backend/data, state in memory. */
    public static BackendServer start() throws IOException {
        return start(0, Paths.get("stubs", "backend", "data"), null);
    }

    /** Starts a server as start() does and points the app's base path at it (system property backend.basepath). */
    public static BackendServer startForApp() throws IOException {
        BackendServer server = start();
        System.setProperty("backend.basepath", server.baseUrl());
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (baseUrl().equals(System.getProperty("backend.basepath"))) {
            System.clearProperty("backend.basepath");
        }
        http.stop(0);
        pool.shutdownNow();
    }

    /** Lets the server's clock run ahead, e.g. past the end of the sessions it issued. */
    public void advanceClock(long seconds) {
        store.skewMillis += seconds * 1000L;
    }

    interface Handler {
        void handle(Call call) throws IOException, ApiError;
    }

    private void handle(HttpExchange exchange, Handler handler) throws IOException {
        try {
            handler.handle(new Call(exchange));
        } catch (ApiError e) {
            send(exchange, e.status, "application/json", e.payload.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        handle(exchange, call -> {
            String name = call.exchange.getRequestURI().getPath().substring(API.length());
            name = name.replaceAll("\\.php$", "");
            JsonObject body;
            synchronized (store) {
                body = api.answer(name, call);
                store.save();
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("code", 200);
            payload.add("body", body);
            send(exchange, 200, "application/json", payload.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + (type.startsWith("text") || type.endsWith("json") ? "; charset=utf-8" : ""));
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** java backend.BackendServer [port] [--data DIR] [--state FILE]; defaults 8090, stubs/backend/data. */
    public static void main(String[] args) throws IOException {
        int port = 8090;
        Path data = Paths.get("stubs", "backend", "data");
        Path state = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--data")) {
                data = Paths.get(args[++i]);
            } else if (args[i].equals("--state")) {
                state = Paths.get(args[++i]);
            } else {
                port = Integer.parseInt(args[i]);
            }
        }
        BackendServer server = start(port, data, state);
        System.out.println("backend listening on " + server.baseUrl() + " (app: -Dbackend.basepath=" + server.baseUrl() + ")");
    }
}

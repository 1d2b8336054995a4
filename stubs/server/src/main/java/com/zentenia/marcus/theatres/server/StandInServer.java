package com.zentenia.marcus.theatres.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;

/**
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1 with in-memory state.
 *
 * Requests are dispatched by the last path segment, which is the ApiInterface method name
 * (POST /.../getVersionCheck), so the base URL's path prefix does not matter. Each part adds its
 * endpoints in its own class in package {@code com.zentenia.marcus.theatres.server.endpoints}
 * implementing {@link Endpoints}; they are found and registered when the server starts.
 */
public final class StandInServer {

    /** One endpoint: gets the request, returns the object sent back as JSON. */
    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    /** A part's endpoints; a public no-argument constructor is required. */
    public interface Endpoints {
        void register(StandInServer server);
    }

    /** A received request. */
    public static final class Request {
        public final String verb;
        public final String path;
        public final String name;
        public final Map<String, String> headers;
        public final JsonElement body;

        Request(String verb, String path, String name, Map<String, String> headers, JsonElement body) {
            this.verb = verb;
            this.path = path;
            this.name = name;
            this.headers = headers;
            this.body = body;
        }

        /** Header by name, any case; "" when absent. */
        public String header(String name) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue();
                }
            }
            return "";
        }

        public JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** String field of the JSON body; "" when absent or null. */
        public String field(String name) {
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        /** The bearer or raw token of the Authorization header. */
        public String bearer() {
            String auth = header("Authorization");
            return auth.startsWith("Bearer ") ? auth.substring(7) : auth;
        }
    }

    /** A reply with an HTTP status other than 200. */
    public static final class Reply {
        public final int status;
        public final Object body;

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final Tokens tokens = new Tokens();
    public final Accounts accounts = new Accounts(tokens);
    public final Bookings bookings = new Bookings();
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<Class<?>, Endpoints> parts = new LinkedHashMap<>();
    private final List<Request> calls = new CopyOnWriteArrayList<>();
    private HttpServer http;

    /** Makes the server; start() binds it and registers every part's endpoints. */
    public StandInServer() {
    }

    /** Serves requests named {@code name} (the ApiInterface method name). */
    public void register(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    /** The registered instance of a part's endpoints class. */
    public <T extends Endpoints> T part(Class<T> type) {
        return type.cast(parts.get(type));
    }

    /** An amount as the replies carry it: two decimals, no currency sign. */
    public static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A refused request as the replies carry it: STATUS false and the message. */
    public static Map<String, Object> failure(String message) {
        return Map.of("STATUS", false, "DATA", Map.of("message", message));
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        for (Class<?> type : findEndpointClasses()) {
            try {
                Endpoints part = (Endpoints) type.getDeclaredConstructor().newInstance();
                part.register(this);
                parts.put(type, part);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot register " + type, e);
            }
        }
        http.start();
        return this;
    }

    /**
     * The underlying server, for parts that serve a path with their own HttpHandler
     * (createContext); such a context takes the requests under its path, which then do not
     * appear in calls().
     */
    public HttpServer http() {
        return http;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** http://127.0.0.1:port */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Every request received so far, oldest first. */
    public List<Request> calls() {
        return Collections.unmodifiableList(calls);
    }

    /** The requests received for one method name. */
    public List<Request> calls(String name) {
        List<Request> found = new ArrayList<>();
        for (Request r : calls) {
            if (r.name.equals(name)) {
                found.add(r);
            }
        }
        return found;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object result;
        try {
            String path = exchange.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
                headers.put(e.getKey(), String.join(",", e.getValue()));
            }
            String text;
            try (InputStream in = exchange.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JsonElement body = text.isBlank() ? null : JsonParser.parseString(text);
            Request request = new Request(exchange.getRequestMethod(), path, name, headers, body);
            calls.add(request);
            Endpoint endpoint = endpoints.get(name);
            if (endpoint == null) {
                status = 404;
                result = Map.of("STATUS", false, "DATA", Map.of("message", "no endpoint " + name));
            } else {
                result = endpoint.handle(request);
                if (result instanceof Reply) {
                    status = ((Reply) result).status;
                    result = ((Reply) result).body;
                }
            }
        } catch (Exception e) {
            status = 500;
            result = Map.of("STATUS", false, "DATA", Map.of("message", String.valueOf(e)));
        }
        byte[] out = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Classes implementing Endpoints in the endpoints package, from a folder or a jar. */
    private static List<Class<?>> findEndpointClasses() {
        String pkg = StandInServer.class.getPackage().getName() + ".endpoints";
        String dir = pkg.replace('.', '/');
        // a set: under Robolectric the class loader finds the package's folder twice; each class registers once
        Set<String> names = new TreeSet<>();
        try {
            Enumeration<URL> urls = StandInServer.class.getClassLoader().getResources(dir);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    File[] files = new File(url.toURI()).listFiles();
                    if (files != null) {
                        for (File f : files) {
                            names.add(f.getName());
                        }
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(dir + "/") && entry.indexOf('/', dir.length() + 1) < 0) {
                            names.add(entry.substring(dir.length() + 1));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot list " + pkg, e);
        }
        List<Class<?>> found = new ArrayList<>();
        for (String n : names) {
            if (!n.endsWith(".class") || n.contains("$")) {
                continue;
            }
            try {
                Class<?> type = Class.forName(pkg + "." + n.substring(0, n.length() - 6));
                if (Endpoints.class.isAssignableFrom(type) && !type.isInterface()) {
                    found.add(type);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return found;
    }

    private static StandInServer shared;

    /**
     * One server for every test of the run, started on a free port on first use; the system
     * property marcus.baseUrl points the app at it (read once, where the app takes its URLs).
     */
    public static synchronized StandInServer shared() throws IOException {
        if (shared == null) {
            shared = new StandInServer().start(0);
            System.setProperty("marcus.baseUrl", shared.baseUrl());
        }
        return shared;
    }

    /** Runs alone: java ... StandInServer [port] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = new StandInServer().start(port);
        System.out.println("stand-in server on " + server.baseUrl());
    }
}

// Stand-in for the app's backend (which cannot be had): the server program. Start it in-process
// with StandInServer.start(port) (0 = a free port) and point the JVM's proxy settings at it with
// pointJvmHere(); or run main(port) from the command line. It serves every endpoint group in GROUPS
// from one in-memory Store filled from the data file (standin.server.data) and the data-<group>.json
// files beside it.
package standin.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** The endpoint groups served; a new group is one more line here. */
    private static Routes.Group[] groups() {
        return new Routes.Group[]{
                new LoginApi(),
                new CommonApi(),
                new UploadApi(),
                new ChannelApi(),
                new ClientApi(),
                new DajianApi(),
                new MerchantApi(),
                new MerchantMoneyApi(),
                new MerchantMemberApi(),
                new StaffApi(),
        };
    }

    private final Store store = new Store();
    private final Routes routes = new Routes();
    private final ExecutorService threads = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "standin-server");
        thread.setDaemon(true);
        return thread;
    });
    private HttpServer inner;
    private Front front;

    private StandInServer() {
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer();
        File main = new File(System.getProperty("standin.server.data", "stubs/server/data.json"));
        // data.json, then each group's own data-<group>.json beside it
        File[] more = main.getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.matches("data-.+\\.json"));
        List<File> files = new ArrayList<>(Collections.singletonList(main));
        if (more != null) {
            Arrays.sort(more);
            files.addAll(Arrays.asList(more));
        }
        for (File file : files) {
            try (InputStream data = new FileInputStream(file)) {
                server.store.load(data);
            }
        }
        for (Routes.Group group : groups()) {
            group.register(server.routes);
        }
        server.inner = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 50);
        server.inner.createContext("/", server::handle);
        server.inner.setExecutor(server.threads);
        server.inner.start();
        server.front = new Front(port, server.inner.getAddress().getPort(), server.threads);
        return server;
    }

    public int port() {
        return front.port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        front.close();
        inner.stop(0);
        threads.shutdownNow();
    }

    /** Sends every HTTP and HTTPS request of this JVM through this server. */
    public StandInServer pointJvmHere() {
        String port = String.valueOf(port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        return this;
    }

    /** Usage: StandInServer [port]; prints the port it listens on. */
    public static void main(String[] args) throws Exception {
        File defaults = new File("stubs/standin.properties");
        if (defaults.isFile()) {
            Properties properties = new Properties();
            try (InputStream in = new FileInputStream(defaults)) {
                properties.load(in);
            }
            for (String name : properties.stringPropertyNames()) {
                if (System.getProperty(name) == null) {
                    System.setProperty(name, properties.getProperty(name));
                }
            }
        }
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("standin-server: listening on port " + server.port());
        Thread.currentThread().join();
    }

    private static void log(String line) {
        if (Boolean.parseBoolean(System.getProperty("standin.server.log", "true"))) {
            System.out.println("standin-server: " + line);
        }
    }

    // ---- one request

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String route = Routes.route(exchange.getRequestURI().getRawPath());
            byte[] body = readAll(exchange.getRequestBody());
            if (route.startsWith("uploads/")) {
                byte[] file = store.file(route.substring("uploads/".length()));
                log(exchange.getRequestMethod() + " " + route + (file == null ? " -> 404" : ""));
                send(exchange, file == null ? 404 : 200, contentType(route), file == null ? new byte[0] : file);
                return;
            }
            Call call = new Call(store, route);
            call.readForm(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                call.readForm(new String(body, StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("multipart/")) {
                Multipart.read(body, type, call);
            }
            JsonObject answer;
            Routes.Handler handler = routes.find(route);
            if (handler == null) {
                answer = Reply.fail("no such endpoint: " + route);
            } else {
                synchronized (store) {
                    try {
                        answer = Reply.ok(handler.handle(call));
                    } catch (Reply.Fail fail) {
                        answer = fail.body();
                    } catch (Exception e) {
                        e.printStackTrace();
                        answer = Reply.fail(e.toString());
                    }
                }
            }
            log(exchange.getRequestMethod() + " " + route + " -> " + answer.get("code") + " " + answer.get("msg").getAsString());
            send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        for (int n; (n = in.read(buffer)) >= 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        return lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".gif") ? "image/gif"
                : lower.endsWith(".html") ? "text/html; charset=utf-8"
                : "application/octet-stream";
    }
}

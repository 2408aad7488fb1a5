/*
 * Stand-in for the app's backend (the server behind DLP_HOST_URL), which can't be had: a small HTTP
 * server on the loopback answering the Retrofit endpoints of src/main/java/api/*.java with the JSON
 * the app's DTOs read. Data lives in memory; the catalogue comes from stubs/backend/catalogue.json.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Server lifecycle and routing: each service class registers its endpoints with {@link #route};
 * a request is matched by method and path, its Authorization header checked unless the endpoint
 * is public (the app's {@code @Headers("Unauthorized: permit")}), and the handler's result written
 * as JSON. All handlers run under one lock, so the in-memory data needs no further locking.
 */
public final class BackendServer {

    /** One endpoint: its method, path pattern, whether it is public, and what answers it. */
    private record Route(String method, Pattern path, boolean permit, boolean guest, Handler handler) {}

    /**
     * Catalogue reads that also answer without an Authorization header: the app's guest mode (browsing without
     * an account) makes them with no token; with a token they are read as that consumer's.
     */
    private static final Set<String> GUEST_READS = Set.of("/api/mobile/v2/shop/", "/api/mobile/v2/shop/{shop_id}/",
            "/api/mobile/v2/store-chain/", "/api/mobile/v2/store-chain/{chain_id}/", "/api/mobile/v2/rubric/consumer/shops/{shop_id}/",
            "/api/mobile/v2/offer/", "/api/mobile/v2/offer/{offer_id}/", "/api/mobile/v2/promotion/", "/api/mobile/v2/promotion/{promo_id}/",
            "/api/mobile/v2/news/", "/api/mobile/v2/news/{article_id}/", "/api/mobile/v2/charity/");

    /** Answers one call; the returned value is written as the JSON body with status 200. */
    interface Handler {
        Object handle(Call call);
    }

    static final String DEFAULT_CATALOGUE = "stubs/backend/catalogue.json";

    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    private final Object lock = new Object();

    final Catalogue catalogue;
    final Accounts accounts;
    final Auth auth;
    final Orders orders;

    private BackendServer(int port, Catalogue catalogue) throws IOException {
        this.catalogue = catalogue;
        this.accounts = new Accounts(catalogue);
        this.auth = new Auth(catalogue, accounts);
        this.orders = new Orders(catalogue, accounts);
        accounts.orders = orders;
        auth.routes(this);
        accounts.routes(this);
        catalogue.routes(this, accounts);
        orders.routes(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::serve);
    }

    /** Runs the server: {@code BackendServer [port [catalogue.json]]}, port 18080 by default. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        Path file = Path.of(args.length > 1 ? args[1] : System.getProperty("backend.catalogue", DEFAULT_CATALOGUE));
        BackendServer server = start(port, file);
        System.out.println("[backend] listening on http://127.0.0.1:" + server.port() + "/");
    }

    /**
     * Starts a server on the loopback; port 0 takes any free port ({@link #port()} tells which).
     * The catalogue is read from the system property backend.catalogue, else
     * stubs/backend/catalogue.json under the working directory.
     */
    public static BackendServer start(int port) throws IOException {
        return start(port, Path.of(System.getProperty("backend.catalogue", DEFAULT_CATALOGUE)));
    }

    public static BackendServer start(int port, Path catalogueFile) throws IOException {
        BackendServer server = new BackendServer(port, Catalogue.load(catalogueFile));
        server.http.start();
        return server;
    }

    /** The bound port. */
    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Registers an endpoint; {name} segments of the path become path parameters. */
    void route(String method, String path, boolean permit, Handler handler) {
        String regex = "^" + path.replaceAll("\\{[a-z_]+}", "([^/]+)") + "$";
        routes.add(new Route(method, Pattern.compile(regex), permit, method.equals("GET") && GUEST_READS.contains(path), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/media/")) {
                sendImage(exchange, path);
                return;
            }
            int status = 200;
            Object result;
            try {
                result = dispatch(exchange, method, path);
            } catch (Failure failure) {
                status = failure.status;
                result = failure.body();
            }
            System.out.println("[backend] " + method + " " + exchange.getRequestURI() + " -> " + status);
            byte[] body = Json.GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException e) {
            System.out.println("[backend] " + method + " " + exchange.getRequestURI() + " -> 500");
            e.printStackTrace();
            byte[] body = "{\"type\":\"INTERNAL_SERVER_ERROR\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private Object dispatch(HttpExchange exchange, String method, String path) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            String[] params = new String[m.groupCount()];
            for (int i = 0; i < params.length; i++) params[i] = m.group(i + 1);
            synchronized (lock) {
                Call call = new Call(exchange, params, catalogue.zone);
                if (!route.permit && !(route.guest && call.header("Authorization") == null)) auth.authenticate(call);
                return route.handler.handle(call);
            }
        }
        throw pathKnown ? new Failure(405, "METHOD_NOT_ALLOWED") : new Failure(404, "NOT_FOUND");
    }

    /** Images named in the catalogue: a plain tile whose colour follows the path. */
    private static void sendImage(HttpExchange exchange, String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }
}

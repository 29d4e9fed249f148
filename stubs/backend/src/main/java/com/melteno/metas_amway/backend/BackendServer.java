// Stand-in for the app's backend: the server program (JDK HttpServer on 127.0.0.1).
package com.melteno.metas_amway.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the endpoints of the app's api/API.kt from an in-memory {@link Store}.
 *
 * <pre>
 *   java -jar stubs/backend/target/backend-1.jar [port]      (default 8085, or -Dmetas.backend.port)
 *   BackendServer s = BackendServer.start(0);                 (tests: any free port)
 *   System.setProperty("metas.api.url", "http://127.0.0.1:" + s.port() + "/");
 * </pre>
 *
 * It binds to 127.0.0.1 only.
 */
public final class BackendServer {

    public static final int DEFAULT_PORT = 8085;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Router router = new Router();
    private final boolean log = Boolean.getBoolean("metas.backend.log");

    private BackendServer(int port) throws IOException {
        this.store = Store.load();
        AccessHandlers.register(router, store);
        GoalHandlers.register(router, store);
        InventoryHandlers.register(router, store);
        CustomerHandlers.register(router, store);
        SaleHandlers.register(router, store);
        ProfileHandlers.register(router, store);
        PerformanceHandlers.register(router, store);
        CommunityHandlers.register(router, store);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) and returns it running. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = DEFAULT_PORT;
        if (args.length > 0) {
            port = Integer.parseInt(args[0].trim());
        } else if (System.getProperty("metas.backend.port") != null) {
            port = Integer.parseInt(System.getProperty("metas.backend.port").trim());
        }
        BackendServer s = start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + s.port() + "/");
    }

    // ------------------------------------------------------------------ one request

    private void exchange(HttpExchange ex) throws IOException {
        Resp resp;
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getRawPath();
        try {
            byte[] body = Req.readAll(ex.getRequestBody());
            Map<String, String> params = Req.newParams();
            Router.Route route = router.find(method, path, params);
            if (route == null) {
                resp = router.pathExists(path)
                    ? Resp.json(405, Json.obj("message", "Método no permitido: " + method + " " + path, "code", 405))
                    : Resp.notFound("No existe el recurso " + method + " " + path);
            } else {
                Map<String, List<String>> headers = ex.getRequestHeaders();
                Req req = new Req(method, path, params, ex.getRequestURI().getRawQuery(), headers, body);
                synchronized (store) {
                    resp = authorize(route, req);
                    if (resp == null) resp = route.handler.handle(req);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.json(500, Json.obj("message", "Error interno: " + e, "code", 500));
        }
        if (log) System.err.println(method + " " + ex.getRequestURI() + " -> " + resp.status);
        ex.getResponseHeaders().set("Content-Type", resp.contentType);
        ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(resp.body);
        }
    }

    /** null when the request may go on; otherwise the 401/403 answer. */
    private Resp authorize(Router.Route route, Req req) {
        String header = req.header("Authorization");
        switch (route.auth) {
            case NONE:
                return null;
            case CLIENT:
                if (header != null && header.regionMatches(true, 0, "Basic ", 0, 6)) {
                    try {
                        String pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), "UTF-8");
                        if (pair.indexOf(':') > 0) return null;
                    } catch (IllegalArgumentException | IOException ignored) {
                        // falls through to 401
                    }
                }
                return Resp.unauthorized("Credenciales de la aplicación no válidas");
            case TOKEN:
            default:
                if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
                    return Resp.unauthorized("Sesión no válida. Inicia sesión de nuevo.");
                }
                String token = header.substring(7).trim();
                Store.User u = store.userByToken(token);
                if (u == null) return Resp.unauthorized("Sesión vencida. Inicia sesión de nuevo.");
                req.user = u;
                req.token = token;
                // Routes with an IMC number and a role in the path act on that account: it must be the caller's.
                String imc = null;
                for (Map.Entry<String, String> e : req.params.entrySet()) {
                    if (e.getKey().toLowerCase().startsWith("imc")) imc = e.getValue();
                }
                String rol = req.p("rol");
                if (imc != null && rol != null) {
                    if (!Store.imc(imc).equals(Store.imc(u.imcNumber)) || !Store.role(rol).equals(u.rol)) {
                        return Resp.json(403, Resp.envelope(2003, "La sesión no corresponde a la cuenta " + imc + " (" + rol + ")", null));
                    }
                }
                return null;
        }
    }
}

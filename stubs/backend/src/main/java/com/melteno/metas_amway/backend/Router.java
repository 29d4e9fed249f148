// Stand-in for the app's backend: maps "METHOD path/{param}" to a handler.
package com.melteno.metas_amway.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Routes are written exactly as API.kt declares them (no leading slash). A trailing slash is
 * optional on both sides, so "quot/{imcNumber}/{rol}/" matches with or without it. When several
 * routes match, the one with the most fixed segments wins (producto/detalle/{id} before
 * producto/{imcNumber}/{rol}).
 */
final class Router {

    /** What a route needs in the Authorization header. */
    enum Auth {
        /** Nothing (register, code check, department and city lists). */
        NONE,
        /** The app's client credentials, "Basic ..." (sign-in and forgot password, sent before any token exists). */
        CLIENT,
        /** "Bearer <token>" or "bearer <token>" from oauth/token. */
        TOKEN
    }

    interface Handler {
        Resp handle(Req req) throws Exception;
    }

    static final class Route {
        final String method;
        final String pattern;
        final String[] segments;
        final Auth auth;
        final Handler handler;
        final int literals;

        Route(String method, String pattern, Auth auth, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.segments = split(pattern);
            this.auth = auth;
            this.handler = handler;
            int n = 0;
            for (String s : segments) if (!s.startsWith("{")) n++;
            this.literals = n;
        }

        boolean match(String[] path, Map<String, String> out) {
            if (path.length != segments.length) return false;
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{")) {
                    out.put(s.substring(1, s.length() - 1), Req.decode(path[i]));
                } else if (!s.equals(path[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void add(String method, String pattern, Auth auth, Handler handler) {
        routes.add(new Route(method, pattern, auth, handler));
    }

    void get(String pattern, Auth auth, Handler h) { add("GET", pattern, auth, h); }
    void post(String pattern, Auth auth, Handler h) { add("POST", pattern, auth, h); }
    void put(String pattern, Auth auth, Handler h) { add("PUT", pattern, auth, h); }

    /** The best route for method + path, filling params; null when none matches. */
    Route find(String method, String path, Map<String, String> params) {
        String[] segs = split(path);
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route r : routes) {
            if (!r.method.equals(method)) continue;
            Map<String, String> p = Req.newParams();
            if (r.match(segs, p) && (best == null || r.literals > best.literals)) {
                best = r;
                bestParams = p;
            }
        }
        if (bestParams != null) params.putAll(bestParams);
        return best;
    }

    /** True when some route has this path under another method (then the answer is 405, not 404). */
    boolean pathExists(String path) {
        String[] segs = split(path);
        for (Route r : routes) {
            if (r.match(segs, Req.newParams())) return true;
        }
        return false;
    }

    static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/", -1);
    }
}

// Stand-in for the app's backend: an HTTP answer (status + JSON body, or raw bytes).
package com.melteno.metas_amway.backend;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** What a handler returns. Most answers are the app's envelope: code, message, detailedMessage, payload. */
final class Resp {
    /** Codes below 2000 are successes for the app's presenters; 2000 and above are errors they show. */
    static final int OK = 1000;
    static final int ERROR = 2001;

    final int status;
    final byte[] body;
    final String contentType;

    private Resp(int status, byte[] body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    static Resp json(int status, Object body) {
        return new Resp(status, Json.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static Resp json(Object body) { return json(200, body); }

    static Resp text(int status, String text) {
        return new Resp(status, text.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }

    static Resp bytes(int status, byte[] data, String contentType) {
        return new Resp(status, data, contentType);
    }

    /** The usual envelope. */
    static Map<String, Object> envelope(int code, String message, Object payload) {
        Map<String, Object> m = Json.obj("code", code, "message", message, "detailedMessage", message);
        if (payload != null) m.put("payload", payload);
        return m;
    }

    static Resp ok(String message, Object payload) { return json(envelope(OK, message, payload)); }

    static Resp ok(String message) { return json(envelope(OK, message, null)); }

    /** An application error: HTTP 200 with code >= 2000, which the app's presenters show as a message. */
    static Resp error(String message) { return json(envelope(ERROR, message, null)); }

    static Resp error(int code, String message) { return json(envelope(code, message, null)); }

    /** HTTP 401 with a JSON "message" (the login screen reads it; elsewhere the app signs the user out). */
    static Resp unauthorized(String message) {
        return json(401, Json.obj("error", "unauthorized", "message", message, "code", 401));
    }

    static Resp notFound(String message) {
        return json(404, Json.obj("error", "not_found", "message", message, "code", 404));
    }
}

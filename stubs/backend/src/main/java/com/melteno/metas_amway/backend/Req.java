// Stand-in for the app's backend: one HTTP request as the handlers see it.
package com.melteno.metas_amway.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Path parameters, query, body and the signed-in user (when the route needs a token). */
final class Req {
    final String method;
    final String path;
    final Map<String, String> params;
    final Map<String, String> query;
    final Map<String, List<String>> headers;
    final byte[] body;
    /** Set by the server for routes that need a token. */
    Store.User user;
    String token;

    Req(String method, String path, Map<String, String> params, String rawQuery,
        Map<String, List<String>> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.query = parseForm(rawQuery);
        this.headers = headers;
        this.body = body;
    }

    /** A path parameter ({name} in the route). */
    String p(String name) { return params.get(name); }

    /** A query value, trimmed; null when absent or blank (the app sends " " for "no value"). */
    String q(String name) {
        String v = query.get(name);
        if (v == null) return null;
        v = v.trim();
        return v.isEmpty() ? null : v;
    }

    int qInt(String name, int def) { return Json.parseInt(q(name), def); }

    String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    String bodyText() { return new String(body, StandardCharsets.UTF_8); }

    /** The body as a JSON object ({} when empty or not an object). */
    JsonObject json() {
        try {
            JsonElement e = JsonParser.parseString(bodyText());
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** The body as application/x-www-form-urlencoded fields. */
    Map<String, String> form() { return parseForm(bodyText()); }

    /** The first file part of a multipart/form-data body (name, filename, content type, bytes), or null. */
    Part firstFilePart() {
        String ct = header("Content-Type");
        if (ct == null || !ct.toLowerCase().contains("multipart/")) return null;
        int b = ct.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = ct.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int headStart = pos + delim.length + 2; // skip CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) return null;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) return null;
            int dataEnd = next - 2; // CRLF before the delimiter
            Part part = new Part();
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition:")) {
                    part.name = attr(line, "name");
                    part.filename = attr(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            part.data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            if (part.filename != null || part.contentType != null) return part;
            pos = next;
        }
        return null;
    }

    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;
    }

    private static String attr(String line, String key) {
        for (String piece : line.split(";")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(decode(k), decode(v));
        }
        return m;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> newParams() { return new HashMap<>(); }
}

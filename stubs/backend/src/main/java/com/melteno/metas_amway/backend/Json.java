// Stand-in for the app's backend: JSON helpers (Gson), used by every handler.
package com.melteno.metas_amway.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds responses as ordered maps whose keys are the app models' @SerializedName names. */
final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() { }

    /** obj("code", 1000, "message", "OK") = {"code":1000,"message":"OK"} (insertion order kept). */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    static String toJson(Object o) { return GSON.toJson(o); }

    // ---- reading request bodies leniently (numbers may come as strings and the reverse) ----

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key, String def) {
        String s = str(o, key);
        return s == null ? def : s;
    }

    static int integer(JsonObject o, String key, int def) {
        String s = str(o, key);
        return s == null ? def : parseInt(s, def);
    }

    static BigDecimal money(JsonObject o, String key) {
        return parseMoney(str(o, key));
    }

    static boolean bool(JsonObject o, String key, boolean def) {
        String s = str(o, key);
        return s == null ? def : Boolean.parseBoolean(s.trim());
    }

    static int parseInt(String s, int def) {
        if (s == null) return def;
        try {
            return new BigDecimal(s.trim()).intValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** "12500", "12500.50", "12,500.50" and "$ 12.500" all read as amounts; junk reads as 0. */
    static BigDecimal parseMoney(String s) {
        if (s == null) return BigDecimal.ZERO;
        String t = s.replaceAll("[^0-9.,-]", "");
        if (t.isEmpty()) return BigDecimal.ZERO;
        if (t.contains(",") && t.contains(".")) {
            t = t.lastIndexOf(',') > t.lastIndexOf('.') ? t.replace(".", "").replace(',', '.') : t.replace(",", "");
        } else if (t.contains(",")) {
            t = t.replace(',', '.');
        }
        try {
            return new BigDecimal(t);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}

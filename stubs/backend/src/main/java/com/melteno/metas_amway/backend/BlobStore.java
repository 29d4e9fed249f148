// Stand-in for the app's backend: writes profile photos to the Azure Blob storage the app reads them from.
package com.melteno.metas_amway.backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app shows the profile photo from the blob "foto_perfil_{imc}_{rol}.jpg" of the container
 * "profiles" (utils/ImageProfileUtil), so each uploaded photo is put there too. The storage is
 * named by an Azure connection string, the system property {@value #SETTING} (the same setting the
 * app reads), by default Azurite's well-known development account on 127.0.0.1:10000
 * (stubs/blob). Requests are plain REST calls signed with Shared Key.
 */
final class BlobStore {

    static final String SETTING = "metas.blob.connection";
    static final String DEFAULT_CONNECTION = "DefaultEndpointsProtocol=http;AccountName=devstoreaccount1;"
        + "AccountKey=Eby8vdM02xNOcqFlqUwJPLlmEtlCDXJ1OUzFT50uSRZ6IFsuFq2UVErCz4I6tq/K1SZFPTOtr/KBHBeksoGMGw==;"
        + "BlobEndpoint=http://127.0.0.1:10000/devstoreaccount1;";
    static final String CONTAINER = "profiles";
    private static final String VERSION = "2020-10-02";

    private final String account;
    private final byte[] key;
    private final String endpoint; // without the trailing slash

    private BlobStore(String connection) {
        Map<String, String> parts = new LinkedHashMap<>();
        for (String p : connection.split(";")) {
            int eq = p.indexOf('=');
            if (eq > 0) parts.put(p.substring(0, eq).trim(), p.substring(eq + 1).trim());
        }
        account = parts.getOrDefault("AccountName", "");
        key = Base64.getDecoder().decode(parts.getOrDefault("AccountKey", ""));
        String ep = parts.get("BlobEndpoint");
        if (ep == null) ep = parts.getOrDefault("DefaultEndpointsProtocol", "https") + "://" + account + ".blob.core.windows.net";
        while (ep.endsWith("/")) ep = ep.substring(0, ep.length() - 1);
        endpoint = ep;
    }

    /** The storage named by the setting, read at each call (tests point it at their own Azurite). */
    static BlobStore fromSetting() {
        return new BlobStore(System.getProperty(SETTING, DEFAULT_CONNECTION));
    }

    /** Puts the bytes as a block blob of the container, making the container first when it is missing. */
    void put(String container, String name, byte[] data, String contentType) throws IOException {
        int c = send("PUT", "/" + container, "restype=container", null, null);
        if (c != 201 && c != 409) throw new IOException("container " + container + ": HTTP " + c);
        int b = send("PUT", "/" + container + "/" + name, null, data, contentType);
        if (b != 201) throw new IOException("blob " + name + ": HTTP " + b);
    }

    private int send(String method, String path, String query, byte[] body, String contentType) throws IOException {
        String encodedPath = encodePath(path);
        URL url = new URL(endpoint + encodedPath + (query == null ? "" : "?" + query));
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setConnectTimeout(5000);
        con.setReadTimeout(10000);
        con.setRequestMethod(method);
        TreeMap<String, String> ms = new TreeMap<>();
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        ms.put("x-ms-date", f.format(new Date()));
        ms.put("x-ms-version", VERSION);
        if (body != null) ms.put("x-ms-blob-type", "BlockBlob");
        int length = body == null ? 0 : body.length;
        String type = body == null ? "" : contentType;
        StringBuilder sts = new StringBuilder();
        sts.append(method).append('\n')
            .append('\n')                                   // Content-Encoding
            .append('\n')                                   // Content-Language
            .append(length == 0 ? "" : String.valueOf(length)).append('\n')
            .append('\n')                                   // Content-MD5
            .append(type).append('\n')
            .append('\n')                                   // Date (x-ms-date is sent)
            .append("\n\n\n\n\n");                          // If-* and Range
        for (Map.Entry<String, String> e : ms.entrySet()) sts.append(e.getKey()).append(':').append(e.getValue()).append('\n');
        // The endpoint's own path (/devstoreaccount1 for Azurite) is part of the resource.
        sts.append('/').append(account).append(new URL(endpoint).getPath()).append(encodedPath);
        if (query != null) {
            TreeMap<String, String> q = new TreeMap<>();
            for (String kv : query.split("&")) {
                int eq = kv.indexOf('=');
                q.put(kv.substring(0, eq).toLowerCase(Locale.ROOT), kv.substring(eq + 1));
            }
            for (Map.Entry<String, String> e : q.entrySet()) sts.append('\n').append(e.getKey()).append(':').append(e.getValue());
        }
        for (Map.Entry<String, String> e : ms.entrySet()) con.setRequestProperty(e.getKey(), e.getValue());
        con.setRequestProperty("Authorization", "SharedKey " + account + ":" + sign(sts.toString()));
        if (body != null) {
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", type);
            con.setFixedLengthStreamingMode(length);
            try (OutputStream out = con.getOutputStream()) {
                out.write(body);
            }
        } else if (method.equals("PUT")) {
            con.setDoOutput(true);
            con.setFixedLengthStreamingMode(0);
            con.getOutputStream().close();
        }
        int status = con.getResponseCode();
        InputStream in = status >= 400 ? con.getErrorStream() : con.getInputStream();
        if (in != null) in.close();
        return status;
    }

    private String sign(String stringToSign) throws IOException {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static String encodePath(String path) {
        StringBuilder out = new StringBuilder();
        for (String seg : path.split("/")) {
            if (seg.isEmpty()) continue;
            out.append('/').append(URLEncoder.encode(seg, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return out.toString();
    }
}

package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request to the backend stand-in (see HuiqiServer): query string, form fields, the top-level
 * values of a JSON body and the text parts of a multipart body, merged into one parameter map
 * (query wins); file parts kept apart.
 */
final class Req {
    static final class Part {
        final String name, fileName;
        final byte[] data;

        Part(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
        }
    }

    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");

    final String method, path;
    final Map<String, String> params = new HashMap<>();
    final List<Part> files = new ArrayList<>();
    final byte[] raw;
    JsonElement body;
    String msg = "";

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        raw = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        if (ct.toLowerCase().startsWith("multipart/")) {
            multipart(ct.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (ct.toLowerCase().contains("x-www-form-urlencoded")) {
            form(new String(raw, StandardCharsets.UTF_8));
        } else if (!ct.startsWith("image/") && !ct.startsWith("video/") && raw.length > 0) {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                body = new JsonParser().parse(text);
                if (body.isJsonObject()) {
                    for (Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        }
        form(ex.getRequestURI().getRawQuery());
    }

    /** First value present under any of the keys, else "". */
    String param(String... keys) {
        for (String k : keys) {
            String v = params.get(k);
            if (v != null) return v.trim();
        }
        return "";
    }

    int intParam(String key, int def) {
        try {
            return Integer.parseInt(param(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    Part file(String name) {
        for (Part f : files) if (f.name.equals(name) && f.data.length > 0) return f;
        return null;
    }

    private void form(String q) throws UnsupportedEncodingException {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
            params.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
    }

    private void multipart(String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = new byte[Math.max(0, next - 2 - (headEnd + 4))];
            System.arraycopy(raw, headEnd + 4, data, 0, data.length);
            String disposition = "";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) disposition = line.substring(20).trim();
            }
            Matcher n = NAME.matcher(disposition);
            Matcher f = FILE.matcher(disposition);
            String name = n.find() ? n.group(1) : "";
            if (f.find()) files.add(new Part(name, f.group(1), data));
            else params.put(name, new String(data, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}

/*
 * Stand-in for the app's backend server (the real one cannot be had): serves the calls of
 * retrofit/ApiStores.java that the app makes on the JDK's HTTP server, answering in the shape ApiCallback reads
 * ({"code":"200"|"1000"|"400", "msg", "obj"}). State lives in memory for the run, seeded from
 * seed.json beside this file; everything else comes from the requests (see Backend).
 * Listens on 127.0.0.1, port from system property huiqi.server.port (default 8089, the app's
 * ConstantValue.API_SERVER_URL). Media named by the data (img/..., video/...) is served at the
 * root: uploaded bytes when there are some, else a small placeholder image. An app release is
 * served likewise at apk/... once its bytes are uploaded there (PUT), else 404.
 * Settings: huiqi.server.port, huiqi.server.seed (seed file path), huiqi.server.versionCode and
 * huiqi.server.apkUrl (the update check, default 1, the app's own, and no release).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class HuiqiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static ExecutorService pool;
    private static Backend backend;
    private static byte[] placeholder;

    private HuiqiServer() {
    }

    public static void main(String[] args) throws IOException {
        start(Integer.getInteger("huiqi.server.port", 8089));
        System.out.println("Huiqi backend stand-in listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static synchronized void start(int port) throws IOException {
        stop();
        String seedFile = System.getProperty("huiqi.server.seed");
        InputStream in = seedFile != null ? new FileInputStream(seedFile) : HuiqiServer.class.getResourceAsStream("seed.json");
        if (in == null) in = new FileInputStream("stubs/server/seed.json");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            backend = new Backend(GSON.fromJson(r, Backend.Seed.class));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(8, task -> {
            Thread t = new Thread(task, "huiqi-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", HuiqiServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
            backend = null;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            String path = r.path.replaceAll("/+", "/");
            Backend b = backend;
            if (path.startsWith("/img/") || path.startsWith("/video/") || path.startsWith("/apk/")) {
                media(ex, r, b, path.substring(1));
                return;
            }
            Backend.Api api = b.routes.get(path);
            if (api == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject out = new JsonObject();
            String json;
            synchronized (b) {
                try {
                    JsonElement obj = api.call(r);
                    out.addProperty("code", "200");
                    out.addProperty("msg", r.msg);
                    if (obj != null) out.add("obj", obj);
                } catch (Backend.Fail f) {
                    out.addProperty("code", f.code);
                    out.addProperty("msg", f.getMessage());
                }
                json = GSON.toJson(out);
            }
            send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (JsonParseException e) {
            send(ex, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** GET serves stored bytes or the placeholder; PUT/POST stores the body under that path. */
    private static void media(HttpExchange ex, Req r, Backend b, String path) throws IOException {
        if (!"GET".equals(r.method) && !"HEAD".equals(r.method)) {
            synchronized (b) {
                b.media.put(path, r.raw);
            }
            send(ex, 200, "text/plain", new byte[0]);
            return;
        }
        byte[] data;
        synchronized (b) {
            data = b.media.get(path);
        }
        if (data == null && path.startsWith("apk/")) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = path.startsWith("apk/") ? "application/vnd.android.package-archive" : path.endsWith(".mp4") && data != null ? "video/mp4" : path.endsWith(".jpg") && data != null ? "image/jpeg" : "image/png";
        send(ex, 200, type, data != null ? data : placeholder());
    }

    private static synchronized byte[] placeholder() throws IOException {
        if (placeholder == null) {
            BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, Color.LIGHT_GRAY.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            placeholder = out.toByteArray();
        }
        return placeholder;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }
}

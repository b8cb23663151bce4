// Stand-in for the media hosts storage.example, media.example, files.example, raw.githubusercontent.com and eu-central-1.linodeobjects.com: a static-file HTTPS server on 127.0.0.1:443 serving stubs/media (URL path = file path, host ignored).
package mediastub;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.*;
import javax.net.ssl.*;
import org.conscrypt.Conscrypt;

public final class MediaServer {
    private static final Path ROOT = Path.of("stubs/media").toAbsolutePath().normalize();
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final Map<String, String> TYPES = Map.of("mp3", "audio/mpeg", "mp4", "video/mp4", "jpg", "image/jpeg");
    private static MediaServer running;
    private final HttpsServer server;
    private final ExecutorService executor;

    private MediaServer(HttpsServer server, ExecutorService executor) { this.server = server; this.executor = executor; }

    /** Starts the server once (key store stubs/media-stub.p12, files from stubs/media); later calls return the running instance. */
    public static synchronized MediaServer start() {
        if (running != null) return running;
        try (InputStream in = Files.newInputStream(Path.of("stubs/media-stub.p12"))) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12", "SUN");
            keyStore.load(in, PASSWORD);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(keyStore, PASSWORD);
            SSLContext ssl = SSLContext.getInstance("TLS", Conscrypt.newProvider()); // the JDK's server TLS fails under Robolectric
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            ExecutorService executor = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "media-stub"); t.setDaemon(true); return t; });
            server.setExecutor(executor);
            server.createContext("/", MediaServer::handle);
            server.start();
            return running = new MediaServer(server, executor);
        } catch (Exception e) {
            throw new IllegalStateException("media stub could not start on 127.0.0.1:443", e);
        }
    }

    /** Stops the server and frees the port; start() may be called again afterwards. */
    public void stop() {
        synchronized (MediaServer.class) { server.stop(0); executor.shutdownNow(); if (running == this) running = null; }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex; OutputStream out = ex.getResponseBody()) {
            boolean head = ex.getRequestMethod().equals("HEAD"), get = ex.getRequestMethod().equals("GET");
            Path file = null;
            try { file = ROOT.resolve(ex.getRequestURI().getPath().replaceFirst("^/+", "")).normalize(); } catch (InvalidPathException ignored) { }
            if (!(head || get) || file == null || !file.startsWith(ROOT) || !Files.isRegularFile(file)) {
                byte[] body = "not found\n".getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
                ex.sendResponseHeaders(404, head ? -1 : body.length);
                if (!head) out.write(body);
                return;
            }
            String name = file.getFileName().toString();
            long size = Files.size(file);
            ex.getResponseHeaders().set("Content-Type", TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1), "application/octet-stream"));
            ex.getResponseHeaders().set("Content-Length", Long.toString(size)); // HEAD and empty files: the server won't set it
            // Range headers are ignored, so every GET gets the whole file with 200, unlike raw
            // GitHub and object storage hosts, which answer ranges with 206.
            ex.sendResponseHeaders(200, head || size == 0 ? -1 : size);
            if (get) Files.copy(file, out);
        }
    }
}

// Stand-in for PRDownloader's download request, used because the PRDownloader library isn't
// served here. start() fetches the URL with URLConnection on a background thread into a
// temporary file, renamed to dirPath/fileName on success; progress, completion and errors are
// posted to the main looper.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    static final int TIMEOUT_MS = 5000;
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "PRDownloader");
        t.setDaemon(true);
        return t;
    });

    private final String url, dirPath, fileName;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnProgressListener progressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    /** Starts the download and returns its id. */
    public int start(OnDownloadListener listener) {
        // The id comes from a running counter, so the same url, folder and file get a new id on
        // every start. PRDownloader instead derives the id from url, dirPath and fileName.
        int id = NEXT_ID.getAndIncrement();
        EXECUTOR.execute(() -> run(listener));
        return id;
    }

    private void run(OnDownloadListener listener) {
        File dir = new File(dirPath), target = new File(dir, fileName), part = new File(dir, fileName + ".temp");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            URLConnection conn = open(new URL(url), 0);
            if (conn instanceof HttpURLConnection http && http.getResponseCode() / 100 != 2) {
                int code = http.getResponseCode();
                String msg = http.getResponseMessage();
                http.disconnect();
                post(() -> listener.onError(new Error("HTTP " + code + (msg != null ? " " + msg : ""))));
                return;
            }
            long total = conn.getContentLengthLong(), done = 0, lastReport = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 100) {
                        lastReport = now;
                        report(done, total);
                    }
                }
            } finally {
                if (conn instanceof HttpURLConnection http) http.disconnect();
            }
            report(done, total);
            Files.move(part.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            post(listener::onDownloadComplete);
        } catch (IOException | RuntimeException e) {
            part.delete();
            post(() -> listener.onError(new Error(e.toString())));
        }
    }

    /** Opens the URL with short timeouts, following up to five redirects (including http to https). */
    private static URLConnection open(URL url, int hops) throws IOException {
        URLConnection conn = url.openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        if (conn instanceof HttpURLConnection http) {
            int code = http.getResponseCode();
            String location = http.getHeaderField("Location");
            if (code >= 300 && code < 400 && location != null && hops < 5) {
                http.disconnect();
                return open(new URL(url, location), hops + 1);
            }
        }
        return conn;
    }

    private void report(long done, long total) {
        OnProgressListener l = progressListener;
        if (l != null) {
            Progress p = new Progress(done, total);
            post(() -> l.onProgress(p));
        }
    }

    private void post(Runnable r) {
        main.post(r);
    }
}

// Stand-in for PRDownloader, used because the PRDownloader library isn't served here. Downloads
// run for real over HTTP(S) on background threads; callbacks arrive on the main looper.
package com.downloader;

import android.content.Context;

public final class PRDownloader {
    static Context context;
    static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        initialize(context, PRDownloaderConfig.newBuilder().build());
    }

    public static void initialize(Context context, PRDownloaderConfig config) {
        PRDownloader.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        PRDownloader.config = config;
    }

    /** Saves url into dirPath/fileName; the folder is created when the download starts. */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}

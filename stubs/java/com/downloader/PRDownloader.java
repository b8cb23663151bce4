// Stand-in for PRDownloader, used because the PRDownloader library isn't served here. Downloads
// run for real over HTTP(S) on background threads; callbacks arrive on the main looper.
package com.downloader;

import android.content.Context;

public final class PRDownloader {

    private PRDownloader() {
    }

    /** Nothing to set up: each download opens its own connection. */
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, PRDownloaderConfig config) {
    }

    /** Saves url into dirPath/fileName; the folder is created when the download starts. */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}

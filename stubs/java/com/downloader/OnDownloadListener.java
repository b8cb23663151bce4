// Stand-in for PRDownloader's completion callback, used because the PRDownloader library isn't
// served here.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}

// Stand-in for PRDownloader's progress callback, used because the PRDownloader library isn't
// served here.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}

// Stand-in for PRDownloader's request builder, used because the PRDownloader library isn't
// served here.
package com.downloader;

public class DownloadRequestBuilder {
    private final String url, dirPath, fileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName);
    }
}

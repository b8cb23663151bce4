// Stand-in for PRDownloader's Error, used because the PRDownloader library isn't served here.
// Says why a download failed: the server's HTTP status or the connection's exception.
package com.downloader;

public class Error {
    private final String message;

    Error(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Error: " + message;
    }
}

// Stand-in for PRDownloader's configuration, used because the PRDownloader library isn't served
// here. The database (resume) setting is accepted, but this stand-in always downloads from the
// start, so it keeps nothing.
package com.downloader;

public class PRDownloaderConfig {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig();
        }
    }
}

/*
 * Downloads one short video into the device's public Downloads folder and reports progress through
 * the Notification helper. startDownload builds the file URL and a unique file name, sets up
 * PRDownloader, and starts the transfer with two listeners. The progress listener redraws the
 * progress notification on each callback, and the completion and error listeners show a toast and
 * then show or cancel a notification.
 */
package com.ixsalix.quranclouds.download;

import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.notification.Notification;

import java.io.File;

public class DownloadSV {
    Context context;
    Notification notification;
    private static final String CHANNEL_ID = "download_channel_video";
    private static final int NOTIFICATION_ID_PROGRESS = 3;
    private static final int NOTIFICATION_ID_COMPLETE = 4;
    private NotificationManager notificationManager;
    public DownloadSV(Context context) {
        this.context = context;
        notification = new Notification(context);
    }
    public void startDownload(Context context,String videoUrl,String title) {
        // The caller passes only a bare name; it is wrapped into the full .mp4 address here.
        videoUrl = "https://files.example/sv/"+videoUrl+".mp4";
        // The current time in milliseconds keeps names unique, so two downloads of the same title
        // make two files, as in "Al-Fatiha - QuranCloud <millis>.mp4".
        String filename = title+" - QuranCloud "+System.currentTimeMillis() +".mp4";

        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        // Files go under Downloads/QuranCloud/shortVideos, and this path is passed to PRDownloader
        // as the target directory.
        Uri downloadPath = Uri.fromFile(new File(downloadDir, "QuranCloud/shortVideos/"));
        PRDownloader.initialize(context);
        // Enabling database for resume support even after the application is killed:
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .build();
        PRDownloader.initialize(context, config);
        PRDownloader.download(videoUrl, downloadPath.getPath(), filename)
                .build()
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        // createNotificationChannel is the only place the helper gets its
                        // NotificationManager, so it runs before each progress update.
                        notification.createNotificationChannel();
                        notification.updateDownloadProgressNotification(progress.currentBytes, progress.totalBytes);
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Shows the completed notification, using the NotificationManager set up
                        // by the progress callbacks.
                        Toast.makeText(context, context.getText(R.string.downloadedcom), Toast.LENGTH_SHORT).show();
                        notification.showDownloadCompleteNotification(title);
                    }

                    // A failed download says so and drops its progress notification.
                    @Override
                    public void onError(com.downloader.Error error) {
                        // The channel is set up again so the manager exists even if no progress
                        // callback ran before the error.
                        Toast.makeText(context, context.getText(R.string.download_failed), Toast.LENGTH_SHORT).show();
                        notification.createNotificationChannel();
                        notification.cancelDownloadProgressNotification();
                    }
                });
    }

}

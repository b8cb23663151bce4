/*
 * Starts one PRDownloader request per call and reacts through its callbacks. Progress updates the
 * download notification. Completion stores the row, shows a done notification, hides
 * PlayerButtons.downMax and shows PlayerButtons.downed. An error shows a toast and cancels the
 * progress notification. The static PlayerButtons views must already be set when a download
 * completes.
 */
package com.ixsalix.quranclouds.download;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.database.DatabaseSaved;
import com.ixsalix.quranclouds.notification.Notification;
import com.ixsalix.quranclouds.player.PlayerButtons;

import java.io.File;

/**
 * Downloads a recitation into the app's music folder as QuranCloud/audio/<id>.mp3, the path the
 * player and the lists look for, reports progress through Notification and records the row in
 * Downloaded.
 */
public class DownloadTask {
    Context context;
    Notification notification;

    public DownloadTask(Context context) {
        this.context = context;
        notification = new Notification(context);
    }

    /**
     * PlayerButtons passes what ServicePlayer hands it: the reciter's username, the surah number
     * and the surah title.
     */
    public void download(String linkUrl, String id, String username, String suratNo, String title) {
        // For id "101" the file lands at <music files dir>/QuranCloud/audio/101.mp3.
        File audioDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "QuranCloud/audio/");
        PRDownloader.initialize(context);
        PRDownloader.download(linkUrl, audioDir.getPath(), id + ".mp3")
                .build()
                .setOnProgressListener(progress -> {
                    // Each callback calls createNotificationChannel itself before notifying, so
                    // none relies on another having run first.
                    notification.createNotificationChannel();
                    notification.updateDownloadProgressNotification(progress.currentBytes, progress.totalBytes);
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // id must parse as an int here, or this throws inside the completion
                        // callback and no row is stored.
                        new DatabaseSaved(context).addDownload(Integer.parseInt(id), username, suratNo, linkUrl);
                        notification.createNotificationChannel();
                        notification.showDownloadCompleteNotification(title);
                        PlayerButtons.downMax.setVisibility(View.GONE);
                        PlayerButtons.downed.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        // A failed download adds no row and leaves the player's buttons as they
                        // were.
                        Toast.makeText(context, context.getText(R.string.download_failed), Toast.LENGTH_SHORT).show();
                        notification.createNotificationChannel();
                        notification.cancelDownloadProgressNotification();
                    }
                });
    }
}

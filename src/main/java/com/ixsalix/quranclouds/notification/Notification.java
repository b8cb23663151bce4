/*
 * Posts download notifications on one low-importance channel and mirrors progress into
 * MainActivity's progress bar. createNotificationChannel stores the NotificationManager that the
 * other methods use, so it must be called first. The progress notification and the completed
 * notification each have their own fixed ID, so a new post replaces the old one in place, and on
 * completion the progress notification is removed.
 */
package com.ixsalix.quranclouds.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;

public class Notification {
    Context context;
    /**
     * Shown to the user as the channel's name in system settings; notificationDec is its
     * description.
     */
    String notificationName = "Download Manager";
    String notificationDec = "download progress";
    private static final String CHANNEL_ID = "download_channel";
    private static final int NOTIFICATION_ID_PROGRESS = 1;
    private static final int NOTIFICATION_ID_COMPLETE = 2;
    private NotificationManager notificationManager;
    public Notification(Context context){this.context = context;}

    /**
     * Must run before the show and cancel methods, since it is the only place
     * notificationManager is assigned.
     */
    public void createNotificationChannel(){
        // Obtain the manager and register the download channel on Android O and later
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O onward; on older versions only the
        // manager is fetched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    notificationName,
                    NotificationManager.IMPORTANCE_LOW
            );
            channel.setDescription(notificationDec);
            notificationManager.createNotificationChannel(channel);
        }
    }
    public void showDownloadCompleteNotification(String title) {
        // show notification on download success
        notificationManager.cancel(NOTIFICATION_ID_PROGRESS);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.quran_playing_ic)
                .setContentTitle(context.getText(R.string.downloadedcom))
                .setContentText(title+" "+context.getText(R.string.downloadedcom_succes))
                .setPriority(NotificationCompat.PRIORITY_LOW);
        notificationManager.notify(NOTIFICATION_ID_COMPLETE, builder.build());
    }
    public void cancelDownloadProgressNotification() {
        // drop the progress notification when a download fails
        notificationManager.cancel(NOTIFICATION_ID_PROGRESS);
    }
    public void updateDownloadProgressNotification(long bytesRead, long totalBytes) {

        // update notification progress
        int progress = (int) ((bytesRead * 100) / totalBytes);
        // Updates the static progress bar in MainActivity to the same percentage.
        MainActivity.progressBar.setProgress(progress);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.quran_playing_ic)
                .setContentTitle(context.getText(R.string.downloading))
                .setContentText(progress + "% "+context.getText(R.string.downloaded))
                .setProgress(100, progress, false)
                .setPriority(NotificationCompat.PRIORITY_LOW);
        // Reusing NOTIFICATION_ID_PROGRESS replaces the earlier progress notification rather than
        // stacking a new one.
        notificationManager.notify(NOTIFICATION_ID_PROGRESS, builder.build());
    }
}

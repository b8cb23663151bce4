/*
 * Covers downloading a recitation and what follows from it. downloadFromTheProfile opens the first
 * reciter on the home tab, plays row 1 of the profile list and taps download. It then waits up to
 * 5000 ms for the downloaded mark. The tests check the stored file, the completion notification,
 * the Downloaded rows, the profile mark and offline playback. They also cover a failed download,
 * share, save and delete from the mark's menu, and the empty list. The failure test stops the
 * media server, and its finally block restarts it so the server stays up for the tests that
 * follow.
 */
package com.ixsalix.quranclouds.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.ixsalix.quranclouds.AppTest;
import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.notification.ServicePlayer;

import mediastub.MediaServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** J10, J11, J23: downloading a recitation, sharing, saving or deleting it, the downloads list. */
public class DownloadTest extends AppTest {

    /**
     * Downloads live under the app's own music directory, in QuranCloud/audio/<id>.mp3.
     */
    File file(String id) {
        return new File(host.app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "QuranCloud/audio/" + id + ".mp3");
    }

    /** Plays Al-Mulk (id 306) from Maher Al-Muaiqly's profile and downloads it. */
    void downloadFromTheProfile() {
        startMain("en");
        // The 500 ms settle lets the profile list fill before row 1 is played.
        host.tap(row(R.id.MostReciter, 0));
        host.settle(500);
        play(R.id.profileRec, 1);
        host.tap(R.id.downMax);
        // The download finishes after the tap returns, so the mark is polled for up to 5000 ms
        // rather than checked at once.
        assertTrue(host.until(() -> host.view(R.id.downedMax).isShown(), 5000));
    }

    @Test
    public void theDownloadButtonSavesTheFileRecordsItAndThenItPlaysOfflineFromTheList() {
        downloadFromTheProfile();
        // 10467 bytes is the full size of the served file. The save test expects the same size for
        // the copy.
        assertEquals(10467, file("306").length());
        assertFalse(host.view(R.id.downMax).isShown());
        assertEquals(100, MainActivity.progressBar.getProgress());
        // The completion notification is read by id 2 from the shadow NotificationManager.
        Notification done = shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2);
        assertEquals("Download complete", done.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Surah Al-Mulk downloaded successfully", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("download_channel", done.getChannelId());
        assertEquals(1, rows("Downloaded"));

        // Two backs leave the profile. Reopening it shows the downloaded mark on row 1 only.
        host.back().back();
        host.tap(R.id.profileImg);
        assertTrue(row(R.id.profileRec, 1).findViewById(R.id.downloaded).isShown());
        assertFalse(row(R.id.profileRec, 0).findViewById(R.id.downloaded).isShown());

        host.close();
        startMain("en");
        // The app is restarted and the network turned off, so Al-Mulk must now come from the
        // offline list and the local file.
        host.network(false);
        assertEquals("Surah Al-Mulk", text(row(R.id.OfflineRecLan, 0), R.id.postTitle));
        host.tap(R.id.library).tap("Downloads");
        assertFalse(host.view(R.id.noDataSubLibrary).isShown());
        play(R.id.subLibraryRec, 0);
        // Playback from Downloads uses the stored file's path, not a network address.
        assertEquals(Uri.fromFile(file("306")).getPath(), ServicePlayer.player.getCurrentMediaItem().localConfiguration.uri.getPath());
    }

    @Test
    public void aFailedDownloadSaysSoAndKeepsTheButton() {
        startMain("en");
        host.tap(row(R.id.MostReciter, 0));
        host.settle(500);
        play(R.id.profileRec, 1);
        // start returns the server, which is stopped at once so the download request fails.
        MediaServer.start().stop();
        try {
            host.tap(R.id.downMax);
            assertTrue(host.until(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()), 5000));
        } finally {
            MediaServer.start();
        }
        // After the failure the download button is still shown and nothing is recorded.
        assertTrue(host.view(R.id.downMax).isShown());
        assertEquals(0, rows("Downloaded"));
    }

    @Test
    public void theDownloadedMarkSharesSavesAndDeletes() {
        downloadFromTheProfile();
        host.tap(R.id.downedMax).tap(R.id.postShare);
        Intent chooser = host.outside.get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing wraps a send intent in a chooser. The stream is a FileProvider content URI under
        // quran_audio with the post id as the file name.
        assertEquals("content://com.ixsalix.quranclouds.fileprovider/quran_audio/306.mp3", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        host.tap(R.id.downedMax).tap(R.id.postSave);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // Save copies the file into the public Downloads directory as "<reciter> <title>.mp3".
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "QuranCloud/audio/Maher Al-Muaiqly Surah Al-Mulk.mp3");
        assertEquals(10467, saved.length());

        // Delete removes the file and its Downloaded row and brings the download button back.
        host.tap(R.id.downedMax).tap(R.id.postDel);
        assertFalse(file("306").exists());
        assertEquals(0, rows("Downloaded"));
        assertTrue(host.view(R.id.downMax).isShown());
    }

    @Test
    public void saveRefusesAMissingFileAndKeepsTheMenuOpen() {
        downloadFromTheProfile();
        // The file is removed behind the app's back. Save then shows no toast, and the menu stays
        // open.
        assertTrue(file("306").delete());
        host.tap(R.id.downedMax).tap(R.id.postSave);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertTrue(host.view(R.id.postSave).isShown());
    }

    @Test
    public void theDownloadsListSaysSoWhenEmpty() {
        startMain("en");
        host.tap(R.id.library).tap("Downloads");
        assertTrue(host.texts().contains("You have not downloaded any surah"));
    }
}

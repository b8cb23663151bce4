/*
 * Exercises the short-video feed, one reciter's video grid opened in ShortVideoPlayer, and video
 * downloads. Tests reach the feed through feed() and feedHolder(), then drive each
 * VideoViewHolder's own ExoPlayer and buttons. They check playback state, liked rows, toasts,
 * saved files and notifications. Players are expected to reach STATE_IDLE whenever the feed is
 * left or closed. The download tests rely on MediaServer serving the media URLs and on the
 * downloader writing to the public Downloads folder.
 */
package com.ixsalix.quranclouds.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.Player;

import com.ixsalix.quranclouds.AppTest;
import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.video.adapter.VideoViewHolder;
import com.ixsalix.quranclouds.video.ui.ShortVideoPlayer;

import mediastub.MediaServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** J18, J19, J20: the short-video feed, one reciter's videos, downloading a video. */
public class ShortVideoTest extends AppTest {

    /**
     * The feed has three videos, and the first starts on its own. A tap toggles it, and switching
     * to the posts tab pauses it.
     */
    @Test
    public void theFeedPlaysTheFirstVideoATapPausesAndPlaysAndLeavingPausesIt() {
        startMain("en");
        VideoViewHolder first = feed();
        assertEquals(3, recycler(R.id.viewP2).getAdapter().getItemCount());
        assertTrue(host.texts().contains(first.stName.getText().toString()));
        // The feed picks one of three clips, sv1 to sv3, so the URL is matched against a pattern
        // instead of a fixed value.
        assertTrue(first.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString().matches("https://media.example/sv/sv[123].mp4"));
        assertTrue(host.until(() -> first.exoPlayer.isPlaying(), 1000));
        // The bottom seek bar is hidden while the feed shows and comes back once the feed is left.
        assertEquals(View.GONE, MainActivity.BotomSeekBar.getVisibility());

        host.tap(first.playPause);
        assertTrue(host.until(() -> !first.exoPlayer.getPlayWhenReady(), 1000));
        assertTrue(first.pauseShown.isShown());
        host.tap(first.playPause);
        assertTrue(host.until(() -> first.exoPlayer.isPlaying(), 1000));

        host.tap(R.id.posts);
        assertFalse(first.exoPlayer.getPlayWhenReady());
        assertEquals(View.VISIBLE, MainActivity.BotomSeekBar.getVisibility());

        // closing the app releases the feed's players
        host.close();
        assertEquals(Player.STATE_IDLE, first.exoPlayer.getPlaybackState());
    }

    @Test
    public void aFinishedClipStartsAgainOnItsOwnPage() {
        startMain("en");
        VideoViewHolder first = feed();
        assertTrue(host.until(() -> first.exoPlayer.isPlaying(), 1000));
        // Seeks to 200 ms before the end and lets 1000 ms pass, so the clip finishes. Index 0
        // afterwards shows it repeats the same item instead of advancing.
        first.exoPlayer.seekTo(first.exoPlayer.getDuration() - 200);
        host.settle(1000);
        assertEquals(0, first.exoPlayer.getCurrentMediaItemIndex());
    }

    @Test
    public void aDoubleTapLikesWithoutPausingAndTheLikedListHoldsTheLikes() throws InterruptedException {
        startMain("en");
        VideoViewHolder first = feed();
        // Two clicks in quick succession count as a double tap. It shows the like overlay and the
        // dislike button and does not toggle playback.
        first.playPause.performClick();
        first.playPause.performClick();
        assertTrue(first.likedShow.isShown());
        assertTrue(first.dislikeBtn.isShown());
        // the single-tap timer runs on real time; let it pass
        Thread.sleep(500);
        host.settle(600);
        // Still playing after the timer shows the double tap never fell through to a single-tap
        // pause, and the overlay has gone by then.
        assertTrue(first.exoPlayer.getPlayWhenReady());
        assertFalse(first.likedShow.isShown());

        // Switching to the liked list releases the feed's players and shows only the one liked
        // video.
        host.tap(R.id.youLikedBtn);
        assertEquals(Player.STATE_IDLE, first.exoPlayer.getPlaybackState());
        assertEquals(1, recycler(R.id.viewP2).getAdapter().getItemCount());
        VideoViewHolder liked = feedHolder(0);
        assertEquals(first.stName.getText(), liked.stName.getText());
        // Disliking from the liked list deletes its LikedShortVideo row. Back on the For You list
        // all three videos return, and liking the first adds one row again.
        host.tap(liked.dislikeBtn);
        assertEquals(0, rows("LikedShortVideo"));
        host.tap(R.id.forYou);
        assertEquals(3, recycler(R.id.viewP2).getAdapter().getItemCount());
        host.tap(feedHolder(0).likeBtn);
        assertEquals(1, rows("LikedShortVideo"));
    }

    @Test
    public void theReciterPictureOpensTheProfileInPlaceOfTheFeed() {
        startMain("en");
        VideoViewHolder first = feed();
        // The profile replaces the feed rather than stacking over it, and the feed's player is
        // paused. Back restores the feed.
        host.tap(first.profileImgBtn);
        assertTrue(MainActivity.profile.isVisible());
        assertFalse(MainActivity.shortVideo.isVisible());
        assertFalse(first.exoPlayer.getPlayWhenReady());
        host.back();
        assertFalse(MainActivity.profile.isVisible());
        assertTrue(MainActivity.shortVideo.isVisible());
    }

    @Test
    public void aTileOfTheProfileGridPlaysThatReciterVideosFromTheTappedOne() {
        startMain("en");
        // Opens Saad Al-Ghamdi's profile by tapping his name, then its videos tab, which holds two
        // tiles.
        host.tap(R.id.readers).tap("Saad Al-Ghamdi").tap(R.id.shortVideoMenu);
        assertEquals(2, recycler(R.id.recVideo).getAdapter().getItemCount());
        // Tapping tile 1 opens ShortVideoPlayer with both videos, already scrolled to index 1, and
        // that video plays.
        host.tap(row(R.id.recVideo, 1));
        assertTrue(host.activity() instanceof ShortVideoPlayer);
        assertEquals(2, recycler(R.id.shtVPlayer).getAdapter().getItemCount());
        assertEquals(1, ((LinearLayoutManager) recycler(R.id.shtVPlayer).getLayoutManager()).findFirstVisibleItemPosition());
        VideoViewHolder shown = (VideoViewHolder) recycler(R.id.shtVPlayer).findViewHolderForAdapterPosition(1);
        assertEquals("Al-Kahf, opening verses", shown.stName.getText().toString());
        assertTrue(host.until(() -> shown.exoPlayer.isPlaying(), 3000));
        host.tap(shown.likeBtn);
        assertEquals(1, rows("LikedShortVideo"));

        // leaving releases the players; the same tile opened again plays
        host.back();
        assertEquals(Player.STATE_IDLE, shown.exoPlayer.getPlaybackState());
        // Reopening the same tile after the players were released must build a working player
        // again, not reuse the idle one.
        host.tap(R.id.shortVideoMenu).tap(row(R.id.recVideo, 1));
        VideoViewHolder again = (VideoViewHolder) recycler(R.id.shtVPlayer).findViewHolderForAdapterPosition(1);
        assertTrue(again.exoPlayer.getPlayWhenReady());
    }

    @Test
    public void downloadingAVideoSavesItWithProgressAndCompletionNotifications() {
        startMain("en");
        VideoViewHolder first = feed();
        String title = first.stName.getText().toString();
        // The download runs on a background thread, so the test waits up to 5000 ms for the
        // completion toast.
        host.tap(first.downloadedBtn);
        assertTrue(host.until(() -> "Download complete".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Saved files go to Downloads/QuranCloud/shortVideos, named "<title> - QuranCloud
        // <something>.mp4". The filter matches that prefix and suffix and expects exactly one
        // non-trivial file.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "QuranCloud/shortVideos")
                .listFiles((dir, name) -> name.startsWith(title + " - QuranCloud ") && name.endsWith(".mp4"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 1000);
        assertEquals(100, MainActivity.progressBar.getProgress());
        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the completion notification remains, and it is posted with id 2.
        assertEquals(1, shadowOf(manager).size());
        Notification done = shadowOf(manager).getNotification(2);
        assertNotNull(done);
        assertEquals(title + " downloaded successfully", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aFailedVideoDownloadSaysSo() {
        startMain("en");
        VideoViewHolder first = feed();
        // Stops the media server so the download request fails. The finally block restarts it
        // whatever the outcome, so later tests still get media.
        MediaServer.start().stop();
        try {
            host.tap(first.downloadedBtn);
            assertTrue(host.until(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()), 5000));
        } finally {
            MediaServer.start();
        }
    }

    /** Opens the short-videos tab and returns the first video's holder. */
    VideoViewHolder feed() {
        host.tap(R.id.shortvideos).settle(500);
        return feedHolder(0);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so only
     * visible positions are safe here.
     */
    VideoViewHolder feedHolder(int position) {
        return (VideoViewHolder) recycler(R.id.viewP2).findViewHolderForAdapterPosition(position);
    }
}

/*
 * Checks playback started from the home list, and the three sets of controls that drive the same
 * ExoPlayer: the expanded panel, the collapsed bar and the reading sheet. Panel state is read from
 * HomeHelper.mLayout. The player comes from the AppTest play helper, or from ServicePlayer.player.
 * The tests also cover the seek bar, and the repeat mode, which is stored in the repeatMode
 * preferences and read back on a later start. Further tests cover back handling and the media
 * notification of the running service. In the notification test, the notification's actions are
 * sent as PendingIntents and the player's state is then compared.
 */
package com.ixsalix.quranclouds.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.ixsalix.quranclouds.AppTest;
import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.notification.ServicePlayer;
import com.ixsalix.quranclouds.quran.Quran;
import com.ixsalix.quranclouds.utils.HomeHelper;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import org.junit.Test;

/** J4, J5, J6: playing from a list, the player's controls and the media notification. */
public class PlaybackTest extends AppTest {

    @Test
    public void tappingAPostQueuesItsRowAndNextAndPreviousWalkIt() {
        startMain("en");
        // Titles are captured before playing, so the panel labels can be compared with the rows
        // they came from.
        String second = text(row(R.id.postRec, 1), R.id.postTitle), third = text(row(R.id.postRec, 2), R.id.postTitle);
        ExoPlayer player = play(R.id.postRec, 1);
        // Tapping row 1 queues the whole list of six posts and starts at index 1. next and
        // previous then step through that queue.
        assertEquals(6, player.getMediaItemCount());
        assertEquals(1, player.getCurrentMediaItemIndex());
        assertEquals(PanelState.EXPANDED, HomeHelper.mLayout.getPanelState());
        assertEquals(second, MainActivity.suratExo.getText().toString());
        assertEquals(second, MainActivity.stNamePlayer.getText().toString());
        assertFalse(MainActivity.readerExo.getText().toString().isEmpty());
        assertNotNull(((ImageView) host.view(R.id.exoImgMin)).getDrawable());

        host.tap(R.id.exo_next).settle(300);
        assertEquals(2, player.getCurrentMediaItemIndex());
        assertEquals(third, MainActivity.suratExo.getText().toString());
        host.tap(R.id.exo_prev).settle(300);
        assertEquals(second, MainActivity.stNamePlayer.getText().toString());
    }

    @Test
    public void tappingThePlayingPostOnlyExpandsThePanel() {
        startMain("en");
        ExoPlayer player = play(R.id.postRec, 0);
        // Pausing first keeps the position fixed, so any change after the row tap would come from
        // a restart.
        host.tap(R.id.exo_pause).tap(R.id.dnArrow);
        assertEquals(PanelState.COLLAPSED, HomeHelper.mLayout.getPanelState());
        long position = player.getCurrentPosition();
        host.tap(row(R.id.postRec, 0));
        assertEquals(PanelState.EXPANDED, HomeHelper.mLayout.getPanelState());
        assertEquals(0, player.getCurrentMediaItemIndex());
        // The same item and the same position show that the tap did not reload the post.
        assertEquals(position, player.getCurrentPosition());
    }

    @Test
    public void offlineWithoutALocalCopyRefusesToPlay() {
        startMain("en");
        // With the network off and no local copy, the tap only shows the message and queues
        // nothing.
        host.network(false).tap(row(R.id.postRec, 0));
        assertTrue(host.texts().contains("No internet connection available"));
        assertEquals(0, ServicePlayer.player.getMediaItemCount());
    }

    @Test
    public void playPauseSeekAndPanelControls() {
        startMain("en");
        ExoPlayer player = play(R.id.postRec, 0);
        host.tap(R.id.exo_pause);
        assertFalse(player.getPlayWhenReady());
        host.tap(R.id.exo_play);
        assertTrue(player.getPlayWhenReady());

        // the other play and pause buttons follow the player once it plays again
        host.until(player::isPlaying, 3000);
        // Collapsing the panel brings out the second pair of buttons, which must control the same
        // player.
        host.tap(R.id.dnArrow).tap(R.id.exo_pause2);
        assertFalse(player.getPlayWhenReady());
        host.tap(R.id.exo_play2);
        assertTrue(player.getPlayWhenReady());
        host.until(player::isPlaying, 3000);

        host.tap(R.id.topExoHolder).settle(300);
        assertEquals(PanelState.EXPANDED, HomeHelper.mLayout.getPanelState());
        // The reading sheet has its own pause and play, wired to the same player.
        host.tap(R.id.readingTop).settle(300).tap(R.id.pauseInReading);
        assertFalse(player.getPlayWhenReady());
        host.tap(R.id.playInReading);
        assertTrue(player.getPlayWhenReady());

        host.settle(600);
        // After all these play and pause cycles, exactly one PlayerButtons poll may be running.
        assertEquals(1, polls(PlayerButtons.class));
        SeekBar bar = MainActivity.BotomSeekBar;
        assertEquals(player.getDuration(), bar.getMax());
        assertTrue(bar.getProgress() > 0);
        // Calling the listener with fromUser true acts like a drag to 2000 ms, which must seek the
        // player.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 2000, true);
        assertTrue(player.getCurrentPosition() >= 2000);
    }

    @Test
    public void repeatCyclesAllOffOneAndALaterStartRestoresIt() {
        // A stored value of 2 starts the player in REPEAT_MODE_ALL. Each tap then cycles ALL, OFF,
        // ONE, ALL, OFF, and the matching icon is checked each time.
        prefs("repeatMode").edit().putInt("repeat", 2).commit();
        startMain("en");
        ExoPlayer player = play(R.id.postRec, 0);
        assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
        int[] modes = {Player.REPEAT_MODE_OFF, Player.REPEAT_MODE_ONE, Player.REPEAT_MODE_ALL, Player.REPEAT_MODE_OFF};
        int[] icons = {R.drawable.media_action_repeat_off, R.drawable.ic_baseline_repeat_one_24, R.drawable.ic_baseline_repeat_24, R.drawable.media_action_repeat_off};
        for (int i = 0; i < modes.length; i++) {
            host.tap(R.id.repeat);
            assertEquals(modes[i], player.getRepeatMode());
            assertEquals(icons[i], shadowOf(((ImageView) host.view(R.id.repeat)).getDrawable()).getCreatedFromResId());
        }
        // After four taps the stored value is 3, and the next start reads it back as
        // REPEAT_MODE_OFF.
        assertEquals(3, prefs("repeatMode").getInt("repeat", 0));

        host.close();
        startMain("en");
        assertEquals(Player.REPEAT_MODE_OFF, play(R.id.postRec, 0).getRepeatMode());
    }

    @Test
    public void backClosesThePlayerThenTheSubScreenThenTheTabThenTheApp() {
        startMain("en");
        play(R.id.postRec, 0);
        // Back first collapses the player. It then closes the Favourites screen, then moves from
        // the library tab to posts, and finally finishes the activity.
        host.back();
        assertEquals(PanelState.COLLAPSED, HomeHelper.mLayout.getPanelState());
        host.tap(R.id.library).tap("Favourites");
        assertTrue(MainActivity.liked.isVisible());
        host.back();
        assertFalse(MainActivity.liked.isVisible());
        assertEquals(R.id.library, MainActivity.bottomNavigationView.getSelectedItemId());
        host.back();
        assertEquals(R.id.posts, MainActivity.bottomNavigationView.getSelectedItemId());
        // The activity is kept before the last back, so isFinishing can be checked after it
        // closes.
        MainActivity main = (MainActivity) host.activity();
        host.back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theNotificationShowsTheRecitationAndItsActionsDriveThePlayer() throws Exception {
        startMain("en");
        ExoPlayer player = play(R.id.postRec, 0);
        String title = MainActivity.suratExo.getText().toString(), reader = MainActivity.readerExo.getText().toString();
        // The foreground notification carries the same title and reciter as the panel.
        Notification notification = shadowOf(host.service.get()).getLastForegroundNotification();
        assertFalse(shadowOf(host.service.get()).isForegroundStopped());
        assertEquals(title, notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
        assertEquals(reader, notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString());

        action(notification, "Pause").send();
        host.settle(300);
        assertFalse(player.getPlayWhenReady());
        int index = player.getCurrentMediaItemIndex();
        // Next and Previous are taken from the notification as it stands after the pause.
        notification = shadowOf(host.service.get()).getLastForegroundNotification();
        action(notification, "Next").send();
        host.settle(300);
        assertEquals(index + 1, player.getCurrentMediaItemIndex());
        action(notification, "Previous").send();
        host.settle(300);
        assertEquals(index, player.getCurrentMediaItemIndex());
        assertNotNull(action(notification, "Stop"));

        host.tap(R.id.dnArrow).tap(R.id.QuranBtnMain);
        assertTrue(host.activity() instanceof Quran);
        // Tapping the notification's content brings MainActivity back from the Quran screen.
        notification.contentIntent.send();
        host.settle(300);
        assertTrue(host.activity() instanceof MainActivity);

        action(notification, "Stop").send();
        host.settle(300);
        // Stop empties the queue, but the panel keeps the last title.
        assertEquals(0, player.getMediaItemCount());
        assertEquals(title, MainActivity.suratExo.getText().toString());
    }

    /**
     * Returns the intent of the first action whose title matches. If none matches it throws, so
     * the test fails and names the missing action.
     */
    static android.app.PendingIntent action(Notification notification, String title) {
        for (Notification.Action action : notification.actions) {
            if (action.title.toString().equals(title)) return action.actionIntent;
        }
        throw new AssertionError("no action " + title);
    }
}

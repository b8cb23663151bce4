/*
 * Drives the running app through the AppTest host to check how playback ties into the reading
 * sheet, the radio chips and liking. Each test starts MainActivity in English, usually plays a
 * home post found by its title, and then reads MainActivity's static fields and
 * PlayerButtons.readslide to see the result. Al-Fatihah is the timed case, with seven ayat and a
 * start time for each. Al-Baqarah is the untimed case, with 286 ayat. The reading-sheet checks
 * must seek first and then settle, so the app has time to react before its colours and scroll
 * position are read.
 */
package com.ixsalix.quranclouds.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.ixsalix.quranclouds.AppTest;
import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.audio.reading.AdapterReading;
import com.ixsalix.quranclouds.player.PlayerButtons;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;

/** J7, J8, J9: following the ayat, the radio, like and unlike. */
public class ListeningTest extends AppTest {

    /** Plays the home tab's post with this title. */
    ExoPlayer playPost(String title) {
        // The loop has no upper bound. It returns at the first home row whose title matches, so
        // the title must be present in the post list.
        for (int i = 0; ; i++) {
            if (text(row(R.id.postRec, i), R.id.postTitle).equals(title)) return play(R.id.postRec, i);
        }
    }

    /**
     * findViewByPosition returns null for a row that is not laid out, so the position must be on
     * screen in the reading list when this is called.
     */
    int ayahColor(int position) {
        View row = MainActivity.layoutManagerR.findViewByPosition(position);
        return ((TextView) row.findViewById(R.id.ayat)).getCurrentTextColor();
    }

    @Test
    public void theReadingSheetFollowsTheRecitedAyahAndSeeksToATappedOne() {
        startMain("en");
        ExoPlayer player = playPost("Surah Al-Fatihah");
        // The first timing entry pairs position 0 with 0 ms, and the seventh pairs position 6 with
        // 2160 ms.
        assertEquals(new Pair<>(0, 0L), MainActivity.timePositionList.get(0));
        assertEquals(new Pair<>(6, 2160L), MainActivity.timePositionList.get(6));
        assertTrue(MainActivity.suratReadingLive.isShown());
        assertEquals(7, MainActivity.suratReading.getAdapter().getItemCount());

        // The first tap on the sheet's top expands it. The same tap near the end of the test
        // collapses it again.
        host.tap(R.id.readingTop);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, PlayerButtons.readslide.getState());
        assertTrue(host.view(R.id.readinLabel).isShown());
        assertTrue(host.view(R.id.pauseInReading).isShown());

        int playing = ContextCompat.getColor(host.app, R.color.playingAya);
        // 1100 ms falls in the span of position 3. The list scrolls that row to the top and gives
        // it the playing colour.
        player.seekTo(1100);
        // Gives the app 150 ms to notice the new player position before the highlight is read.
        host.settle(150);
        assertEquals(3, MainActivity.layoutManagerR.findFirstVisibleItemPosition());
        assertEquals(playing, ayahColor(3));
        assertEquals("4:1", text(MainActivity.layoutManagerR.findViewByPosition(3), R.id.ayatNo));
        // 1850 ms is past position 5's start and before position 6's start at 2160 ms, so only
        // position 5 is highlighted.
        player.seekTo(1850);
        host.settle(150);
        assertEquals(playing, ayahColor(5));
        assertFalse(playing == ayahColor(6));

        // The row's play button seeks to the start time of that ayah, which is 1800 ms for
        // position 5.
        MainActivity.layoutManagerR.findViewByPosition(5).findViewById(R.id.playCayat).performClick();
        assertEquals(1800, player.getCurrentPosition());
        host.tap(R.id.readingTop);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, PlayerButtons.readslide.getState());
        assertFalse(host.view(R.id.readinLabel).isShown());
    }

    @Test
    public void theReadingListsPollingEndsWithTheirRowsAndAdapters() {
        startMain("en");
        playPost("Surah Al-Fatihah");
        // The AdapterReading poll count is taken after one play. Two more plays, with the panel
        // closed between them, must leave it unchanged, so switching recitations must not add a
        // reading loop.
        int polls = polls(AdapterReading.class);
        host.tap(R.id.dnArrow);
        playPost("Surah Al-Baqarah");
        host.tap(R.id.dnArrow);
        playPost("Surah Al-Fatihah");
        assertEquals(polls, polls(AdapterReading.class));
    }

    @Test
    public void withoutTimingsTheLiveStripAndTheAyahButtonsHide() {
        startMain("en");
        playPost("Surah Al-Baqarah");
        assertEquals(286, MainActivity.suratReading.getAdapter().getItemCount());
        // With no timings, readingDuration is false. The live strip and each row's ayah play
        // button are hidden, while all 286 ayat are still listed.
        assertFalse(MainActivity.readingDuration);
        assertFalse(MainActivity.suratReadingLive.isShown());
        assertEquals(View.GONE, MainActivity.layoutManagerR.findViewByPosition(0).findViewById(R.id.playCayat).getVisibility());
    }

    @Test
    public void aRadioChipPlaysTheStationListWithoutLikeDownloadOrReading() {
        startMain("en");
        ExoPlayer player = play(R.id.RecRadio, 0);
        // The first radio chip queues two stations under the title "Radio". The reciter label
        // follows whichever item is current, so it changes after exo_next moves to index 1.
        assertEquals(2, player.getMediaItemCount());
        assertEquals("Radio", MainActivity.stNamePlayer.getText().toString());
        assertEquals("Saad Al-Ghamdi", MainActivity.reNamePlayer.getText().toString());
        assertFalse(host.view(R.id.likeHolder).isShown());
        assertFalse(host.view(R.id.dnHolder).isShown());
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, PlayerButtons.readslide.getState());
        host.tap(R.id.exo_next);
        assertEquals(1, player.getCurrentMediaItemIndex());
        assertEquals("Maher Al-Muaiqly", MainActivity.reNamePlayer.getText().toString());
    }

    @Test
    public void aLikeIsSavedListedUndoneAndShownAgainWhenTheRecitationReplays() {
        startMain("en");
        playPost("Surah Al-Fatihah");
        // like and unlike swap the two buttons. Only the final like leaves one row in the Liked
        // list.
        host.tap(R.id.likeMax);
        assertTrue(host.view(R.id.dislikeMax).isShown());
        host.tap(R.id.dislikeMax);
        assertTrue(host.view(R.id.likeMax).isShown());
        assertEquals(0, rows("Liked"));
        host.tap(R.id.likeMax);
        assertEquals(1, rows("Liked"));

        // The like state is looked up for each recitation. Al-Baqarah shows the plain like button,
        // and returning to Al-Fatihah shows the liked state again.
        host.tap(R.id.dnArrow);
        playPost("Surah Al-Baqarah");
        assertTrue(host.view(R.id.likeMax).isShown());
        host.tap(R.id.dnArrow);
        playPost("Surah Al-Fatihah");
        assertTrue(host.view(R.id.dislikeMax).isShown());
        host.tap(R.id.dnArrow).tap(R.id.library).tap("Favourites");
        assertTrue(host.texts().contains("Surah Al-Fatihah"));
        assertFalse(host.view(R.id.noDataSubLibrary).isShown());

        // A fresh start still lists the like first in LikedRecLan, so it is stored beyond the
        // activity's lifetime.
        host.close();
        startMain("en");
        assertEquals("Surah Al-Fatihah", text(row(R.id.LikedRecLan, 0), R.id.postTitle));
    }
}

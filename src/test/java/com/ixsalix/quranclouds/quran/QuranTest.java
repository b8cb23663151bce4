/*
 * Tests the Quran screen and SurahViewer. The list of 114 surahs can be opened from three places.
 * Opening a surah loads the chosen reciter's audio into the static SurahViewer.qPlayer, and the
 * ayah being recited gets the playingAya colour. playing turns that colour check into a boolean
 * and treats a row that is not laid out as not playing. Further tests cover row recycling, that
 * closing the viewer ends its poll and player thread, and reciter selection, which is stored under
 * usernameSelected. Previous and next wrap around between surah 1 and surah 114, and the bismillah
 * is shown for every surah but 1 and 9.
 */
package com.ixsalix.quranclouds.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.ixsalix.quranclouds.AppTest;
import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J14, J15, J16: the surah list, reading a surah with a reciter, choosing the reciter. */
public class QuranTest extends AppTest {
    /**
     * Compared word for word with the toast, including its spacing.
     */
    static final String MISSING = "Please select another Reciter,because the Reciter does not have this Surah";

    @Test
    public void theQuranListsThe114SurahsFromHomeAndTheReadersTab() {
        startMain("en");
        host.tap(R.id.QuranBtnMain);
        assertEquals(114, recycler(R.id.QuranRec).getAdapter().getItemCount());
        View first = row(R.id.QuranRec, 0), last = row(R.id.QuranRec, 113);
        // Joining the row's fields with spaces checks number, Arabic name, English name and place
        // in a single assertion.
        assertEquals("1 الفاتحة Al-Fatihah meccan", String.join(" ", text(first, R.id.suratNo),
                text(first, R.id.suratName), text(first, R.id.suratNameEn), text(first, R.id.suratPlace)));
        assertEquals("114 الناس An-Nas", String.join(" ", text(last, R.id.suratNo), text(last, R.id.suratName), text(last, R.id.suratNameEn)));
        // The same list also opens from viewAllReading on home and from the readers tab.
        host.back().tap(R.id.viewAllReading);
        assertTrue(host.activity() instanceof Quran);
        host.back().tap(R.id.readers).tap(R.id.QuranBtn);
        assertTrue(host.activity() instanceof Quran);
    }

    @Test
    public void aSurahFromHomeShowsItsAyatPlaysTheReciterAndFollowsTheAyah() {
        startMain("en");
        host.tap(row(R.id.readingRec, 0));
        assertTrue(host.activity() instanceof SurahViewer);
        assertEquals(7, recycler(R.id.AYatRec).getAdapter().getItemCount());
        assertEquals("1:1", text(row(R.id.AYatRec, 0), R.id.ayatNo));
        assertTrue(text(row(R.id.AYatRec, 1), R.id.ayat).startsWith("ٱلۡحَمۡدُ "));
        ExoPlayer player = SurahViewer.qPlayer;
        assertEquals("https://media.example/audio/1.mp3", player.getCurrentMediaItem().localConfiguration.uri.toString());

        host.tap(R.id.exo_play);
        assertTrue(player.isPlaying());
        // The audio loaded here lasts three seconds, so the duration reads "00:03".
        assertEquals("00:03", text(R.id.exo_duration));
        // ayah 6 starts at 1800 ms: it is scrolled into view and highlighted
        LinearLayoutManager layout = (LinearLayoutManager) recycler(R.id.AYatRec).getLayoutManager();
        // Polled because the highlight appears only once playback reaches 1800 ms.
        assertTrue(host.until(() -> playing(layout.findViewByPosition(5)), 3000));
        assertTrue(player.getCurrentPosition() >= 1800);

        // Pausing first keeps the position fixed. Tapping row 2 then seeks to that ayah's start,
        // 720 ms.
        host.tap(R.id.exo_pause).tap(row(R.id.AYatRec, 2));
        assertEquals(720, player.getCurrentPosition());
    }

    @Test
    public void aHighlightedRowRecycledForAnotherAyahComesBackPlain() {
        // Uses data in which Al-Baqarah has timings. QuranRec row 1 opens it.
        System.setProperty("firebase.data", "src/test/resources/timed-baqarah.json");
        startMain("en");
        host.tap(R.id.QuranBtnMain).tap(row(R.id.QuranRec, 1)).tap(R.id.exo_play);
        LinearLayoutManager layout = (LinearLayoutManager) recycler(R.id.AYatRec).getLayoutManager();
        assertTrue(host.until(() -> playing(layout.findViewByPosition(2)), 3000));
        host.tap(R.id.exo_pause);
        // None of the later rows may keep the colour that position 2 was given while playing.
        for (int i = 3; i < 40; i++) assertFalse(playing(row(R.id.AYatRec, i)));
    }

    @Test
    public void closingTheSurahLeavesNoPlayerOrRowLoopBehind() {
        startMain("en");
        // A baseline count of playback threads, which must be reached again after the viewer
        // closes.
        long players = players();
        // exoNext makes the viewer start its poll. Back must stop the poll and release its player.
        host.tap(row(R.id.readingRec, 0)).tap(R.id.exoNext);
        assertTrue(polls(SurahViewer.class) > 0);
        host.back();
        assertTrue(host.activity() instanceof MainActivity);
        assertEquals(0, polls(SurahViewer.class));
        // The playback thread may end after back returns, so the count is polled for up to 2000
        // ms.
        assertTrue(host.until(() -> players() == players, 2000));
    }

    @Test
    public void choosingAReciterReloadsTheSurahOrToastsWhenTheReciterLacksIt() {
        startMain("en");
        // Row 111 is surah 112, which the default reciter lacks. The viewer toasts and loads no
        // media.
        host.tap(R.id.QuranBtnMain).tap(row(R.id.QuranRec, 111));
        // the default reciter has no surah 112
        assertEquals(MISSING, ShadowToast.getTextOfLatestToast());
        assertNull(SurahViewer.qPlayer.getCurrentMediaItem());

        host.tap(R.id.selectUserBtn);
        assertTrue(host.texts().contains("Select a reciter"));
        assertEquals(3, recycler(R.id.selectUserRec).getAdapter().getItemCount());
        SurahViewer viewer = (SurahViewer) host.activity();
        int toasts = ShadowToast.shownToastCount();
        host.tap("Raad Al-Kurdi");
        // Raad Al-Kurdi also lacks surah 112. He causes exactly one more toast and no reload, so
        // the viewer stays the same instance.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(MISSING, ShadowToast.getTextOfLatestToast());
        assertSame(viewer, host.activity());

        host.tap("Maher Al-Muaiqly");
        // A reciter who has the surah replaces the viewer, saves his username and loads his audio
        // with four timings.
        assertNotSame(viewer, host.activity());
        assertEquals("mahermuaiqly", prefs("usernameSelected").getString("username", ""));
        assertFalse(host.texts().contains("Select a reciter"));
        assertEquals("https://media.example/audio/1.mp3", SurahViewer.qPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(4, MainActivity.timePositionList.size());
    }

    @Test
    public void previousAndNextWrapAt1And114AndTheBismillahShowsExceptOn1And9() {
        startMain("en");
        host.tap(R.id.QuranBtnMain).tap(row(R.id.QuranRec, 0));
        assertFalse(host.view(R.id.bsmila).isShown());
        // Previous on surah 1 wraps to 114, which has six ayat and shows the bismillah. Next on
        // 114 wraps back to 1.
        host.tap(R.id.exoPrev);
        assertEquals("114", prefs("selectSoratnNo").getString("suratNo", ""));
        assertEquals(6, recycler(R.id.AYatRec).getAdapter().getItemCount());
        assertTrue(host.view(R.id.bsmila).isShown());
        host.tap(R.id.exoNext);
        assertEquals(7, recycler(R.id.AYatRec).getAdapter().getItemCount());
        assertFalse(host.view(R.id.bsmila).isShown());

        // Row 8 is surah 9, which has no bismillah. Next moves to surah 10, where it shows again.
        host.back().tap(row(R.id.QuranRec, 8));
        assertFalse(host.view(R.id.bsmila).isShown());
        host.tap(R.id.exoNext);
        assertEquals("10", prefs("selectSoratnNo").getString("suratNo", ""));
        assertTrue(host.view(R.id.bsmila).isShown());
    }

    /**
     * Counts ExoPlayer playback threads by name across the whole JVM, not just this screen.
     */
    static long players() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("ExoPlayer:Playback")).count();
    }

    /**
     * A null row, meaning one that is not laid out, counts as not playing.
     */
    boolean playing(View row) {
        return row != null && ((TextView) row.findViewById(R.id.ayat)).getCurrentTextColor() == host.app.getColor(R.color.playingAya);
    }
}

/*
 * Drives the reciters tab and a reciter's profile through MainActivity. Each test starts the app
 * in one locale and taps through it with host, then checks list counts, row texts, which fragments
 * are visible, and the static player and sliding-panel state. The counts and names come from the
 * JSON tree the database reads, which one test swaps for a file without recitations.
 */
package com.ixsalix.quranclouds.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixsalix.quranclouds.AppTest;
import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.notification.ServicePlayer;
import com.ixsalix.quranclouds.utils.HomeHelper;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import org.junit.Test;

/** J12, J13: the reciters tab and a reciter's profile. */
public class ReadersTest extends AppTest {

    /**
     * The default data is expected to hold two trending reciters and three reciters in all. Maher
     * Al-Muaiqly comes first in both lists.
     */
    @Test
    public void theTabListsTrendingAndEveryReciterAndReselectingScrollsToTheTop() {
        startMain("en");
        host.tap(R.id.readers);
        assertEquals(2, recycler(R.id.readerTrend).getAdapter().getItemCount());
        assertEquals(3, recycler(R.id.recUsers).getAdapter().getItemCount());
        View maher = row(R.id.recUsers, 0);
        assertEquals("Maher Al-Muaiqly", text(maher, R.id.profileName));
        // In English, profileName holds the English name and the enImage view holds the Arabic
        // one.
        assertEquals("ماهر المعيقلي", text(maher, R.id.enImage));
        assertNotNull(((ImageView) maher.findViewById(R.id.profileImg)).getDrawable());
        assertEquals("Maher Al-Muaiqly", text(row(R.id.readerTrend, 0), R.id.profileNameT));

        // Scrolls away from the top, then taps the already selected tab again. settle(100) lets
        // the scroll apply first, so the check for position 0 proves that reselecting the tab
        // scrolled the list back to the top.
        recycler(R.id.recUsers).scrollToPosition(2);
        host.settle(100).tap(R.id.readers);
        assertEquals(0, ((LinearLayoutManager) recycler(R.id.recUsers).getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void inArabicTheArabicNameComesFirst() {
        startMain("ar");
        host.tap(R.id.readers);
        // In Arabic the Arabic name moves into profileName and profileNameT, the views that show
        // the English name in the en test.
        assertEquals("ماهر المعيقلي", text(row(R.id.recUsers, 0), R.id.profileName));
        assertEquals("ماهر المعيقلي", text(row(R.id.readerTrend, 0), R.id.profileNameT));
    }

    @Test
    public void aTappedReciterOpensTheirProfileWithSurahsThatPlayAndVideos() {
        startMain("en");
        // Row 2 of the full list is Saad Al-Ghamdi, whose profile holds four surahs and two
        // videos.
        host.tap(R.id.readers).tap(row(R.id.recUsers, 2));
        assertTrue(MainActivity.profile.isVisible());
        assertEquals("Saad Al-Ghamdi", text(R.id.userNamePro));
        assertNotNull(((ImageView) host.view(R.id.proImg)).getDrawable());
        assertEquals(4, recycler(R.id.profileRec).getAdapter().getItemCount());
        View kahf = row(R.id.profileRec, 2);
        assertEquals("سورة الكهف", text(kahf, R.id.suratName));
        assertEquals("Surah Al-Kahf", text(kahf, R.id.suratNameEn));
        assertEquals("meccan", text(kahf, R.id.suratPlace));
        // No surah has been saved, so the downloaded marker stays hidden.
        assertFalse(kahf.findViewById(R.id.downloaded).isShown());

        // Playing one row queues all four of the reciter's surahs, and the player title shows the
        // tapped one.
        play(R.id.profileRec, 2);
        assertEquals(4, ServicePlayer.player.getMediaItemCount());
        assertEquals("Surah Al-Kahf", MainActivity.stNamePlayer.getText().toString());

        host.tap(R.id.dnArrow).tap(R.id.shortVideoMenu);
        assertEquals(2, recycler(R.id.recVideo).getAdapter().getItemCount());
        assertFalse(host.view(R.id.noData).isShown());
        host.tap(R.id.backFromProfile);
        assertFalse(MainActivity.profile.isVisible());
        assertTrue(MainActivity.reader.isVisible());
    }

    @Test
    public void thePlayButtonPlaysOneOfTheSurahsAtRandomAndPlacesAreLocalised() {
        // ckb is the locale code; it checks that the place and surah name are translated rather
        // than left in English.
        startMain("ckb");
        host.tap(R.id.readers).tap(row(R.id.recUsers, 2));
        assertEquals("مەکە", text(row(R.id.profileRec, 0), R.id.suratPlace));
        assertEquals("سورەتی  الفاتحة", text(row(R.id.profileRec, 0), R.id.suratName));
        host.tap(R.id.profilePlayBtn);
        // Playback starts asynchronously, so the test waits up to 3000 ms instead of asserting at
        // once.
        host.until(() -> ServicePlayer.player.isPlaying(), 3000);
        assertEquals(4, ServicePlayer.player.getMediaItemCount());
    }

    @Test
    public void whileOneOfTheirSurahsPlaysThePlayButtonOpensThePanel() {
        startMain("en");
        host.tap(R.id.readers).tap(row(R.id.recUsers, 2));
        play(R.id.profileRec, 0);
        // With one of this reciter's surahs loaded but paused, the profile play button expands the
        // player panel and does not resume playback.
        host.tap(R.id.exo_pause).tap(R.id.dnArrow).tap(R.id.profilePlayBtn);
        assertEquals(PanelState.EXPANDED, HomeHelper.mLayout.getPanelState());
        assertFalse(ServicePlayer.player.getPlayWhenReady());
    }

    @Test
    public void aReciterWithoutRecitationsOrVideosSaysSo() {
        // FirebaseDatabase.getInstance reloads its tree when this property differs from the last
        // load. Setting it before startMain makes the app read a data file where the first reciter
        // has no recitations or videos.
        System.setProperty("firebase.data", "src/test/resources/no-recitations.json");
        startMain("en");
        host.tap(R.id.readers).tap(row(R.id.recUsers, 0));
        assertTrue(host.texts().contains("No data found"));
        host.tap(R.id.shortVideoMenu);
        assertTrue(host.texts().contains("No short videos"));
    }
}

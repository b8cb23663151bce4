/*
 * Starts the main screen in English from a prepared install and checks the home tab's lists row by
 * row through AppTest's helpers. Data comes from a different file only where a test sets
 * firebase.data. Saved likes and downloads are written to the database before launch.
 */
package com.ixsalix.quranclouds.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.ixsalix.quranclouds.AppTest;
import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.database.DatabaseSaved;

import org.junit.Test;

/** J3: the home tab's rows and its "view all" buttons. */
public class HomeTest extends AppTest {

    @Test
    public void withoutTrendsTheTrendRowStaysEmpty() {
        System.setProperty("firebase.data", "src/test/resources/handler-data.json");
        startMain("en");
        // With this data file the trend list is empty, yet the loading indicator must still be
        // hidden.
        assertEquals(0, recycler(R.id.postTrentH).getAdapter().getItemCount());
        assertFalse(host.view(R.id.progressData).isShown());
    }

    @Test
    public void rowsShowTheDataFileWithSurahTitlesReciterNamesAndPictures() {
        startMain("en");
        // row() scrolls the position into view first, so rows beyond the screen have a view
        // holder.
        View post = row(R.id.postRec, 0);
        assertTrue(text(post, R.id.postTitle).startsWith("Surah "));
        assertFalse(text(post, R.id.postReader).isEmpty());
        assertNotNull(((ImageView) post.findViewById(R.id.postPikL)).getDrawable());

        View trend = row(R.id.postTrentH, 1);
        assertEquals("Surah Al-Mulk", text(trend, R.id.trentAyatTitle));
        assertEquals("MAHER", text(trend, R.id.trentAyatReader));
        assertEquals("Saad Al-Ghamdi Radio", text(row(R.id.RecRadio, 0), R.id.RadioLabel));
        assertEquals("Maher Al-Muaiqly", text(row(R.id.MostReciter, 0), R.id.profileName));
        assertEquals("Al-Baqarah", text(row(R.id.readingRec, 1), R.id.suratNameEn));
        // Nothing is saved in this install, so the liked and offline launch rows stay hidden.
        assertFalse(host.view(R.id.likedLaunch).isShown());
        assertFalse(host.view(R.id.offlineLaunch).isShown());
    }

    @Test
    public void viewAllOpensTheReadersTabAndTheLikedAndDownloadedLists() {
        // host() makes the AppHost, and so the fresh install, before launch, so these rows are in
        // the database when the home tab loads.
        DatabaseSaved saved = new DatabaseSaved(host().app);
        saved.addLiked(101, "saadalgamidi", "1", "https://media.example/audio/1.mp3");
        saved.addDownload(102, "mahermuaiqly", "2", "https://media.example/audio/2.mp3");
        startMain("en");
        assertEquals(1, recycler(R.id.LikedRecLan).getAdapter().getItemCount());

        host.tap(R.id.viewAllUsers);
        assertEquals(R.id.readers, MainActivity.bottomNavigationView.getSelectedItemId());
        assertTrue(MainActivity.reader.isVisible());

        host.tap(R.id.posts).tap(R.id.viewAllLiked);
        assertTrue(MainActivity.liked.isVisible());
        assertTrue(host.texts().contains("Favourites"));
        // Back returns to the home tab so its offline button is shown again.
        host.back().tap(R.id.viewAllOffline);
        assertTrue(MainActivity.offline.isVisible());
        assertTrue(host.texts().contains("Downloads"));
    }

    @Test
    public void aReciterWithoutAnEnglishNameShowsNoNameInsteadOfCrashing() {
        System.setProperty("firebase.data", "src/test/resources/nameless-reciter.json");
        startMain("en");
        assertEquals("", text(row(R.id.postTrentH, 0), R.id.trentAyatReader));
    }
}

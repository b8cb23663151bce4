/*
 * Walks the library tab: its menu entries, favourites, the language setting, About and the sign-up
 * screen. Entries are opened by tapping their visible text through the host. External intents,
 * such as the store page, are read from host.outside. Favourites is filled both through the
 * player's like button and directly through DatabaseSaved, so the list must show likes however
 * they were stored.
 */
package com.ixsalix.quranclouds.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixsalix.quranclouds.AppTest;
import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.audio.ui.library.Settings;
import com.ixsalix.quranclouds.database.DatabaseSaved;
import com.ixsalix.quranclouds.notification.ServicePlayer;
import com.ixsalix.quranclouds.setup.SignUp;

import org.junit.Test;

import java.util.List;

/** J21, J22, J24, J25, J27: the library menu, favourites, language, about and sign-up. */
public class LibraryTest extends AppTest {

    @Test
    public void theMenuOpensEachEntryAndUpdateOpensTheStorePage() {
        startMain("en");
        host.tap(R.id.library);
        // The entries are compared from the second visible text onward, and their order must match
        // exactly.
        assertEquals(List.of("Favourites", "Downloads", "Settings", "About", "Update"), host.texts().subList(1, 6));
        host.tap("About");
        assertTrue(MainActivity.about.isVisible());
        assertTrue(host.texts().contains("QuranClouds: listen to Quran recitations from well-known reciters, read along verse by verse, and save recitations for offline listening."));
        host.back().tap("Settings");
        assertTrue(host.activity() instanceof Settings);
        // Update launches an ACTION_VIEW intent for the app's store page.
        host.back().tap("Update");
        Intent store = host.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ixsalix.quranclouds", store.getDataString());
    }

    @Test
    public void favouritesListsEveryLikeIncludingTodaysAndPlaysATappedOne() {
        startMain("en");
        host.tap(R.id.library).tap("Favourites");
        assertTrue(host.texts().contains("You have not liked any posts"));
        host.back().tap(R.id.posts);
        play(R.id.postRec, 0);
        host.tap(R.id.likeMax).tap(R.id.dnArrow);
        // A like added straight to the database must appear beside the one made through the UI.
        new DatabaseSaved(host.app).addLiked(302, "saadalgamidi", "2", "https://media.example/audio/2.mp3");
        host.tap(R.id.library).tap("Favourites");
        assertEquals(2, recycler(R.id.subLibraryRec).getAdapter().getItemCount());
        // The directly added like sits at index 1, so playing it queues media id 302.
        play(R.id.subLibraryRec, 1);
        assertEquals("302", ServicePlayer.player.getCurrentMediaItem().mediaId);
    }

    @Test
    public void choosingALanguageSavesItAndRestartsTheAppInIt() {
        startMain("en");
        host.tap(R.id.library).tap("Settings");
        assertEquals("English", text(R.id.lgSelected));
        host.tap(R.id.btnLang).tap(R.id.arabic);
        // Choosing Arabic writes "ar" under language_code before the restart.
        assertEquals("ar", prefs("app_settings").getString("language_code", ""));
        // The app restarts itself after the language change. The 1500 ms settle waits for the new
        // MainActivity to show Arabic labels.
        host.settle(1500);
        assertTrue(host.activity() instanceof MainActivity);
        assertTrue(host.texts().contains("المكتبة"));
        host.tap(R.id.library).tap("الإعدادات");
        assertEquals("العربية", text(R.id.lgSelected));
    }

    @Test
    public void aboutFallsBackToTheCodesTextWithoutData() {
        // Data without recitations makes About fall back to its built-in text.
        System.setProperty("firebase.data", "src/test/resources/no-recitations.json");
        startMain("en");
        host.tap(R.id.library).tap("About");
        assertTrue(host.texts().contains("developed by:\nsample developer\n\ndeveloper@example.com\n"));
    }

    @Test
    public void signUpShowsItsLayout() {
        startMain("en");
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK.
        host.app.startActivity(new Intent(host.app, SignUp.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle(100);
        assertTrue(host.activity() instanceof SignUp);
        assertEquals(List.of("Coming soon"), host.texts());
    }
}

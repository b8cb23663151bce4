/*
 * Drives the app through AppHost from a fresh install and checks what each launch path shows. Each
 * test prepares the install through prefs or the firebase.data property, then launches. It then
 * reads the current activity, the shown texts, saved preferences and files, and adapter counts.
 */
package com.ixsalix.quranclouds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalix.quranclouds.setup.Setup;

import org.junit.Test;

import java.io.File;
import java.util.List;

/** J1, J2, J26: the splash, the first-run setup, the main screen and the offline bar. */
public class LaunchTest extends AppTest {

    @Test
    public void firstRunGoesFromSplashToSetupWithTheThreeLanguages() {
        // No first-run prefs are set, so the splash hands over to Setup; texts() lists the shown
        // texts in view order.
        host().launch();
        assertTrue(host.activity() instanceof Setup);
        assertEquals(List.of("Welcome to Quran Cloud", "Select language", "English", "العربية", "کوردی", "Start"), host.texts());
    }

    @Test
    public void setupInArabicCachesEveryReciterPictureThenOpensTheHomeTab() {
        host().launch();
        Activity english = host.activity();
        // Choosing a language recreates the activity through TaskShadow and AppHost.relaunch, so a
        // new instance is on top.
        host.tap(R.id.ar);
        assertNotSame("re-created", english, host.activity());
        assertEquals("ar", prefs("app_settings").getString("language_code", ""));
        assertTrue(host.texts().contains("ابدأ"));

        // performClick instead of host.tap, because tap settles for 700 ms and setup could finish
        // before the progress holder is checked.
        host.view(R.id.ok).performClick();
        assertEquals(View.VISIBLE, host.view(R.id.progressHolder).getVisibility());
        assertTrue(host.until(() -> host.activity() instanceof MainActivity, 5000));
        for (String reciter : List.of("saadalgamidi", "mahermuaiqly", "raadalkurdi")) {
            assertTrue(reciter, new File(host.app.getFilesDir(), reciter + ".jpg").length() > 0);
        }
        assertTrue(prefs("app_settings").getBoolean("firstStart", false));

        host.settle(1000);
        assertEquals(6, count(R.id.postRec));
        assertEquals(3, count(R.id.postTrentH));
        assertEquals(2, count(R.id.RecRadio));
        assertEquals(2, count(R.id.MostReciter));
        assertEquals(114, count(R.id.readingRec));
        assertTrue(host.texts().contains("سورة الملك"));
    }

    @Test
    public void setupFinishesWhenAPictureIsMissing() {
        System.setProperty("firebase.data", "src/test/resources/nameless-reciter.json");
        host().launch().tap(R.id.ok);
        assertTrue(host.until(() -> host.activity() instanceof MainActivity, 5000));
    }

    @Test
    public void setupFinishesWhenTheReciterListCannotBeRead() {
        System.setProperty("firebase.data", "src/test/resources/missing.json");
        host().launch().tap(R.id.ok);
        assertTrue(host.until(() -> host.activity() instanceof MainActivity, 5000));
    }

    @Test
    public void laterLaunchOpensTheMainScreenAfterOneSecond() {
        prefs("app_settings").edit().putBoolean("firstStart", true).putBoolean("setLanguage", true).commit();
        host().launch();
        assertTrue(host.activity() instanceof SplashScreen);
        // settle(900) runs 19 steps of 50 ms, which is 950 ms of app time and still under a
        // second. settle(200) below adds 5 more steps, reaching 1200 ms, past the one-second
        // delay.
        host.settle(900);
        assertTrue(host.activity() instanceof SplashScreen);
        host.settle(200);
        assertTrue(host.activity() instanceof MainActivity);
    }

    @Test
    public void offlineShowsTheBarAndShortVideosAnswersWithTheSnackbar() {
        startMain("en");
        assertFalse(host.view(R.id.netInfoText).isShown());
        // network(false) also waits 700 ms of real time so the app's own network check can run.
        host.network(false);
        assertTrue(host.view(R.id.netInfoText).isShown());
        host.tap(R.id.shortvideos);
        assertTrue(host.texts().contains("No internet connection available"));
        assertEquals(R.id.posts, MainActivity.bottomNavigationView.getSelectedItemId());
    }

    /**
     * Counts adapter items, not the rows on screen.
     */
    int count(int recycler) {
        return ((RecyclerView) host.view(recycler)).getAdapter().getItemCount();
    }
}

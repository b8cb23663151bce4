package com.ixsalix.quranclouds;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;

import com.ixsalix.quranclouds.database.DatabaseSaved;
import com.ixsalix.quranclouds.host.AppHost;
import com.ixsalix.quranclouds.notification.ServicePlayer;

import mediastub.MediaServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Runs the app through AppHost with the media host up; each test starts from a fresh install. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected AppHost host;

    @BeforeClass
    public static void startMediaHost() {
        MediaServer.start();
    }

    @AfterClass
    public static void stopMediaHost() {
        MediaServer.start().stop();
    }

    @After
    public void closeApp() {
        // Closes the screens and the service after each test, so that none is left running into
        // the next. host stays null when a test made none.
        if (host != null) host.close();
        // Some tests choose their data file through this property; clearing it gives the next test
        // the default data.
        System.clearProperty("firebase.data");
    }

    protected RecyclerView recycler(int id) {
        return (RecyclerView) host.view(id);
    }

    /** The row shown at this position of the list, scrolled into view first. */
    protected View row(int list, int position) {
        // Scrolls first, because a row that has not been laid out has no view holder and the
        // lookup below would return null.
        recycler(list).scrollToPosition(position);
        host.settle(100);
        return recycler(list).findViewHolderForAdapterPosition(position).itemView;
    }

    protected String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    protected String text(int id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    /** Plays the row at this position and waits until the service's player plays it. */
    protected ExoPlayer play(int list, int position) {
        host.tap(row(list, position));
        // Waits up to 3000 ms of app time, then 300 ms more for the screen to catch up.
        host.until(() -> ServicePlayer.player.isPlaying(), 3000);
        host.settle(300);
        return ServicePlayer.player;
    }

    /** The host, made before the app starts when a test prepares the install first. */
    protected AppHost host() {
        // Made lazily, so a test can write preferences or rows before the app launches.
        if (host == null) host = new AppHost();
        return host;
    }

    /** The rows in one of the app's own tables (Liked, Downloaded, LikedShortVideo). */
    protected long rows(String table) {
        return DatabaseUtils.queryNumEntries(new DatabaseSaved(host.app).getReadableDatabase(), table);
    }

    /** The loops of this class (and of classes named after it) waiting on the main looper. */
    protected int polls(Class<?> owner) {
        int polls = 0;
        // Walks the main queue's linked list of pending messages. Names such as Owner$1 also start
        // with the owner's name, so inner and anonymous classes are counted too.
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
            if (m.getCallback() != null && m.getCallback().getClass().getName().startsWith(owner.getName())) polls++;
        }
        return polls;
    }

    protected SharedPreferences prefs(String name) {
        return host().app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Launches as after the first-run setup, in the given language, and waits for the home tab.
     * Unless the test chose otherwise, repeat is on "one", so that the playing item stays put.
     */
    protected MainActivity startMain(String language) {
        // commit() writes synchronously, so the launch already reads these values.
        prefs("app_settings").edit().putBoolean("firstStart", true).putBoolean("setLanguage", true)
                .putString("language_code", language).commit();
        // Only when absent, so a repeat mode that the test set stays.
        if (!prefs("repeatMode").contains("repeat")) prefs("repeatMode").edit().putInt("repeat", 1).commit();
        host().launch().settle(1500);
        return (MainActivity) host.activity();
    }
}

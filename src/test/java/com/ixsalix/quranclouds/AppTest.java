package com.ixsalix.quranclouds;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixsalix.quranclouds.host.AppHost;

import mediastub.MediaServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        if (host != null) host.close();
    }

    protected SharedPreferences prefs(String name) {
        return new AppHost().app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Launches as after the first-run setup, in the given language, and waits for the home tab. */
    protected MainActivity startMain(String language) {
        prefs("app_settings").edit().putBoolean("firstStart", true).putBoolean("setLanguage", true)
                .putString("language_code", language).commit();
        host = new AppHost().launch().settle(1500);
        return (MainActivity) host.activity();
    }
}

/*
 * Calls FirebaseHandler directly under Robolectric, with its data read from the JSON file named by
 * the firebase.data property. Results reach the callbacks only after the main looper runs, so each
 * test idles the looper before checking. The tests cover how fields map into Models, empty
 * defaults, and when fetchDataToday calls back.
 */
package com.ixsalix.quranclouds.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixsalix.quranclouds.audio.model.Models;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirebaseHandlerTest {

    @After
    public void restoreData() {
        // Clears the property after each test so that later tests load the default data again.
        System.clearProperty("firebase.data");
    }

    @Test
    public void fetchDataTakesTitleBeforeReaderAndLeavesMissingFieldsEmpty() {
        System.setProperty("firebase.data", "src/test/resources/handler-data.json");
        List<Models> got = new ArrayList<>();
        FirebaseHandler.fetchData("k", got::addAll);
        // Zero items right after the call shows the callback is posted to the main looper rather
        // than run inline.
        assertEquals("delivered later, not inside the call", 0, got.size());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, got.size());
        assertEquals("Title", got.get(0).title);
        // The second entry's title comes from its reader value. The third entry carries only a
        // surah number, and its id, link and username default to empty strings.
        assertEquals("Reader 2", got.get(1).title);
        assertEquals("6", got.get(1).id);
        assertEquals("3", got.get(2).suratNo);
        assertEquals("", got.get(2).id);
        assertEquals("", got.get(2).link);
        assertEquals("", got.get(2).username);
    }

    @Test
    public void fetchDataTodayCallsBackOnlyWhenPostsExist() {
        System.setProperty("firebase.data", "src/test/resources/handler-data.json");
        List<List<Models>> calls = new ArrayList<>();
        FirebaseHandler.fetchDataToday(calls::add);
        shadowOf(Looper.getMainLooper()).idle();
        // With this data, fetchDataToday never invokes the callback.
        assertEquals(0, calls.size());
    }
}

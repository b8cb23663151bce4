/*
 * Exercises the search screen by writing into its text box and counting rows in two result lists,
 * one for posts and one for reciters. Every lookup goes through MainActivity.search's view. type
 * sets the text and waits 300 ms before the lists are read. results and reciters report 0 whenever
 * a list's holder is hidden, so a list left behind from an earlier query counts as empty. The
 * tests cover matching by Arabic and English names, case, surah number, a reciter lacking one
 * name, and opening a result.
 */
package com.ixsalix.quranclouds.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixsalix.quranclouds.AppTest;
import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;

import org.junit.Test;

/** J17: searching recitations and reciters. */
public class SearchTest extends AppTest {

    /**
     * Looks the id up inside the search fragment's own view. Here R.id.search resolves to the
     * fragment's EditText.
     */
    View searchView(int id) {
        return MainActivity.search.getView().findViewById(id);
    }

    void type(String text) {
        ((EditText) searchView(R.id.search)).setText(text);
        // setText alone does not guarantee the lists have updated. The 300 ms settle lets the
        // search react before counts are taken.
        host.settle(300);
    }

    int results() {
        // A hidden holder yields 0 even if its adapter still holds rows from a previous query.
        return searchView(R.id.postSearchHolder).isShown() ? recycler(R.id.postSearch).getAdapter().getItemCount() : 0;
    }

    int reciters() {
        return searchView(R.id.userSearchHolder).isShown() ? recycler(R.id.UserSearch).getAdapter().getItemCount() : 0;
    }

    @Test
    public void aChipFillsTheBoxAndAResultPlaysWithItsTitleReciterAndPicture() {
        startMain("en");
        host.tap(R.id.search);
        assertFalse(searchView(R.id.progressBar).isShown());
        // The kahf chip writes "kahf" into the box, which matches exactly one post.
        host.tap(searchView(R.id.kahf));
        assertEquals("kahf", ((EditText) searchView(R.id.search)).getText().toString());
        assertEquals(1, results());
        View kahf = row(R.id.postSearch, 0);
        assertEquals("Surah Al-Kahf", text(kahf, R.id.postTitleS));
        assertEquals("Saad Al-Ghamdi", text(kahf, R.id.postReaderS));
        assertNotNull(((ImageView) kahf.findViewById(R.id.postPikS)).getDrawable());

        play(R.id.postSearch, 0);
        assertEquals("Surah Al-Kahf", MainActivity.stNamePlayer.getText().toString());
        assertEquals("Saad Al-Ghamdi", MainActivity.reNamePlayer.getText().toString());
    }

    @Test
    public void postsMatchEitherSurahNameOrTheNumberAndRecitersEitherName() {
        startMain("en");
        host.tap(R.id.search);
        type("البقرة");
        assertEquals(1, results());
        // Upper-case English matches the same single post as the Arabic name, so matching ignores
        // case.
        type("BAQARAH");
        assertEquals(1, results());
        // "18" finds Al-Kahf by its surah number and matches no reciter.
        type("18");
        assertEquals("Surah Al-Kahf", text(row(R.id.postSearch, 0), R.id.postTitleS));
        assertEquals(0, reciters());
        // "maher" matches only a reciter. The Arabic query that follows matches a reciter by the
        // other name.
        type("maher");
        assertEquals(0, results());
        assertEquals(1, reciters());
        type("رعد");
        assertEquals(1, reciters());
        type("zzz");
        assertEquals(0, results() + reciters());
        // Clearing the box empties both lists and shows the suggestions again.
        type("");
        assertEquals(0, results() + reciters());
        assertTrue(searchView(R.id.searchSuggestionPost).isShown());
    }

    @Test
    public void aReciterResultOpensTheProfile() {
        startMain("en");
        host.tap(R.id.search);
        type("saad");
        host.tap(row(R.id.UserSearch, 0));
        assertTrue(MainActivity.profile.isVisible());
        assertEquals("Saad Al-Ghamdi", text(R.id.userNamePro));
    }

    @Test
    public void aReciterWithoutAnEnglishNameIsFoundByTheOtherAndShownWithoutOne() {
        // The app's data is read from the JSON file named by the firebase.data property. In this
        // file a reciter lacks an English name, so the post's reader label is empty, while the
        // Arabic name still finds the reciter.
        System.setProperty("firebase.data", "src/test/resources/nameless-reciter.json");
        startMain("en");
        host.tap(R.id.search);
        type("kahf");
        assertEquals("", text(row(R.id.postSearch, 0), R.id.postReaderS));
        type("قارئ");
        assertEquals(1, reciters());
    }
}

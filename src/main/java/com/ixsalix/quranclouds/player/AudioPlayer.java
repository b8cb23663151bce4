/*
 * Builds the ExoPlayer playlist from a list of Models. Each item points to a downloaded mp3 under
 * the app's music folder when that file exists, and to the item's link otherwise. The uploader,
 * sura number and link go into the item's metadata. formatCount separately renders a count in a
 * short k/m form.
 */
package com.ixsalix.quranclouds.player;

import android.os.Environment;

import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.audio.model.Models;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AudioPlayer {

    /**
     * Returns one item per model, in the same order, so a list index can serve as the player's
     * start position.
     */
    public static List<MediaItem> getMediaItem(List<Models> models) {
        List<MediaItem> mediaItems = new ArrayList<>();
        for (Models item : models) {
            File filePath = new File(MainActivity.MainScreen.getContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC), "QuranCloud" + "/audio/" + item.id + ".mp3");


            // prefer the downloaded copy over the remote link
            String filePathUrl = item.link;
            if (filePath.exists()) {
                filePathUrl = filePath.getPath();
            }

            mediaItems.add(new MediaItem.Builder()
                    .setUri(filePathUrl)
                    .setMediaMetadata(getMetaData(item))
                    .setMediaId(item.id)
                    .build()
            );

        }
        return mediaItems;
    }

    private static MediaMetadata getMetaData(Models item) {
        // Throws NumberFormatException when suratNo is not a plain integer, which aborts building
        // the whole list.
        int suraNo = Integer.parseInt(item.suratNo);
        return new MediaMetadata.Builder()
                .setAlbumArtist(item.username)
                .setDiscNumber(suraNo)
                .setWriter(item.link)
                .build();

    }

    public static String formatCount(int count) {
        if (count < 1000) return "" + count;
        // For example, 1500 gives "1.5k". The 999950 cutoff sends values such as 999960, which
        // would round to "1000.0k", to the m branch, where they show as "1.0m".
        if (count < 999950) return String.format(Locale.US, "%.1fk", count / 1e3);
        return String.format(Locale.US, "%.1fm", count / 1e6);
    }
}

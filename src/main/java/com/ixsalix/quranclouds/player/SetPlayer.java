/*
 * Starts a tapped track. When its id is already the current track, the sliding panel is only
 * expanded. Otherwise the whole list is loaded into the shared player from that position, unless
 * there is no local copy and no network, in which case MainActivity reports it.
 */
package com.ixsalix.quranclouds.player;

import android.content.Context;
import android.os.Environment;

import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.audio.model.Models;
import com.ixsalix.quranclouds.notification.ServicePlayer;
import com.ixsalix.quranclouds.utils.HomeHelper;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.File;
import java.util.List;

public class SetPlayer {
    //// set The Player
    public static void play(Context context, List<Models> models, int position) {


        File filePath = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "QuranCloud" + "/audio/" + models.get(position).id + ".mp3");


        // Integer.parseInt throws for a non-numeric id. Replaying the current id opens the panel
        // instead of restarting playback.
        if (MainActivity.currentlyPlayed == Integer.parseInt(models.get(position).id)) {// it's mean the audio is exist & same
            HomeHelper.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        } else if (filePath.exists()) {
            playAudio(models, position);
        } else {
            if (MainActivity.noInternet) {
                MainActivity.networkIsNotActivity();
            } else {

                playAudio(models, position);
            }
        }
    }


    private static void playAudio(List<Models> models, int position) {


        // Loading every model lets next and previous move through the list. position picks the
        // start item and 0 is its start time in milliseconds.
        ServicePlayer.player.setMediaItems(AudioPlayer.getMediaItem(models), position, 0);
        ServicePlayer.player.prepare();
        ServicePlayer.player.play();
        MainActivity.letPlay(models.get(position).id);
    }


}

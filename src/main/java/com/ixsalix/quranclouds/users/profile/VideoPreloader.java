/*
 * Prepares a video in a shared VideoView from a URI string and drives a shared seek bar with the
 * video's position. doInBackground only posts a setup block to the handler and returns at once.
 * That block sets the URI and a prepared listener, which starts playback, sizes the seek bar to
 * the duration and starts a runnable that refreshes the progress every 500 ms. Both views are
 * static, so seekBarP must be set before preparing finishes, and the latest constructor call
 * decides the video view.
 */
package com.ixsalix.quranclouds.users.profile;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;

public class VideoPreloader extends AsyncTask<String, Void, Void> {
    /**
     * Overwritten by each constructor call, so all posted work uses the view of the most recent
     * preloader.
     */
    public static VideoView videoViewP;
    public static SeekBar seekBarP;
    Handler handler = new Handler();
    Runnable rundnable;

    public VideoPreloader(VideoView videoView)
    {
        videoViewP = videoView;
    }

    @Override
    protected Void doInBackground(String... strings) {
        // View methods must run on the main thread, so the setup is posted to the handler made
        // there with this task.
        handler.post(() -> {
        try {
            MediaController mc = new MediaController(videoViewP.getContext());
            mc.setAnchorView(videoViewP);
            // Only strings[0] is used; any further arguments are ignored.
            videoViewP.setVideoURI(Uri.parse(strings[0]));
            videoViewP.requestFocus();
            videoViewP.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(@NonNull MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            videoViewP.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(@NonNull MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                    seekBarP.setMax(mediaPlayer.getDuration());
                    // The runnable is assigned further down in this block. The prepared callback
                    // runs later on the main thread, after this block ends, so the runnable is set
                    // by then.
                    seekBarP.postDelayed(rundnable, 0);
                    seekBarP.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                            // Only user drags seek the player. The runnable's setProgress calls
                            // report false here and are ignored.
                            if(b)  mediaPlayer.seekTo(i);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });
                }
            });
            rundnable = new Runnable() {
                @Override
                public void run() {
                    // Re-posts itself every 500 ms through the seek bar, so it waits while the bar
                    // is detached and ends with the closed screen.
                    seekBarP.postDelayed(this, 500);
                    seekBarP.setProgress(videoViewP.getCurrentPosition());
                }
            };
            videoViewP.start();
            videoViewP.pause();
        } catch (Exception e) {
            Log.e("s", "error loading", e);
        }
        });
        return null;
    }
}

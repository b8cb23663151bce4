/*
 * Connects the player screen's controls to the shared ExoPlayer, the downloads and the likes
 * database. The MainActivity constructor looks up the views into static fields, then wires play,
 * pause and repeat and the reading bottom sheet. The Context constructor creates the database
 * helper and starts the seek bar loop. SetButtons then binds the per-track actions (download,
 * share, delete, save, like, unlike) and the blurred background. Because the views are static and
 * the context and helper are per instance, SetButtons only works on a Context-built instance once
 * a MainActivity-built instance has filled the views.
 */
package com.ixsalix.quranclouds.player;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.data.UserInfo;
import com.ixsalix.quranclouds.database.DatabaseSaved;
import com.ixsalix.quranclouds.download.DownloadTask;
import com.ixsalix.quranclouds.download.FileCopyUtil;
import com.ixsalix.quranclouds.notification.ServicePlayer;
import com.ixsalix.quranclouds.utils.HomeHelper;
import com.google.android.exoplayer2.Player;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PlayerButtons {

    public String username;
    public String suratName;
    public String id;
    public String linkUrl;
    public String suratNo;
    public String reader;
    public String img;
    public LinearLayout readingPlayHolder, arrowReadingHolder;
    /**
     * These are static so that instances built with only a Context can reach views looked up by
     * the MainActivity constructor.
     */
    public static ImageView arrowReadingDn, playInReading, pauseInReading;
    View bottomSheetRead;
    public static ImageView bgPlayer, exo_pause2, exo_play2,
            exo_play, exo_pause, exo_toNext, exo_toPrev;
    public static  TextView readinLabel;
    public static ImageView downed, dislikeMax, likeMax, downMax, dnArrow, bg_player, repeatMode;
    public static ImageView arrowReading;
    Context context;
    DatabaseSaved databaseHelper;
    MainActivity view;
    public static BottomSheetBehavior<View> readslide;
    /**
     * Holds the most recently started seek bar loop, so older loops see they no longer match and
     * stop rescheduling.
     */
    static Runnable seekBarPoll;

    public PlayerButtons(Context context) {
        this.context = context;
        // databaseHelper is set only here, so the like, unlike and delete handlers in SetButtons
        // need an instance built with this constructor.
        databaseHelper = new DatabaseSaved(MainActivity.MainScreen.getContext());
        setSeekBar();
    }

    public PlayerButtons(MainActivity view) {
        this.view = view;

        bgPlayer = view.findViewById(R.id.bgPlayer);
        downMax = view.findViewById(R.id.downMax);
        downed = view.findViewById(R.id.downedMax);
        dislikeMax = view.findViewById(R.id.dislikeMax);
        likeMax = view.findViewById(R.id.likeMax);
        exo_toNext = view.findViewById(R.id.exo_toNext);
        exo_toPrev = view.findViewById(R.id.exo_toPrev);
        exo_pause = view.findViewById(R.id.exo_pause);
        exo_play = view.findViewById(R.id.exo_play);
        exo_pause2 = view.findViewById(R.id.exo_pause2);
        exo_play2 = view.findViewById(R.id.exo_play2);
        bg_player = view.findViewById(R.id.bg_player);
        dnArrow = view.findViewById(R.id.dnArrow);
        repeatMode = view.findViewById(R.id.repeat);
        pauseInReading = view.findViewById(R.id.pauseInReading);
        playInReading = view.findViewById(R.id.playInReading);
        arrowReading = view.findViewById(R.id.arrowReading);
        arrowReadingDn = view.findViewById(R.id.arrowReadingDn);
        bottomSheetRead = view.findViewById(R.id.btmSheet);
        readinLabel = view.findViewById(R.id.readinLabel);
        readingPlayHolder = view.findViewById(R.id.readingPlayHolder);
        arrowReadingHolder = view.findViewById(R.id.arrowReadingHolder);

        // Both calls use the fields assigned above, so the lookups must come first.
        setButton();
        reading();
    }

    private void reading() {

        View readingTop_bg = view.findViewById(R.id.readingTop_bg);

        readslide = BottomSheetBehavior.from(bottomSheetRead);
        // Dragging is off so only a tap on readingTop toggles the sheet.
        readslide.setState(BottomSheetBehavior.STATE_COLLAPSED);
        readslide.setDraggable(false);

        LinearLayout readingTop = view.findViewById(R.id.readingTop);
        // Expands from collapsed and collapses from any other state, including a settling or
        // dragging one.
        readingTop.setOnClickListener(view -> {
            if (readslide.getState() == BottomSheetBehavior.STATE_COLLAPSED) {

                readslide.setState(BottomSheetBehavior.STATE_EXPANDED);

            } else {
                readslide.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        readingPlayHolder.setVisibility(View.GONE);

        readslide.addBottomSheetCallback(
                new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View view, int i) {
                        // Reads the behaviour's current state rather than the i argument. Expanded
                        // shows the down arrow, the playback buttons and the label, with the
                        // arrows at the end; any other state restores the collapsed layout.
                        if (readslide.getState() == BottomSheetBehavior.STATE_EXPANDED) {

                            arrowReading.setVisibility(View.GONE);
                            arrowReadingDn.setVisibility(View.VISIBLE);
                            readingPlayHolder.setVisibility(View.VISIBLE);
                            arrowReadingHolder.setGravity(Gravity.END);
                            readinLabel.setVisibility(View.VISIBLE);

                        } else {
                            arrowReading.setVisibility(View.VISIBLE);
                            arrowReadingDn.setVisibility(View.GONE);
                            readingPlayHolder.setVisibility(View.GONE);
                            arrowReadingHolder.setGravity(Gravity.CENTER);
                            readinLabel.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View view, float v) {

                        // v is the slide offset, 0 when collapsed and 1 when expanded, so the
                        // header background fades in as the sheet opens.
                        readingTop_bg.setAlpha(v);

                    }
                });


    }

    private void setButton() {
        // These two handlers swap the play and pause icons themselves, while the reading-page
        // buttons below only command the player.
        exo_play2.setOnClickListener(view -> {
            MainActivity.exoPlayer.play();
            exo_play2.setVisibility(View.GONE);
            exo_pause2.setVisibility(View.VISIBLE);
        });

        exo_pause2.setOnClickListener(view -> {
            MainActivity.exoPlayer.pause();
            exo_pause2.setVisibility(View.GONE);
            exo_play2.setVisibility(View.VISIBLE);
        });


        // for reading page
        pauseInReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.exoPlayer.pause();
            }
        });
        playInReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.exoPlayer.play();
            }
        });


        ///// set the repeat button ////
        SharedPreferences sharedPreferences = view.getApplicationContext().getSharedPreferences("repeatMode", Context.MODE_PRIVATE);
        // One editor is reused by every click, and each apply writes the value asynchronously.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        repeatMode.setOnClickListener(view -> {
            switch (MainActivity.repeat) {
                case 1 -> {
                    // if repeat one
                    ServicePlayer.player.setRepeatMode(Player.REPEAT_MODE_ALL);
                    repeatMode.setImageResource(R.drawable.ic_baseline_repeat_24);
                    MainActivity.repeat = 2;
                    // save to shared preferance
                    editor.putInt("repeat", MainActivity.repeat);
                    editor.apply();
                }
                case 2 -> {
                    // all the loop or repeat
                    ServicePlayer.player.setRepeatMode(Player.REPEAT_MODE_OFF);
                    repeatMode.setImageResource(R.drawable.media_action_repeat_off);
                    MainActivity.repeat = 3;
                    // save to shared preferance
                    editor.putInt("repeat", MainActivity.repeat);
                    editor.apply();
                }
                case 3 -> {
                    // repeat off
                    ServicePlayer.player.setRepeatMode(Player.REPEAT_MODE_ONE);
                    repeatMode.setImageResource(R.drawable.ic_baseline_repeat_one_24);
                    MainActivity.repeat = 1;
                    // save to shared preferance
                    editor.putInt("repeat", MainActivity.repeat);
                    editor.apply();
                }
            }
        });
    }

    /**
     * The listeners capture these arguments, so calling this again for another track replaces
     * them. It uses context and databaseHelper, which only the Context constructor sets.
     */
    public void SetButtons(String username, String suratNo, String id, String linkUrl, String reader, String suratName) {

        // Uses the same path layout as AudioPlayer and SetPlayer, so a finished download is found
        // here under its id.
        File filePath = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "QuranCloud" + "/audio/" + id + ".mp3");


        downMax.setOnClickListener(view -> {
            // A new task is created on every click, so repeated taps start separate downloads.
            DownloadTask downloadTask = new DownloadTask(context);
            downloadTask.download(linkUrl, id, username, suratNo, suratName);


        });
        downed.setOnClickListener(view -> {

            // The shared menu's three actions are rebound to this track's file each time it opens.
            HomeHelper.downedMenu.show();


            // Builds a content URI through the app's FileProvider authority so the receiving app
            // can read the file. getUriForFile throws IllegalArgumentException when the path lies
            // outside the provider's configured roots.
            Uri uriForFile = FileProvider.getUriForFile(context, "com.ixsalix.quranclouds.fileprovider", filePath);

            HomeHelper.sharePost.setOnClickListener(view1 -> {

                Intent shareFileIntent = new Intent();
                shareFileIntent.setAction(Intent.ACTION_SEND);
                shareFileIntent.setType("*/*");
                shareFileIntent.putExtra(Intent.EXTRA_STREAM, uriForFile);
                // The read grant lets the chosen app open the URI. NEW_TASK allows starting from a
                // context that may not be an activity.
                shareFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                downed.getContext().startActivity(Intent.createChooser(shareFileIntent, "Share file with..."));

                HomeHelper.downedMenu.dismiss();
            });

            HomeHelper.deletePost.setOnClickListener(view1 -> {
                // The result of delete is ignored, so the database row and the buttons are reset
                // even when the file remains.
                filePath.delete();
                databaseHelper.delDownload(id);
                downed.setVisibility(View.GONE);
                downMax.setVisibility(View.VISIBLE);

                HomeHelper.downedMenu.dismiss();
            });
            HomeHelper.savePost.setOnClickListener(view1 -> {
                // The menu stays open when the copy reports failure.
                if (FileCopyUtil.copyFileToDownloads(downed.getContext(), filePath.getPath(), reader, suratName)) {
                    Toast.makeText(downed.getContext(), downed.getContext().getText(R.string.save), Toast.LENGTH_SHORT).show();
                    HomeHelper.downedMenu.dismiss();
                }
            });
        });

        likeMax.setOnClickListener(view -> {
            // id must parse as an integer here, while delLiked takes the string form.
            databaseHelper.addLiked(Integer.parseInt(id), username, suratNo, linkUrl);
            likeMax.setVisibility(View.GONE);
            dislikeMax.setVisibility(View.VISIBLE);

        });
        dislikeMax.setOnClickListener(view -> {
            likeMax.setVisibility(View.VISIBLE);
            dislikeMax.setVisibility(View.GONE);

            databaseHelper.delLiked(id);

        });

        // Matches both play/pause pairs to the player's state when bound, because the click
        // handlers only change them on taps.
        if (MainActivity.exoPlayer.isPlaying()) {
            exo_play2.setVisibility(View.GONE);
            exo_pause2.setVisibility(View.VISIBLE);
            playInReading.setVisibility(View.GONE);
            pauseInReading.setVisibility(View.VISIBLE);
        } else {
            exo_play2.setVisibility(View.VISIBLE);
            exo_pause2.setVisibility(View.GONE);
            pauseInReading.setVisibility(View.GONE);
            playInReading.setVisibility(View.VISIBLE);

        }
        // bgPlayer stays null until the MainActivity constructor has run, and the fetch result may
        // arrive after that check would otherwise fail.
        UserInfo.fetchImage(context, username, imageUrl -> {
            if (bgPlayer != null) {

                // Blurs the fetched image with radius 35 and sampling 1 before showing it as the
                // background.
                Glide.with(bgPlayer.getContext()).load(imageUrl).apply(RequestOptions.bitmapTransform(new BlurTransformation(35, 1))).into(bgPlayer);

            }
        });

    }

    public void setSeekBar() {

        // Handler() binds to the calling thread's looper, so this must run on the main thread for
        // the seek bar updates to be allowed.
        Handler mHandler = new Handler();
        //Make sure you update Seekbar on UI thread
        mHandler.post(seekBarPoll = new Runnable() {

            @Override
            public void run() {
                // Positions are long milliseconds cast to int. Before the duration is known,
                // ExoPlayer reports C.TIME_UNSET, a negative value, as the duration.
                if (ServicePlayer.player != null) {
                    MainActivity.BotomSeekBar.setMax((int) ServicePlayer.player.getDuration());
                    MainActivity.BotomSeekBar.setProgress((int) ServicePlayer.player.getCurrentPosition());
                    MainActivity.BotomSeekBar.setSecondaryProgress((int) ServicePlayer.player.getBufferedPosition());

                    // Polls every 100 ms while a player exists and no later call has started
                    // another loop; once it is null the loop stops and is not restarted here.
                    if (seekBarPoll == this) mHandler.postDelayed(this, 100);
                }
            }
        });

        // Seeks only on user drags, so the poll's own setProgress calls do not feed back into
        // seekTo.
        MainActivity.BotomSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // progress is in milliseconds, because max is set from the duration in
                    // milliseconds.
                    ServicePlayer.player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

}

/*
 * Holds the views of one full-screen short video row together with an ExoPlayer of its own. bind
 * loads the uploader's avatar and name, the thumbnail, and sets the player to loop one item; the
 * adapter supplies the media items and the animation field. playPauseLike tells a single tap from
 * a double tap using the static ShortVideos.waitDouble flag: a single tap toggles playback after a
 * 350 ms wait, and a double tap marks the video as liked and stores it through
 * MainActivity.databaseHelper.
 */
package com.ixsalix.quranclouds.video.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.data.UserInfo;
import com.ixsalix.quranclouds.users.profile.ModelSh;
import com.ixsalix.quranclouds.video.ui.ShortVideos;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoViewHolder extends RecyclerView.ViewHolder{

    public PlayerView playerView;
    public ExoPlayer exoPlayer;
    public ImageView pauseShown,likedShow,playPause,thumb,downloadedBtn,likeBtn,dislikeBtn;
    public ProgressBar videoShortLoading;
    public TextView stName,readerName;
    public CircleImageView profileImgBtn;
    /**
     * Window in milliseconds within which a second tap counts as a double tap.
     */
    private final static int DOUBLE_CLICK_TIME = 350;
    /**
     * Set by the adapter on each bind before playPauseLike runs; the double-tap branch plays it on
     * dislikeBtn.
     */
    public Animation animation;
    public VideoViewHolder(@NonNull View itemView) {
        super(itemView);
        playerView = itemView.findViewById(R.id.playerTest);
        // A new player per holder means each recycled view keeps its player; the adapter that
        // made the holder releases it.
        exoPlayer = new ExoPlayer.Builder(itemView.getContext()).build();
        playerView.setPlayer(exoPlayer);
        playerView.showController();
        playerView.setKeepScreenOn(true);
        // Fixed height makes the video fill the view's height while its width follows the video's
        // aspect ratio.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
        playerView.setUseArtwork(true);
        pauseShown = itemView.findViewById(R.id.pauseShown);
        likedShow = itemView.findViewById(R.id.likedShow);
        playPause = itemView.findViewById(R.id.playPause);
        thumb = itemView.findViewById(R.id.thumb);
        videoShortLoading = itemView.findViewById(R.id.videoShortLoading);
        downloadedBtn = itemView.findViewById(R.id.downloadedBtn);
        stName = itemView.findViewById(R.id.suratNameSH);
        readerName = itemView.findViewById(R.id.readerSH);
        likeBtn = itemView.findViewById(R.id.likeBtn);
        dislikeBtn = itemView.findViewById(R.id.dislikeBtn);
        profileImgBtn = itemView.findViewById(R.id.profileImgBtn);

    }

    public void playPauseLike(ModelSh model){
        playPause.setOnClickListener(view -> {
            // waitDouble being true means no tap is pending, so this is a first tap: the flag is
            // cleared and a timer thread decides later whether it stays a single tap.
            if (ShortVideos.waitDouble) {
                ShortVideos.waitDouble = false;

                new Thread() {
                    public void run() {
                        try{
                            sleep(DOUBLE_CLICK_TIME);
                            // If the flag is still false after the wait, no second tap came and
                            // the tap toggles playback. Example: with taps 200 ms apart, the
                            // second tap sets the flag back to true, so when the thread wakes at
                            // 350 ms it does nothing.
                            if (!ShortVideos.waitDouble) {
                                ShortVideos.waitDouble = true;
                                // The player and views are changed on the main looper because this
                                // code runs on the timer thread.
                                new Handler(Looper.getMainLooper()) {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        if (exoPlayer.isPlaying()) {
                                            exoPlayer.pause();
                                            pauseShown.setVisibility(View.VISIBLE);

                                        } else {
                                            exoPlayer.play();
                                            pauseShown.setVisibility(View.GONE);

                                        }
                                    };
                                }.sendEmptyMessage(1);
                            }
                        }catch(InterruptedException e){
                            e.printStackTrace();
                        }
                    }
                }.start();


            }else{
                // A second tap inside the window resets the flag, which both cancels the pending
                // toggle and makes the next tap a first tap again.
                ShortVideos.waitDouble = true;
                Animation likesAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.zoom_out);
                likedShow.setVisibility(View.VISIBLE);
                likedShow.setAnimation(likesAnimation);
                dislikeBtn.setVisibility(View.VISIBLE);
                dislikeBtn.setAnimation(animation);
                likeBtn.setVisibility(View.GONE);
                // Integer.parseInt throws NumberFormatException if the record's id isn't a decimal
                // number.
                MainActivity.databaseHelper.addLikedSV(Integer.parseInt(model.id),model.username,model.linkUrl,model.title);
                // The heart shown for the like is hidden again after 500 ms; the click runs on the
                // main thread, so the handler posts back to it.
                new Handler().postDelayed(() -> {
                    likedShow.setAnimation(likesAnimation);
                    likedShow.setVisibility(View.GONE);
                }, 500);

            }


        });
    }
    public void bind(ModelSh model) {
        // The avatar is loaded only once fetchImage hands its callback a URL.
        UserInfo.fetchImage(itemView.getContext(), model.username, imgUrl -> {
            Glide.with(profileImgBtn).load(imgUrl).into(profileImgBtn);

        });
        // REPEAT_MODE_ONE loops the current item instead of advancing through the playlist the
        // adapter sets, so each row keeps playing its own video.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        String generalUrl = "https://eu-central-1.linodeobjects.com/quran-cloud/sv/";
        String imageUrl = generalUrl + model.linkUrl + ".jpg";
        String videoUrl = generalUrl + model.linkUrl + ".mp4";

        // Try to load the image from the URL. If it fails, use the video's first frame as a thumbnail.
        Glide.with(thumb).load(imageUrl).error(Glide.with(thumb)
                .load(videoUrl)
                .thumbnail(0.1f)).into(thumb);

            // Only setName is used, to fill the reader's name; the sub name callback is left
            // empty.
            UserInfo.fetchName(model.username, new UserInfo.getUserInfoListener() {
                @Override
                public void setName(String name) {
                    readerName.setText(name);
                }

                @Override
                public void setSubName(String name) {

                }
            });

    }
}

/*
 * Shows one user's short videos as full-screen pages that snap one at a time, and plays whichever
 * page is most visible. onCreate reads the stored username and asks VideoDataHolder for that
 * user's entries; when they arrive it fills list and sets a VideoAdapter. A scroll listener then
 * picks the most visible page, starts its player and prepares the pages next to it.
 * currentVisibleItemPosition is the state that links scrolling with onPause and onResume, which
 * pause and resume only that page, while onDestroy hands player cleanup to the adapter.
 */
package com.ixsalix.quranclouds.video.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.ixsalix.quranclouds.BaseActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.database.DatabaseSaved;
import com.ixsalix.quranclouds.users.profile.ModelSh;
import com.ixsalix.quranclouds.video.adapter.VideoViewHolder;
import com.ixsalix.quranclouds.video.adapter.pro.VideoAdapter;
import com.ixsalix.quranclouds.video.data.VideoDataHolder;

import java.util.ArrayList;

public class ShortVideoPlayer extends BaseActivity {

    DatabaseSaved databaseHelper;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    VideoAdapter videoAdapter;
    Animation animation;
    String username;
    /**
     * Index of the page to open on, taken from the intent extra of the same name.
     */
    int cuurentPosition;
    /**
     * Per screen, so each visit starts from NO_POSITION, which means nothing is playing.
     */
    public int currentVisibleItemPosition = RecyclerView.NO_POSITION;
    Boolean showPro = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_short_pro);
        databaseHelper = new DatabaseSaved(ShortVideoPlayer.this);

        animation = AnimationUtils.loadAnimation(ShortVideoPlayer.this, R.anim.zoom_in);

        SharedPreferences preferences = getSharedPreferences("username", MODE_PRIVATE);
        // This is the same "username" preference that the short-video feed writes when a profile
        // is opened. When no name has been stored, the default is used.
        username = preferences.getString("username", "sample_reciter");

        cuurentPosition = getIntent().getIntExtra("cuurentPosition", 0);

        recyclerView = findViewById(R.id.shtVPlayer);
        layoutManager = new LinearLayoutManager(ShortVideoPlayer.this);
        recyclerView.setLayoutManager(layoutManager);

        // PagerSnapHelper settles each fling on exactly one item, which gives full-page swipes.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // The callback runs later, so list stays empty and videoAdapter stays null until it runs;
        // pauseVideo checks for this.
        VideoDataHolder.fetchDataUser(username, list -> {
            this.list.addAll(list);
            videoAdapter = new VideoAdapter(getApplicationContext(), this.list, showPro);
            recyclerView.setAdapter(videoAdapter);
        });

        // onScrolled also runs with zero deltas when a layout changes the visible range. The first
        // page can therefore start once the items are laid out, not only after a swipe.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    // The stored value is the most visible page, compared here with the first
                    // visible one. While they differ, for example when page 3 is stored and page 2
                    // shows at the top, the choice is recomputed on every scroll event.
                    if (firstVisibleItemPosition != currentVisibleItemPosition) {
                        int mostVisibleItemPosition = findMostVisibleItem(firstVisibleItemPosition, lastVisibleItemPosition);
                        playVideo(mostVisibleItemPosition);
                        currentVisibleItemPosition = mostVisibleItemPosition;

                        // Only the page right after the playing one is preloaded, and only when it
                        // is already on screen.
                        int nextItemPosition = mostVisibleItemPosition + 1;
                        if (nextItemPosition <= lastVisibleItemPosition) {
                            preloadVideo(nextItemPosition);
                        }
                    }
                } else {
                    // With nothing visible, the last page is paused and the position is reset, so
                    // onResume will not restart it.
                    pauseVideo(currentVisibleItemPosition);
                    currentVisibleItemPosition = RecyclerView.NO_POSITION;
                }
            }
        });
        // This runs before the list has arrived. The opening page comes from cuurentPosition,
        // which is 0 when no extra was sent.
        layoutManager.scrollToPosition(cuurentPosition);
    }

    private boolean waitDouble = true;
    private static final int DOUBLE_CLICK_TIME = 350;


    /**
     * Scores each laid-out page by the share of its height still on screen, using how far its top
     * edge sits above the top of the list. A 1000 px page at top -300 scores 0.7 and the next page
     * at top 700 scores 0.3, so the first wins. Pages without a view are skipped, and if none
     * scores above 0 the start position is returned.
     */
    private int findMostVisibleItem(int startPosition, int endPosition) {
        int mostVisibleItemPosition = startPosition;
        float mostVisibleItemRatio = 0f;

        for (int position = startPosition; position <= endPosition; position++) {
            View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                int visibleHeight = view.getHeight() - Math.abs(view.getTop());
                float visibleRatio = (float) visibleHeight / view.getHeight();

                if (visibleRatio > mostVisibleItemRatio) {
                    mostVisibleItemPosition = position;
                    mostVisibleItemRatio = visibleRatio;
                }
            }
        }
        return mostVisibleItemPosition;
    }

    /**
     * Starts the page's own player and hides its pause, thumbnail and loading overlays. It then
     * prepares and pauses the pages directly above and below, so a swipe in either direction finds
     * them buffered but silent. Positions outside the adapter range, including NO_POSITION, are
     * ignored.
     */
    private void playVideo(int position) {
        if (position >= 0 && position < videoAdapter.getItemCount()) {
            View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                VideoViewHolder videoViewHolder = (VideoViewHolder) recyclerView.getChildViewHolder(view);
                videoViewHolder.exoPlayer.play();
                videoViewHolder.pauseShown.setVisibility(View.GONE);
                videoViewHolder.thumb.setVisibility(View.GONE);
                videoViewHolder.videoShortLoading.setVisibility(View.GONE);
            }

            View nextView = layoutManager.findViewByPosition(position + 1);
            if (nextView != null) {
                VideoViewHolder nextVideoViewHolder = (VideoViewHolder) recyclerView.getChildViewHolder(nextView);
                nextVideoViewHolder.exoPlayer.prepare();
                nextVideoViewHolder.exoPlayer.pause();
            }

            View prevView = layoutManager.findViewByPosition(position - 1);
            if (prevView != null) {
                VideoViewHolder prevVideoViewHolder = (VideoViewHolder) recyclerView.getChildViewHolder(prevView);
                prevVideoViewHolder.exoPlayer.prepare();
                prevVideoViewHolder.exoPlayer.pause();
            }
        }
    }

    /**
     * setPlayWhenReady(false) stops playback but keeps the prepared media and position, so resume
     * continues from the same point.
     */
    private void pauseVideo(int position) {
        if (videoAdapter != null && position >= 0 && position < videoAdapter.getItemCount()) {
            View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                VideoViewHolder videoViewHolder = (VideoViewHolder) recyclerView.getChildViewHolder(view);
                videoViewHolder.exoPlayer.setPlayWhenReady(false);
            }
        }
    }

    /**
     * Does what playVideo does for one page but leaves the neighbours alone. It is called from
     * onResume with the saved position and does nothing when that position is NO_POSITION.
     */
    private void resume(int position) {
        if (position >= 0 && position <= list.size()) {
            View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                VideoViewHolder videoViewHolder = (VideoViewHolder) recyclerView.getChildViewHolder(view);
                videoViewHolder.exoPlayer.play();
                videoViewHolder.pauseShown.setVisibility(View.GONE);
                videoViewHolder.thumb.setVisibility(View.GONE);
                videoViewHolder.videoShortLoading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * prepare() only begins loading the media; playback waits until playVideo calls play().
     */
    private void preloadVideo(int position) {
        if (position >= 0 && position < videoAdapter.getItemCount()) {
            View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                VideoViewHolder videoViewHolder = (VideoViewHolder) recyclerView.getChildViewHolder(view);
                videoViewHolder.exoPlayer.prepare();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoAdapter != null) {
            // The adapter owns the players, so it frees what they hold when the screen is
            // destroyed.
            videoAdapter.releasePlayer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the page on screen stops its audio from continuing after the activity leaves the
        // foreground.
        pauseVideo(currentVisibleItemPosition);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume(currentVisibleItemPosition);
    }

    /**
     * Filled once by the fetch callback in onCreate, and handed as the same list to videoAdapter.
     */
    ArrayList<ModelSh> list = new ArrayList<>();
}

/*
 * Runs the home feed of short videos as a vertically snapping pager that two tab labels switch
 * between two sources: a shuffled list from Firebase and the locally liked list from SQLite. Each
 * load replaces the inner AdapterPV, whose view holders each get an ExoPlayer loaded with the
 * whole list as a playlist, started at that holder's index. The scroll listener, the lifecycle
 * callbacks and the profile button share the static currentVisibleItemPosition to decide which
 * page to play or pause. shVideoIsPlaying keeps the lifecycle pause and resume idle until a page
 * has attached. Binding reads like state from LikedShortVideo and writes it back when the like
 * buttons are clicked.
 */
package com.ixsalix.quranclouds.video.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.database.DatabaseSaved;
import com.ixsalix.quranclouds.download.DownloadSV;
import com.ixsalix.quranclouds.users.profile.ModelSh;
import com.ixsalix.quranclouds.utils.HomeHelper;
import com.ixsalix.quranclouds.video.adapter.VideoViewHolder;
import com.ixsalix.quranclouds.video.data.VideoDataHolder;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShortVideos extends Fragment {

    TextView youLikedBtn;
    TextView forYou;

    AdapterPV adapterPV;
    /**
     * These fields are static, so the pager, its layout manager and both lists outlive this
     * fragment instance and can be reached from other classes. Each load refills the lists or
     * replaces what they hold.
     */
    public static RecyclerView shortVRec;
    public static LinearLayoutManager layoutManager;
    DatabaseReference db;
    public static List<ModelSh> listSV = new ArrayList<>();
    public static List<ModelSh> listSVFav = new ArrayList<>();
    DatabaseSaved databaseHelper;
    SharedPreferences sharedPreferences;
    /**
     * Set to true when any page attaches; until then onPause and onResume do nothing.
     */
    public static boolean shVideoIsPlaying;
    public static boolean waitDouble = true;
    final int DOUBLE_CLICK_TIME = 350;

    SharedPreferences.Editor editor;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shortvideos_home, container, false);

        youLikedBtn = view.findViewById(R.id.youLikedBtn);
        forYou = view.findViewById(R.id.forYou);

        // Each tab click recolours both labels so that only the chosen one is highlighted, then
        // reloads the pager from that source. A click always builds a new adapter, even when that
        // tab is already selected.
        youLikedBtn.setOnClickListener(view1 -> {
            youLikedBtn.setTextColor(getContext().getResources().getColor(R.color.light_blue_600));
            forYou.setTextColor(getContext().getResources().getColor(R.color.white));
            getDataFav();
        });

        forYou.setOnClickListener(view1 -> {
            forYou.setTextColor(getContext().getResources().getColor(R.color.light_blue_600));
            youLikedBtn.setTextColor(getContext().getResources().getColor(R.color.white));
            getData();
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created before getData, so binding, which checks and writes likes through this helper,
        // finds it already set.
        databaseHelper = new DatabaseSaved(getContext());

        shortVRec = view.findViewById(R.id.viewP2);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        shortVRec.setLayoutManager(layoutManager);

        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(shortVRec);

        db = FirebaseDatabase.getInstance().getReference().child("shortVideos");

        // The first load is the shuffled For You list. The listener below is added after this
        // call, which works because the fetch is asynchronous.
        getData();

        shortVRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    // As in the single-user player, this compares the first visible page with the
                    // stored most-visible page. While the two differ, the choice is recomputed on
                    // every scroll event.
                    if (firstVisibleItemPosition != currentVisibleItemPosition) {
                        int mostVisibleItemPosition = findMostVisibleItem(firstVisibleItemPosition, lastVisibleItemPosition);
                        playVideo(mostVisibleItemPosition);
                        currentVisibleItemPosition = mostVisibleItemPosition;

                        int nextItemPosition = mostVisibleItemPosition + 1;
                        if (nextItemPosition <= lastVisibleItemPosition) {
                            preloadVideo(nextItemPosition);
                        }
                    }
                } else {
                    // When no page is visible, the last page is paused and the stored position is
                    // cleared.
                    pauseVideo(currentVisibleItemPosition);
                    currentVisibleItemPosition = RecyclerView.NO_POSITION;
                }
            }
        });
        sharedPreferences = getContext().getSharedPreferences("video", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * Picks the page with the largest visible share of its height, measured from how far its top
     * edge sits above the top of the list. A 1200 px page at top -900 has a share of 0.25, so the
     * page below it at top 300, with 0.75, wins.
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
     * Plays through the player attached to the page's PlayerView and hides its pause overlay, then
     * pauses the pages directly above and below. Neighbours are not prepared here because binding
     * has already prepared every holder's player.
     */
    private void playVideo(int position) {
        if (position >= 0 && position < adapterPV.getItemCount()) {
            View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                VideoViewHolder videoViewHolder = (VideoViewHolder) shortVRec.getChildViewHolder(view);
                videoViewHolder.playerView.getPlayer().play();
                videoViewHolder.pauseShown.setVisibility(View.GONE);
            }

            View nextView = layoutManager.findViewByPosition(position + 1);
            if (nextView != null) {
                VideoViewHolder nextVideoViewHolder = (VideoViewHolder) shortVRec.getChildViewHolder(nextView);
                nextVideoViewHolder.exoPlayer.pause();
            }

            View prevView = layoutManager.findViewByPosition(position - 1);
            if (prevView != null) {
                VideoViewHolder prevVideoViewHolder = (VideoViewHolder) shortVRec.getChildViewHolder(prevView);
                prevVideoViewHolder.exoPlayer.pause();
            }
        }
    }

    /**
     * Stops playback with setPlayWhenReady(false), which keeps the loaded media and position so
     * resume can continue.
     */
    private void pauseVideo(int position) {
        // Checks adapterPV for null, like the activity version, because lifecycle callbacks can come
        // before the first load.
        if (adapterPV != null && position >= 0 && position < adapterPV.getItemCount()) {
            View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                VideoViewHolder videoViewHolder = (VideoViewHolder) shortVRec.getChildViewHolder(view);
                videoViewHolder.playerView.getPlayer().setPlayWhenReady(false);
            }
        }
    }

    /**
     * Restarts only the given page; its neighbours stay as playVideo or detaching left them.
     */
    private void resume(int position) {
        if (position >= 0 && position < adapterPV.getItemCount()) {
            View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                VideoViewHolder videoViewHolder = (VideoViewHolder) shortVRec.getChildViewHolder(view);
                videoViewHolder.exoPlayer.play();
                videoViewHolder.pauseShown.setVisibility(View.GONE);
            }
        }
    }

    private void preloadVideo(int position) {
        if (position >= 0 && position < adapterPV.getItemCount()) {
            View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                VideoViewHolder videoViewHolder = (VideoViewHolder) shortVRec.getChildViewHolder(view);
            }
        }
    }

    /**
     * Replaces the feed with a new Firebase fetch, shuffled so that each load shows a new order.
     * listSV is cleared first because it is static and would otherwise still hold the previous
     * load.
     */
    public void getData() {
        VideoDataHolder.fetchData(list -> {
            listSV.clear();
            listSV.addAll(list);

            Collections.shuffle(listSV);

            // A new adapter each time drops the old view holders, so their players are released
            // once it is set.
            AdapterPV old = adapterPV;
            adapterPV = new AdapterPV(getContext(), listSV);
            shortVRec.setAdapter(adapterPV);
            if (old != null) old.releasePlayers();
        });
    }

    public void getDataFav() {
        // The local read finishes before this method returns, so the liked list appears at once,
        // in the table's row order and without shuffling.
        VideoDataHolder.fetchDataFav(getContext(), list -> {
                listSVFav.clear();
                listSVFav.addAll(list);

                AdapterPV old = adapterPV;
                adapterPV = new AdapterPV(getContext(), listSVFav);
                shortVRec.setAdapter(adapterPV);
                if (old != null) old.releasePlayers();
        });
    }

    public static int currentVisibleItemPosition = RecyclerView.NO_POSITION;

    /**
     * Each holder gets the whole list as a playlist, starting at its own index, and loops that
     * item.
     */
    public class AdapterPV extends RecyclerView.Adapter<VideoViewHolder> {
        Context context;
        List<ModelSh> model;
        /**
         * Adapter position of the page that was attached most recently.
         */
        int currentP = 0;
        private int totalScrollDistance = 0;
        // Every holder made here, so releasePlayers can free their players.
        private final List<VideoViewHolder> holders = new ArrayList<>();

        public AdapterPV(Context context, List<ModelSh> model) {
            this.context = context;
            this.model = model;
        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shtvideo_row, parent, false);
            VideoViewHolder holder = new VideoViewHolder(view);
            holders.add(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(VideoViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Click listeners and the playlist are set again on every bind, so a recycled holder
            // always acts on the entry at its new position.
            holder.bind(model.get(position));
            holder.stName.setText(model.get(position).title);

            holder.profileImgBtn.setOnClickListener(view -> {
                // Without a connection, the shared offline message is shown and nothing else
                // happens.
                if (MainActivity.noInternet) {
                    MainActivity.networkIsNotActivity();
                } else {
                    // Stores the poster's username under the key that ShortVideoPlayer also reads,
                    // then detaches and reattaches the profile fragment. Detaching tears down its
                    // view and attaching builds it again, so the profile reloads for the new user.
                    SharedPreferences preferences = getActivity().getSharedPreferences("username", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("username", model.get(position).username);
                    editor.apply();
                    HomeHelper.fragmentManager.beginTransaction().detach(MainActivity.profile).commit();
                    HomeHelper.fragmentManager.beginTransaction().attach(MainActivity.profile).hide(MainActivity.MainScreen).show(MainActivity.profile).commit();
                    MainActivity.subScreen = MainActivity.profile;
                    // The feed keeps its place but stops, and the pause overlay is shown so the
                    // page appears paused on return.
                    pauseVideo(currentVisibleItemPosition);
                    holder.pauseShown.setVisibility(View.VISIBLE);
                }
            });

            holder.animation = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_in);

            // The playlist is the whole model list, with the start index set to this position and
            // the offset set to 0, so player item i matches page i. For position 4 in a list of
            // 10, the player opens on the fifth clip.
            holder.exoPlayer.setMediaItems(getMediaItems(model), position, 0);
            holder.exoPlayer.prepare();
            holder.playPauseLike(model.get(position));

            holder.downloadedBtn.setOnClickListener(view -> {
                // The download uses the entry's linkUrl and title, read when the button is
                // clicked, from the position that was bound.
                new DownloadSV(context).startDownload(holder.itemView.getContext(), model.get(position).linkUrl, model.get(position).title);
            });

            Liked(model.get(position), holder);
        }

        /**
         * Checks whether the id is already in LikedShortVideo and shows the like or unlike button
         * to match. If the count query returns no row, neither button changes.
         */
        private void Liked(ModelSh video, VideoViewHolder holder) {
            SQLiteDatabase database = ShortVideos.this.databaseHelper.getWritableDatabase();
            String query = "SELECT COUNT(*) FROM LikedShortVideo WHERE id = ?";
            Cursor cursor = database.rawQuery(query, new String[]{video.id});
            if (cursor.moveToFirst()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    holder.likeBtn.setVisibility(View.GONE);
                    holder.dislikeBtn.setVisibility(View.VISIBLE);
                } else {
                    holder.likeBtn.setVisibility(View.VISIBLE);
                    holder.dislikeBtn.setVisibility(View.GONE);
                }
            }
            cursor.close();

            // Liking writes the row and switches to the unlike button with the zoom animation. The
            // id is stored as an int, so it must be numeric text for parseInt to succeed.
            holder.likeBtn.setOnClickListener(view -> {
                holder.dislikeBtn.setVisibility(View.VISIBLE);
                holder.dislikeBtn.startAnimation(holder.animation);
                holder.likeBtn.setVisibility(View.GONE);
                ShortVideos.this.databaseHelper.addLikedSV(Integer.parseInt(video.id), video.username, video.linkUrl, video.title);
            });

            // Unliking deletes the row by id and resets the animation before switching the buttons
            // back.
            holder.dislikeBtn.setOnClickListener(view -> {
                holder.animation.reset();
                ShortVideos.this.databaseHelper.delLikedSV(video.id);
                holder.likeBtn.setVisibility(View.VISIBLE);
                holder.dislikeBtn.setVisibility(View.GONE);
            });
        }

        /**
         * Pauses a page as soon as it leaves the screen, so holders that are off screen stay
         * silent.
         */
        @Override
        public void onViewDetachedFromWindow(@NonNull VideoViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            holder.exoPlayer.pause();
        }

        @Override
        public void onViewAttachedToWindow(@NonNull VideoViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            shVideoIsPlaying = true;
            // Seeks the playlist to this holder's own item at time 0, so a page that comes back
            // into view restarts its clip.
            holder.exoPlayer.seekTo(holder.getAbsoluteAdapterPosition(), 0);
            currentP = holder.getAbsoluteAdapterPosition();
            // Repeat-one loops this holder's own clip, so the page keeps showing the video its
            // title and buttons belong to.
            holder.exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            // Only page 0 is told to play here; other pages start through playVideo from the
            // scroll listener.
            if (holder.getAbsoluteAdapterPosition() == 0) {
                holder.exoPlayer.setPlayWhenReady(true);
            }
            // Maps player states to the overlays. Ready hides the pause, thumbnail and loading
            // overlays, buffering or ended shows loading, and idle brings the thumbnail back.
            holder.exoPlayer.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    Player.Listener.super.onPlaybackStateChanged(playbackState);
                    switch (playbackState) {
                        case Player.STATE_READY:
                            holder.pauseShown.setVisibility(View.GONE);
                            holder.thumb.setVisibility(View.GONE);
                            holder.videoShortLoading.setVisibility(View.GONE);
                            break;
                        case Player.STATE_BUFFERING:
                        case Player.STATE_ENDED:
                            holder.videoShortLoading.setVisibility(View.VISIBLE);
                            break;
                        case Player.STATE_IDLE:
                            holder.thumb.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            });
            holder.pauseShown.setVisibility(View.GONE);
        }

        /**
         * Builds one media item per entry, in list order, using the entry id as the media id. Each
         * URI is made from a fixed base path, the entry's linkUrl and an .mp4 suffix.
         */
        public List<MediaItem> getMediaItems(List<ModelSh> videoList) {
            List<MediaItem> mediaItems = new ArrayList<>();
            for (ModelSh mediaItem : videoList) {
                String url = "https://media.example/sv/" + mediaItem.linkUrl + ".mp4";
                MediaItem item = new MediaItem.Builder().setUri(url).setMediaId(mediaItem.id).build();
                mediaItems.add(item);
            }
            return mediaItems;
        }

        @Override
        public int getItemCount() {
            return model.size();
        }

        /**
         * Releases the player of every holder this adapter created, whether it is on screen or
         * not. It is called after the adapter is replaced and when the fragment is destroyed, and
         * after that these holders cannot play again.
         */
        void releasePlayers() {
            for (VideoViewHolder holder : holders) {
                holder.exoPlayer.release();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pausing first stops the current page at once; release then frees every player of the
        // current adapter.
        pauseVideo(currentVisibleItemPosition);
        if (adapterPV != null) {
            adapterPV.releasePlayers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The shVideoIsPlaying check skips pausing, and in onResume resuming, until a page has
        // attached at least once.
        if (shVideoIsPlaying) {
            pauseVideo(currentVisibleItemPosition);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shVideoIsPlaying) {
            resume(currentVisibleItemPosition);
        }
    }
}

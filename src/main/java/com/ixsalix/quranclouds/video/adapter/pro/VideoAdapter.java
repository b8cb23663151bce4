/*
 * Feeds a vertically scrolled list of short videos in which every row holder owns a player.
 * onBindViewHolder gives each holder the whole list as a playlist starting at its own position,
 * wires the download button and the like and dislike buttons, and reads the liked state from the
 * LikedShortVideo table. Attaching the first row starts it playing, and detaching a row pauses it
 * and rewinds it. Because each holder is kept in holders, releasePlayer has to be called when the
 * list is no longer shown so that the players are freed.
 */
package com.ixsalix.quranclouds.video.adapter.pro;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.database.DatabaseSaved;
import com.ixsalix.quranclouds.download.DownloadSV;
import com.ixsalix.quranclouds.users.profile.ModelSh;
import com.ixsalix.quranclouds.video.adapter.VideoViewHolder;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoViewHolder> {

    private ArrayList<ModelSh> model;
    Context context;
    DatabaseSaved databaseHelper;
    boolean showPro;
    // Every holder made here, so releasePlayer can free their players.
    private final List<VideoViewHolder> holders = new ArrayList<>();
    public VideoAdapter(Context context,ArrayList<ModelSh> model,boolean showPro) {
        this.context = context;
        this.model = model;
        this.showPro =showPro;
        // The helper used to read and change the liked rows of this list.
        databaseHelper = new DatabaseSaved(context);
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shtvideo_row, parent, false);
        VideoViewHolder holder = new VideoViewHolder(view);
        holders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        holder.bind(model.get(position));
        holder.stName.setText(model.get(position).title);
        // The animation is loaded before playPauseLike and Liked are called, since both play it on
        // dislikeBtn.
        holder.animation = AnimationUtils.loadAnimation(context,R.anim.zoom_in);

        // The full list is the playlist and position picks the start item at 0 ms; position 3
        // starts the fourth video, which bind's repeat mode then loops.
        holder.exoPlayer.setMediaItems(
                getMediaItems(model),position,0);

        // prepare starts loading the item so the row can play as soon as it is told to; playback
        // itself waits for playWhenReady.
        holder.exoPlayer.prepare();

        holder.playPauseLike(model.get(position));
        // The handler captures position at bind time and downloads that record's video under its
        // title.
        holder.downloadedBtn.setOnClickListener(v->{
                new DownloadSV(context).startDownload(holder.itemView.getContext(),model.get(position).linkUrl,model.get(position).title);
        });

        Liked(model.get(position),holder);


    }


    /**
     * Builds one MediaItem per record, in list order and with the same address pattern as the
     * thumbnails, so playlist indexes match adapter positions.
     */
    private List<MediaItem> getMediaItems(List<ModelSh> items) {
        List<MediaItem> mediaItems = new ArrayList<>();
        for (ModelSh item : items) {
            String url = "https://eu-central-1.linodeobjects.com/quran-cloud/sv/"+item.linkUrl+".mp4";
            Uri uri = Uri.parse(url);
            MediaItem mediaItem = new MediaItem.Builder()
                    .setUri(uri)
                    .build();
            mediaItems.add(mediaItem);
        }
        return mediaItems;
    }


    private void Liked(ModelSh item,VideoViewHolder holder){
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        String query = "SELECT COUNT(*) FROM LikedShortVideo WHERE id = ?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(item.id)});
        // A COUNT query returns one row; a count above zero means this id is already liked, so
        // dislikeBtn is shown instead of likeBtn.
        if (cursor.moveToFirst()) {
            int rowCount = cursor.getInt(0);
            if(rowCount>0){
                holder.likeBtn.setVisibility(View.GONE);
                holder.dislikeBtn.setVisibility(View.VISIBLE);
            }else{
                holder.likeBtn.setVisibility(View.VISIBLE);
                holder.dislikeBtn.setVisibility(View.GONE);
            }
        }
        cursor.close();

        holder.likeBtn.setOnClickListener(v->{
            holder.dislikeBtn.setVisibility(View.VISIBLE);
            holder.dislikeBtn.startAnimation(holder.animation);
            holder.likeBtn.setVisibility(View.GONE);
            // Integer.parseInt throws NumberFormatException if the record's id isn't a decimal
            // number.
            databaseHelper.addLikedSV(Integer.parseInt(item.id),item.username,item.linkUrl,item.title);
        });
        holder.dislikeBtn.setOnClickListener(v->{
            // Resetting the animation lets it play again from the start the next time the video is
            // liked.
            holder.animation.reset();
            databaseHelper.delLikedSV(item.id);
            holder.likeBtn.setVisibility(View.VISIBLE);
            holder.dislikeBtn.setVisibility(View.GONE);
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VideoViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only the row at adapter position 0 starts playing by itself when it appears; the other
        // rows are not started here.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            holder.exoPlayer.setPlayWhenReady(true);
        }
        holder.exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
                // Buffering and ended show the loading spinner, idle shows the thumbnail, and
                // ready hides the pause icon, the thumbnail and the spinner.
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                    case Player.STATE_ENDED:
                        holder.videoShortLoading.setVisibility(View.VISIBLE);
                        break;
                    case Player.STATE_IDLE:
                        holder.thumb.setVisibility(View.VISIBLE);
                        break;
                    case Player.STATE_READY:
                        holder.pauseShown.setVisibility(View.GONE);
                        holder.thumb.setVisibility(View.GONE);
                        holder.videoShortLoading.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
        holder.pauseShown.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Pausing and rewinding to 0 makes a row that scrolls back into view start its video from
        // the beginning.
        holder.exoPlayer.pause();
        holder.exoPlayer.seekTo(0);
    }

    /**
     * Releases every player ever created by onCreateViewHolder; a released player cannot be used
     * again, so this belongs at the end of the list's life.
     */
    public void releasePlayer(){
        for (VideoViewHolder holder : holders) {
            holder.exoPlayer.release();
        }
    }
}

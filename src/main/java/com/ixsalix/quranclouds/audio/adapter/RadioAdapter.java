/*
 * Lists radio stations from ModelRadio items as coloured tiles and turns a tap into playback on
 * the shared ServicePlayer.player. A tap on the station already playing only expands the sliding
 * player panel. Otherwise, when online, every station in the list is converted into an ExoPlayer
 * MediaItem and loaded as one queue starting at the tapped index. The station id is reported to
 * MainActivity.letPlay, and the reading sheet and the download and like controls are hidden.
 */
package com.ixsalix.quranclouds.audio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.audio.model.ModelRadio;
import com.ixsalix.quranclouds.notification.ServicePlayer;
import com.ixsalix.quranclouds.player.PlayerButtons;
import com.ixsalix.quranclouds.utils.HomeHelper;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.database.FirebaseDatabase;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@SuppressLint("NotifyDataSetChanged")
      public  class RadioAdapter  extends RecyclerView.Adapter<RadioAdapter.ViewHolder> {
        Context context;
        List<ModelRadio> model;

        public RadioAdapter(Context context, List<ModelRadio> list) {
            this.context = context;
            this.model = list;
        }
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.posts_radio_row,parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FirebaseDatabase.getInstance().getReference();
            Random rndm = new Random();
            int rn = 256;
            // Each bind picks a fresh colour with alpha 205 and each channel in 0..255 from
            // nextInt(256), so a tile's colour changes whenever it is rebound.
            holder.radioHolder.setBackgroundColor( Color.argb( 205, rndm.nextInt(rn),rndm.nextInt(rn), rndm.nextInt(rn)));
            holder.radioLabel.setText(model.get(position).getEnName());
            // The English name set above is kept for every language except "ar" and "ckb", which
            // switch to the Arabic name.
            if(MainActivity.language.equals("ar") || MainActivity.language.equals("ckb")){
                holder.radioLabel.setText(model.get(position).getArName());

            }else {
                holder.radioLabel.setText(model.get(position).getEnName());
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Station ids are stored as strings and parsed here, so an id that is not a
                    // decimal integer makes parseInt throw NumberFormatException on tap.
                    if(MainActivity.currentlyPlayed== Integer.parseInt(model.get(position).getId())){
                        HomeHelper.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

                    }else {
                        if(MainActivity.noInternet){
                            MainActivity.networkIsNotActivity();
                        }else {
                            PlayerButtons.readslide.setState(BottomSheetBehavior.STATE_HIDDEN);
                            // Passing the whole list with the tapped position as start index and a
                            // 0 ms offset keeps player queue indexes aligned with adapter
                            // positions; for example, tapping the third tile starts at queue index
                            // 2.
                            ServicePlayer.player.setMediaItems(getMediaItems(model),position,0);
                            MainActivity.letPlay(model.get(position).getId());
                            MainActivity.isPlayedPost=true;
                            ServicePlayer.player.prepare();
                            ServicePlayer.player.play();

                            HomeHelper.dnHolder.setVisibility(View.GONE);
                            HomeHelper.likeHolder.setVisibility(View.GONE);
                        }

                    }

                }
                // Builds one MediaItem per station in list order, using the link URL as the
                // stream, the station id as media id and metadata from getMetaData.
                private List<MediaItem> getMediaItems(List<ModelRadio> modelList) {
                    List<MediaItem> mediaItems = new ArrayList<>();

                    for(ModelRadio modelRadio: modelList){
                        mediaItems.add(new MediaItem.Builder()
                                .setUri(modelRadio.getLinkUrl())
                                .setMediaMetadata(getMetaData(modelRadio))
                                .setMediaId(modelRadio.getId())
                                .build());
                    }

                    return  mediaItems;
                }
                // The title holds the English name and the subtitle the Arabic one; the username
                // fills both artist fields, and the link URL is also copied into the writer field.
                private MediaMetadata getMetaData(ModelRadio modelRadio) {
                    return new MediaMetadata.Builder()
                            .setTitle(modelRadio.getEnName())
                            .setSubtitle(modelRadio.getArName())
                            .setArtist(modelRadio.getUsername())
                            .setAlbumArtist(modelRadio.getUsername())
                            .setDiscNumber(300)
                            .setWriter(modelRadio.getLinkUrl())
                            .build();
                }

            });

        }

        @Override
        public int getItemCount() {
            return model.size();
        }
        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView radioLabel;
            LinearLayout radioHolder;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                radioLabel=itemView.findViewById(R.id.RadioLabel);
                radioHolder=itemView.findViewById(R.id.radioHolder);

            }}
    }

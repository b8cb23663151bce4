/*
 * Lists a reader's surahs, marks those already saved on the device, and starts playback through
 * the shared ServicePlayer.player. Each bound row gets its own tap handler, which queues the whole
 * list from that row. Every bind also resets the listener of the static profile play button, which
 * either expands the player panel or starts from a random surah. Surah titles, numbers and places
 * are filled asynchronously by SurahInfo from each item's suratNo.
 */
package com.ixsalix.quranclouds.users.adapters;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.audio.model.Models;
import com.ixsalix.quranclouds.data.SurahInfo;
import com.ixsalix.quranclouds.notification.ServicePlayer;
import com.ixsalix.quranclouds.player.AudioPlayer;
import com.ixsalix.quranclouds.users.ui.ReaderProfileHome;
import com.ixsalix.quranclouds.utils.HomeHelper;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.File;
import java.util.List;
import java.util.Random;

public class AdapterSurah extends RecyclerView.Adapter<AdapterSurah.ViewHolder> {

    Context context;
    List<Models> model;
    int currentItem;

    public AdapterSurah(Context context, List<Models> model) {
        this.context = context;
        this.model = model;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        currentItem = i;
        holder.setContents(model.get(i));
        // Rows are recycled, so visibility is set in both branches. The file checked is under the
        // app's external Music directory: id "12" maps to QuranCloud/audio/12.mp3.
        File audioFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "QuranCloud/" + "audio/" + model.get(i).getId() + ".mp3");
        if(audioFile.exists())
            holder.downloaded.setVisibility(View.VISIBLE);
        else holder.downloaded.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(v -> {
            // The full list is queued rather than one item, with this row as the start index and
            // position 0L, so playback begins at the start of the tapped surah and the other
            // surahs stay in the queue.
            ServicePlayer.player.setMediaItems(AudioPlayer.getMediaItem(model), i, 0L);
            ServicePlayer.player.prepare();
            ServicePlayer.player.play();
            MainActivity.letPlay(model.get(i).id);
        });
        // Every bind replaces the single shared profile play button's listener; each checks the
        // whole list, so the last bound row does not decide whether the panel opens.
        ReaderProfileHome.profilePlayBtn.setOnClickListener(v -> {
            // If any of the list's ids is already playing, the player panel is expanded instead of
            // restarting playback.
            boolean listPlaying = false;
            // Each id is parsed as an int to compare with currentlyPlayed, so a non-numeric id
            // throws NumberFormatException here.
            for (Models m : model) if (MainActivity.currentlyPlayed == Integer.parseInt(m.id)) listPlaying = true;
            if(listPlaying) HomeHelper.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            else {
                if(MainActivity.noInternet) {
                    MainActivity.networkIsNotActivity();
                }
                else {
                    // nextInt needs a size above zero. With 114 items it yields 0 to 113, and the
                    // same index picks both the queue start and the id passed to letPlay.
                    int startIndex = new Random().nextInt(model.size());
                    ServicePlayer.player.setMediaItems(AudioPlayer.getMediaItem(model), startIndex, 0L);
                    ServicePlayer.player.prepare();
                    ServicePlayer.player.play();
                    MainActivity.letPlay(model.get(startIndex).id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.khtm_row, parent, false);
        return new AdapterSurah.ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView suratName, suratNameEn, suratNo, suratPlace, downloaded;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            downloaded = itemView.findViewById(R.id.downloaded);
            suratName = itemView.findViewById(R.id.suratName);
            suratNameEn = itemView.findViewById(R.id.suratNameEn);
            suratNo = itemView.findViewById(R.id.suratNo);
            suratPlace = itemView.findViewById(R.id.suratPlace);
        }
        /**
         * The texts come from the SurahInfo lookup result, not from the model itself, and are set
         * only when its callback runs.
         */
        public void setContents(Models m) {SurahInfo.fetchSuraNameFull(m.suratNo, itemView.getContext(), s -> {
                                            suratNo.setText(s.suratNo);
                                            suratPlace.setText(s.suratPlace);
                                            suratName.setText(s.suratName);
                                            suratNameEn.setText(s.suratNameEn);
                                         });
        }
    }

}

/*
 * Fills the reading list with ayah rows and links them to playback through
 * MainActivity.timePositionList, whose pairs map a row position to its start time in milliseconds.
 * Tapping a row's play icon seeks ServicePlayer.player to that start and resumes it if paused.
 * While attached, each row polls MainActivity.exoPlayer to highlight and scroll to the ayah being
 * played, and onViewRecycled clears that highlight so a reused row starts plain. The play icon is
 * shown or hidden by a per-holder loop on MainActivity.readingDuration.
 */
package com.ixsalix.quranclouds.audio.reading;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.notification.ServicePlayer;

import java.util.ArrayList;

public class AdapterReading extends RecyclerView.Adapter<AdapterReading.ViewHolder> {
    /**
     * Set by the attach loop to the position of the last ayah whose window matched; it holds -1
     * until the first match.
     */
    int currentItemPosition = -1;
    ArrayList<ModelReading> model;
    Context context;
    public AdapterReading(Context context, ArrayList<ModelReading> model){
        this.context=context;
        this.model=model;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ayat_reading_row, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.ayat.setText(model.get(position).getAyat());
        // The label shows ayah then surah, so ayah 5 of surah 2 reads "5:2".
        holder.ayatNo.setText(model.get(position).getAyatNO()+":"+model.get(position).suratNo);

        // The position is the one captured at bind time; every pair whose first equals it seeks
        // the player, so with duplicate pairs the last one wins.
        holder.playCayat.setOnClickListener(v -> {

            for (Pair<Integer, Long> pair : MainActivity.timePositionList) {

                if (pair.first == position) {
                    ServicePlayer.player.seekTo(pair.second);
                    if (!ServicePlayer.player.isPlaying()) {
                        ServicePlayer.player.play();
                    }}
            }
        });

    }

    @Override
    public void onViewRecycled(@NonNull AdapterReading.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Without this reset, a row highlighted for one ayah would keep the playing colour after
        // being rebound to another.
        holder.ayat.setTextColor(ContextCompat.getColor(context, R.color.text_blackWhite));
    }



    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Each attach starts its own loop that reschedules itself every 100 ms; it stops once the
        // row is detached or a later attach has started another.
        Handler mHandler = new Handler();
        mHandler.post(holder.poll = new Runnable() {
            @Override
            public void run() {
                if(MainActivity.exoPlayer.isPlaying())
                {
                    long currentTime = MainActivity.exoPlayer.getCurrentPosition();

                    for (Pair<Integer, Long> pair : MainActivity.timePositionList) {
                        long time = pair.second;
                        // An ayah counts as playing for 500 ms after its start: a pair starting at
                        // 12000 matches player positions 12000 through 12500.
                        if (currentTime >= time && currentTime <= time + 500) {
                            currentItemPosition = pair.first;
                            holder.ayat.setTextColor(ContextCompat.getColor(context, R.color.playingAya));
                            MainActivity.layoutManagerR.scrollToPositionWithOffset(pair.first, 0);
                            // Every attached row colours itself and then reverts unless it sits at
                            // the matched position, so only that row keeps the highlight; a tick
                            // with no match leaves all colours as they were.
                            if(holder.getAdapterPosition()!=pair.first){
                                holder.ayat.setTextColor(ContextCompat.getColor(context, R.color.text_blackWhite));
                            }

                        }
                    }
                }
                if (holder.poll == this && holder.itemView.isAttachedToWindow()) mHandler.postDelayed(this, 100);
            }
        });
    }


    @Override
    public int getItemCount() {
        return model.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView ayatNo,ayat;
        ImageView playCayat;
        /**
         * Runnable of the latest attach loop; older loops see a different value here and stop
         * rescheduling.
         */
        Runnable poll;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ayat = itemView.findViewById(R.id.ayat) ;
            ayatNo = itemView.findViewById(R.id.ayatNo);
            playCayat = itemView.findViewById(R.id.playCayat);
            setready(playCayat);

        }
        /**
         * Polls MainActivity.readingDuration every tick and shows the play button only while it is
         * true; the call reschedules itself first, through the view, so the loop pauses while the
         * row is detached.
         */
        private void setready (ImageView view)
        {
            view.postDelayed(() -> {
                setready(view);
                if(MainActivity.readingDuration){
                    view.setVisibility(View.VISIBLE);
                }else{
                    view.setVisibility(View.GONE);
                }

            }, 1);

        }
    }
}

package com.ixsalix.quranclouds.audio.reading;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;

import java.util.ArrayList;

/**
 * A list for live reading that keeps scrolling to the ayah currently being played.
 */
public class AdapterReadingLive extends RecyclerView.Adapter<AdapterReadingLive.ViewHolder> {
    ArrayList<ModelReading> model;
    Context context;
    boolean timing;
    public AdapterReadingLive(Context context, ArrayList<ModelReading> model){
        this.context=context;
        this.model=model;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ayat_reading_row_live, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        holder.ayat.setText(model.get(position).getAyat());
        holder.ayatNo.setText(model.get(position).getAyatNO());

        // The first bind starts the adapter's one polling loop.
        if (!timing) {
            timing = true;
            onTimeChanged();
        }
        // Clearing the click listener leaves rows in this list with no tap action.
        holder.itemView.setOnClickListener(null);

    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView ayatNo,ayat;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ayat = itemView.findViewById(R.id.ayatLive) ;
            ayatNo = itemView.findViewById(R.id.ayatNoLive);

        }

    }

    /**
     * Looks 400 ms ahead of the player position and scrolls to any ayah whose start lies within
     * the 1000 ms before that point. For example, at position 5000 the look-ahead time is 5400,
     * which matches start times from 4400 to 5400. The loop ends once the live list shows another
     * adapter or has left the window.
     */
    private void onTimeChanged()
    {
        new Handler().postDelayed(() -> {
            if (MainActivity.suratReadingLive.getAdapter() != this || !MainActivity.suratReadingLive.isAttachedToWindow()) return;
            onTimeChanged();
            long time = MainActivity.exoPlayer.getCurrentPosition()+400;
            for (Pair<Integer, Long> pair : MainActivity.timePositionList) {
                long aTime = pair.second;
                if (time >= aTime && time <= aTime+1000) {
                    MainActivity.layoutManagerRLive.scrollToPosition(pair.first);

                }
            }
        }, 1);
    }
}

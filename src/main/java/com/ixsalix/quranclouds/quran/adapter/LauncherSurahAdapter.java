/*
 * Shows surahs as rows with their Arabic and English names, gives each row a random solid
 * background and an entry animation when bound, and makes each row tappable. A tap writes that
 * surah's number as the string "suratNo" into the "selectSoratnNo" preferences and then starts
 * SurahViewer with a bare intent. SurahViewer therefore has to read the selection back from those
 * preferences, because the intent carries nothing.
 */
package com.ixsalix.quranclouds.quran.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.quran.QModel;
import com.ixsalix.quranclouds.quran.SurahViewer;

import java.util.List;
import java.util.Random;

public class LauncherSurahAdapter extends RecyclerView.Adapter<LauncherSurahAdapter.ViewHolder>
{
    /**
     * The list is kept by reference, and every bind and getItemCount read it directly, so the
     * adapter must be notified whenever the list changes.
     */
    List<QModel> model;
    Context context;

    public LauncherSurahAdapter(Context context, List<QModel> model) {
        this.context = context;
        this.model = model;
    }

    @NonNull
    @Override
    public LauncherSurahAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sura_list_launcher_row, parent, false);
        return new LauncherSurahAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LauncherSurahAdapter.ViewHolder holder, int position) {
        holder.suratName.setText(model.get(position).suratName);
        holder.suratNameEn.setText(model.get(position).suratNameEn);

        // The lambda captures the position as it was at bind time, and commit writes
        // synchronously, so the chosen number is saved before SurahViewer starts.
        holder.itemView.setOnClickListener(v -> {
            SharedPreferences sharedPreferences = context.getSharedPreferences("selectSoratnNo", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("suratNo", model.get(position).suratNo);
            editor.commit();
            Intent i =  new Intent(context, SurahViewer.class);
            context.startActivity(i);
        });

        // A new colour is drawn on every bind, so a row scrolled away and back usually returns in
        // a different colour. Each channel ranges from 0 to 255 and alpha is fixed at 255, so the
        // background is always fully opaque.
        Random random = new Random();
        int r = random.nextInt(256);
        int g = random.nextInt(256);
        int b = random.nextInt(256);
        int randomColor = Color.argb(255, r, g, b);
        holder.itemView.setBackgroundColor(randomColor);
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.recyleview);
        holder.itemView.setAnimation(animation);
    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView suratName;
        TextView suratNameEn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            suratName = itemView.findViewById(R.id.suratName);
            suratNameEn = itemView.findViewById(R.id.suratNameEn);
        }
    }
}

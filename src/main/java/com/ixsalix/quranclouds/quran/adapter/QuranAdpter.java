/*
 * Binds surahs into khtm_row rows that show number, place, English name and Arabic name, with the
 * row's download marker always hidden. A tap stores the surah number under "suratNo" in the
 * "selectSoratnNo" preferences, the same file and key LauncherSurahAdapter writes. It then opens
 * SurahViewer, which reads that choice back.
 */
package com.ixsalix.quranclouds.quran.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.quran.QModel;
import com.ixsalix.quranclouds.quran.SurahViewer;

import java.util.List;

public class QuranAdpter extends RecyclerView.Adapter<QuranAdpter.ViewHolder>
{
    List<QModel> model;
    Context context;

    public QuranAdpter(Context context, List<QModel> model) {
        this.context = context;
        this.model = model;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.khtm_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.suratNo.setText(model.get(position).suratNo);
        holder.suratPlace.setText(model.get(position).suratPlace);
        holder.suratNameEn.setText(model.get(position).suratNameEn);
        holder.suratName.setText(model.get(position).suratName);

        // The position used is the one captured when this row was bound. commit blocks until the
        // write is done, so SurahViewer reads the new number.
        holder.itemView.setOnClickListener(v -> {
            SharedPreferences sharedPreferences = context.getSharedPreferences("selectSoratnNo", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("suratNo", model.get(position).suratNo);
            editor.commit();
            // The launch uses the row view's own context rather than the stored context field, so
            // it goes through whatever context inflated the row.
            Intent i =  new Intent(holder.itemView.getContext(), SurahViewer.class);
            holder.itemView.getContext().startActivity(i);
        });
    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView suratName;
        TextView suratNameEn;
        TextView suratPlace;
        TextView suratNo;
        TextView downloaded;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            suratName = itemView.findViewById(R.id.suratName);
            suratNameEn = itemView.findViewById(R.id.suratNameEn);
            suratNo = itemView.findViewById(R.id.suratNo);
            suratPlace = itemView.findViewById(R.id.suratPlace);
            downloaded = itemView.findViewById(R.id.downloaded);
            // The marker is hidden once at holder creation and nothing here shows it again, so
            // every row in this list appears without the downloaded marker.
            downloaded.setVisibility(View.GONE);
        }
    }
}

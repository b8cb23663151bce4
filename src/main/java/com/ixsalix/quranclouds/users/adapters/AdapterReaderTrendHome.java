/*
 * Shows trending readers as rows, with one image in two views and two name lines, and opens a
 * reader's profile when a row is tapped. onBindViewHolder fills the row through ViewHolder.bind
 * and attaches the click handler. The handler writes the chosen username to preferences before it
 * switches fragments through static MainActivity and HomeHelper fields. Row order and count come
 * straight from the list passed to the constructor.
 */
package com.ixsalix.quranclouds.users.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.data.UserInfo;
import com.ixsalix.quranclouds.users.profile.ModelReaders;
import com.ixsalix.quranclouds.utils.HomeHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterReaderTrendHome extends RecyclerView.Adapter<AdapterReaderTrendHome.ViewHolder> {
    /**
     * Stored by reference, not copied, so getItemCount and each click read the list as it is now.
     */
    List<ModelReaders> list;
    public AdapterReaderTrendHome(List<ModelReaders> list)
    {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.users_row_trend, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position));
        // Offline taps only call networkIsNotActivity and change nothing. Online taps save the
        // username with apply(), which updates the in-memory preferences at once, then hide the
        // main screen and show the profile fragment.
        holder.itemView.setOnClickListener(v -> {
        if(MainActivity.noInternet) {
            MainActivity.networkIsNotActivity();
        }
        else {
            SharedPreferences.Editor editor  = holder.itemView.getContext().getSharedPreferences("username", Context.MODE_PRIVATE).edit();
            editor.putString("username", list.get(position).username);
            editor.apply();
            HomeHelper.fragmentManager.beginTransaction().attach(MainActivity.profile).hide(MainActivity.MainScreen).show(MainActivity.profile).commit();
            MainActivity.subScreen = MainActivity.profile;
        }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static  class ViewHolder extends RecyclerView.ViewHolder {
        ImageView bgImage;
        CircleImageView proImage;
        TextView Title,subTitle;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.bg_imageT);
            proImage = itemView.findViewById(R.id.profileImgT);
            Title = itemView.findViewById(R.id.profileNameT);
            subTitle = itemView.findViewById(R.id.enImageT);
        }
        public void bind(ModelReaders modelReaders) {
            // The image URL arrives through a callback, so both image views are filled only when
            // the lookup answers. The same URL feeds the background and the round profile picture.
            UserInfo.fetchImage(itemView.getContext(), modelReaders.username, imgUrl -> {
                Glide.with(bgImage).load(imgUrl).into(bgImage);
                Glide.with(proImage).load(imgUrl).into(proImage);
            });
            // Outside Arabic and ckb the English name leads: language "en" gives Title = enName
            // and subTitle = name, while "ar" or "ckb" swap the two.
            if(!MainActivity.language.equals("ar") && !MainActivity.language.equals("ckb")) {
                Title.setText(modelReaders.enName);
                subTitle.setText(modelReaders.name);
            } else {
                Title.setText(modelReaders.name);
                subTitle.setText(modelReaders.enName);
            }
        }
    }
}
